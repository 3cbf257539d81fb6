/*
 * Either adds app items to a lazy list or handles a permission switch. Index 0 calls appItems with
 * the captured State and MutableState and the list scope. Any other index unboxes the argument and
 * calls onPermissionToggled with the PermissionsGate.
 */
package com.jalrelia.messages.settings;

import com.jalrelia.messages.core.permissions.PermissionsGate;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * The argument's type depends on the index: a LazyListScope at 0, otherwise a Boolean.
 */
public final class PermissionToggleFunction implements Function1 {
   public final MutableState $second;
   public final Object $first;
   public final int $switchingField;

   public PermissionToggleFunction(Object first, MutableState second, int switchingField) {
      this.$switchingField = switchingField;
      this.$first = first;
      this.$second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.$switchingField) {
         case 0:
            return SettingsScreensKt.appItems((State) this.$first, this.$second, (LazyListScope) arg);
         default:
            // A null argument throws NullPointerException when unboxed, and $first must hold a
            // PermissionsGate for this branch.
            boolean enabled = (Boolean) arg;
            return SettingsScreensKt.onPermissionToggled((PermissionsGate) this.$first, this.$second, enabled);
      }
   }
}
