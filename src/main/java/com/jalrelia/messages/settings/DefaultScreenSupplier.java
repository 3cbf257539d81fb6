/*
 * Returns the result of a no-argument handler chosen by switchingField. 0 and 2 call
 * SettingsScreensKt.emptyClick, 1 calls SettingsDetailScreensKt.emptyClick, and any other value
 * calls emptyDismiss.
 */
package com.jalrelia.messages.settings;

import kotlin.jvm.functions.Function0;

public final class DefaultScreenSupplier implements Function0 {
   public final int $switchingField;

   public DefaultScreenSupplier(int switchingField) {
      this.$switchingField = switchingField;
   }

   @Override
   public final Object invoke() {
      switch (this.$switchingField) {
         case 0:
            return SettingsScreensKt.emptyClick();
         case 1:
            return SettingsDetailScreensKt.emptyClick();
         case 2:
            return SettingsScreensKt.emptyClick();
         default:
            return SettingsScreensKt.emptyDismiss();
      }
   }
}
