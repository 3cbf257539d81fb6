package com.jalrelia.messages.settings;

import functions.NoArgFunction;

import androidx.compose.runtime.MutableState;

/**
 * One stateless callback per index; all but the default treat the captured object as a
 * MutableValue.
 */
public final class ScreenCallbackSupplier implements NoArgFunction {
   public final int $switchingField;
   public final Object $showClearDialog;

   public ScreenCallbackSupplier(int switchingField, Object showClearDialog) {
      this.$switchingField = switchingField;
      this.$showClearDialog = showClearDialog;
   }

   @Override
   public final Object invoke() {
      // Index 14 and above, or any negative value, reach the default, which casts to
      // SettingsViewModel; passing a MutableValue there throws.
      switch (this.$switchingField) {
         case 0:
            return SettingsDetailScreensKt.closeDialog((MutableState) this.$showClearDialog);
         case 1:
            return SettingsDetailScreensKt.closeDialog((MutableState) this.$showClearDialog);
         case 2:
            return SettingsScreensKt.openDialog((MutableState) this.$showClearDialog);
         case 3:
            return SettingsScreensKt.closeDialog((MutableState) this.$showClearDialog);
         case 4:
            return SettingsScreensKt.clearSelection((MutableState) this.$showClearDialog);
         case 5:
            return SettingsScreensKt.clearSelection((MutableState) this.$showClearDialog);
         case 6:
            return SettingsScreensKt.closeDialog((MutableState) this.$showClearDialog);
         case 7:
            return SettingsScreensKt.closeDialog((MutableState) this.$showClearDialog);
         case 8:
            return SettingsScreensKt.closeDialog((MutableState) this.$showClearDialog);
         case 9:
            // Indices 9 to 13 use shared open and close helpers rather than screen-specific
            // lambdas.
            return SettingsDetailScreensKt.closeDialog((MutableState) this.$showClearDialog);
         case 10:
            return SettingsScreensKt.closeDialog((MutableState) this.$showClearDialog);
         case 11:
            return SettingsScreensKt.openDialog((MutableState) this.$showClearDialog);
         case 12:
            return SettingsScreensKt.closeSheet((MutableState) this.$showClearDialog);
         case 13:
            return SettingsScreensKt.openSheet((MutableState) this.$showClearDialog);
         default:
            return SettingsScreensKt.clearAllData((SettingsViewModel) this.$showClearDialog);
      }
   }
}
