package com.jalrelia.messages.settings;

import androidx.lifecycle.LifecycleOwner;

import com.jalrelia.messages.core.permissions.PermissionsGate;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * The field names do not show their use: what each field holds depends on the switching field, as
 * the casts below show.
 */
public final class ListActionFunction implements Function1 {
   public final Object $first;
   public final Object $second;
   public final Object $third;
   public final int $switchingField;

   public ListActionFunction(Object first, Object third, Object second, int switchingField) {
      this.$switchingField = switchingField;
      this.$first = first;
      this.$third = third;
      this.$second = second;
   }

   /**
    * Index 2 stores the state of granted permissions in $third.
    */
   public ListActionFunction(Object first, SettingsViewModel second, State third, int switchingField) {
      this.$switchingField = switchingField;
      this.$first = first;
      this.$second = second;
      this.$third = third;
   }

   @Override
   public final Object invoke(Object scope) {
      // Values 0 and 1 fill lazy lists; 2 and the default register lifecycle effects. A mismatched
      // index throws ClassCastException on these casts.
      switch (this.$switchingField) {
         case 0:
            return SettingsDetailScreensKt.appListItems((List) this.$first, (Set) this.$third, (SettingsViewModel) this.$second, (LazyListScope) scope);
         case 1:
            return SettingsDetailScreensKt.languageItems((List) this.$first, (SettingsViewModel) this.$second, (State) this.$third, (LazyListScope) scope);
         case 2:
            // For index 2, $first must be a LifecycleOwner.
            return SettingsScreensKt.observeSettingsLifecycle((LifecycleOwner) this.$first, (SettingsViewModel) this.$second, (MutableState) this.$third, (DisposableEffectScope) scope);
         default:
            // For the default case, $third holds the permissions gate and $second a
            // MutableState.
            return SettingsScreensKt.observePermissionsLifecycle((LifecycleOwner) this.$first, (PermissionsGate) this.$third, (MutableState) this.$second, (DisposableEffectScope) scope);
      }
   }
}
