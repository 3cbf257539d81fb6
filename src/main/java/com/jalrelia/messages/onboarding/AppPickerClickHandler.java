/*
 * Packs four captured values and a variant tag into one single-argument callback, and on invoke
 * casts each capture to the type the chosen target needs. A nonzero variant builds the app picker
 * list in a LazyListScope; zero runs the permission lifecycle effect in a DisposableEffectScope.
 */
package com.jalrelia.messages.onboarding;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import androidx.lifecycle.LifecycleOwner;

import com.jalrelia.messages.core.permissions.PermissionsGate;
import com.jalrelia.messages.search.SearchScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class AppPickerClickHandler implements Function1 {
   public final Function0 action;
   public final Object extra;
   public final Object leftArg;
   public final Object rightArg;
   public final int variant;

   public AppPickerClickHandler(Object leftArg, Object rightArg, Function0 action, Object extra, int variant) {
      this.variant = variant;
      this.leftArg = leftArg;
      this.rightArg = rightArg;
      this.action = action;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object scope) {
      Object result;
      // Any nonzero value, not just 1, takes the picker branch, and a capture of the wrong type
      // throws ClassCastException only here, when the callback is invoked.
      if (this.variant != 0) {
         result = SearchScreenKt.appPickerListContent((List)this.leftArg, (String)this.rightArg, this.action, (Function1)this.extra, (LazyListScope)scope);
      } else {
         result = OnboardingScreenKt.permissionLifecycleEffect((LifecycleOwner)this.leftArg, (PermissionsGate)this.rightArg, this.action, (MutableState)this.extra, (DisposableEffectScope)scope);
      }

      return result;
   }
}
