/*
 * Calls one of two SettingsScreensKt handlers with the captured Context and PermissionsGate. Index
 * 1 calls openBatteryOptimization, while 0 and every other index call openNotificationAccess.
 */
package com.jalrelia.messages.settings;

import android.content.Context;

import com.jalrelia.messages.core.permissions.PermissionsGate;

import kotlin.jvm.functions.Function0;

public final class PermissionsSupplier implements Function0 {
   public final Context $context;
   public final PermissionsGate $permissionsGate;
   public final int $switchingField;

   public PermissionsSupplier(Context context, PermissionsGate permissionsGate, int switchingField) {
      this.$switchingField = switchingField;
      this.$context = context;
      this.$permissionsGate = permissionsGate;
   }

   @Override
   public final Object invoke() {
      // Only index 1 differs, so unlisted values such as 2 or -1 behave the same as 0.
      switch (this.$switchingField) {
         case 0:
            return SettingsScreensKt.openNotificationAccess(this.$context, this.$permissionsGate);
         case 1:
            return SettingsScreensKt.openBatteryOptimization(this.$context, this.$permissionsGate);
         default:
            return SettingsScreensKt.openNotificationAccess(this.$context, this.$permissionsGate);
      }
   }
}
