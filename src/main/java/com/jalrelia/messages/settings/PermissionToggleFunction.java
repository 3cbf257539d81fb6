package com.jalrelia.messages.settings;

import com.jalrelia.messages.core.permissions.PermissionsGate;

import functions.OneArgFunction;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * The argument's type depends on the index: a ListScope at 0, otherwise a Boolean.
 */
public final class PermissionToggleFunction implements OneArgFunction {
   public final MutableState $requestPermission;
   public final Object $permissionsGate;
   public final int $switchingField;

   public PermissionToggleFunction(Object permissionsGate, MutableState requestPermission, int switchingField) {
      this.$switchingField = switchingField;
      this.$permissionsGate = permissionsGate;
      this.$requestPermission = requestPermission;
   }

   @Override
   public final Object invoke(Object state) {
      switch (this.$switchingField) {
         case 0:
            return SettingsScreensKt.appItems((State) this.$permissionsGate, this.$requestPermission, (LazyListScope) state);
         default:
            // Unboxing throws NullPointerException if the argument is null.
            boolean enabled = (Boolean) state;
            return SettingsScreensKt.onPermissionToggled((PermissionsGate) this.$permissionsGate, this.$requestPermission, enabled);
      }
   }
}
