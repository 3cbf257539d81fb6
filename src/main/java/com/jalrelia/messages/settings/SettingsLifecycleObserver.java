package com.jalrelia.messages.settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jalrelia.messages.core.permissions.PermissionsGate;

import androidx.compose.runtime.MutableState;

/**
 * The owner field is either a PermissionsGate at index 0 or a SettingsViewModel otherwise.
 */
public final class SettingsLifecycleObserver implements LifecycleEventObserver {
   public final Object owner;
   public final MutableState source;
   public final int $switchingField;

   public SettingsLifecycleObserver(Object permissions, MutableState showOverlayGuide, int i) {
      this.$switchingField = i;
      this.owner = permissions;
      this.source = showOverlayGuide;
   }

   @Override
   public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
      // Every value other than 0 is treated as the settings observer, so the owner must then be a
      // SettingsViewModel.
      switch (this.$switchingField) {
         case 0:
            SettingsScreensKt.onPermissionsLifecycleEvent((PermissionsGate) this.owner, this.source, lifecycleOwner, event);
            return;
         default:
            SettingsScreensKt.onSettingsLifecycleEvent((SettingsViewModel) this.owner, this.source, lifecycleOwner, event);
            return;
      }
   }
}
