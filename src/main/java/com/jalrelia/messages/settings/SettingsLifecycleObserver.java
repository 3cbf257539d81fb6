package com.jalrelia.messages.settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jalrelia.messages.core.permissions.PermissionsGate;

import androidx.compose.runtime.MutableState;

/**
 * The target field is either a PermissionsGate at index 0 or a SettingsViewModel otherwise.
 */
public final class SettingsLifecycleObserver implements LifecycleEventObserver {
   public final Object target;
   public final MutableState state;
   public final int $switchingField;

   public SettingsLifecycleObserver(Object target, MutableState state, int switchingField) {
      this.$switchingField = switchingField;
      this.target = target;
      this.state = state;
   }

   @Override
   public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
      // Every value other than 0 is treated as the settings observer, so the target must then be a
      // SettingsViewModel.
      switch (this.$switchingField) {
         case 0:
            SettingsScreensKt.onPermissionsLifecycleEvent((PermissionsGate) this.target, this.state, lifecycleOwner, event);
            return;
         default:
            SettingsScreensKt.onSettingsLifecycleEvent((SettingsViewModel) this.target, this.state, lifecycleOwner, event);
            return;
      }
   }
}
