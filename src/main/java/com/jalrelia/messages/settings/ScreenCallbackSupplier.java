/*
 * Maps an integer index to one no-argument callback on a single captured object. Indices 0 through
 * 13 cast the object to a MutableState and open or close a dialog or sheet or clear a selection.
 * The default clears all data through a SettingsViewModel.
 */
package com.jalrelia.messages.settings;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/**
 * One stateless callback per index; all but the default treat the captured object as a
 * MutableState.
 */
public final class ScreenCallbackSupplier implements Function0 {
   public final int $switchingField;
   public final Object $captured;

   public ScreenCallbackSupplier(int switchingField, Object captured) {
      this.$switchingField = switchingField;
      this.$captured = captured;
   }

   @Override
   public final Object invoke() {
      // Index 14 and above, or any negative value, reach the default, which casts to
      // SettingsViewModel; passing a MutableState there throws.
      switch (this.$switchingField) {
         // Indices 0, 1 and 9 use the SettingsDetailScreensKt closeDialog; 3, 6, 7, 8 and 10 use
         // the SettingsScreensKt closeDialog on the same kind of state.
         case 0:
            return SettingsDetailScreensKt.closeDialog((MutableState) this.$captured);
         case 1:
            return SettingsDetailScreensKt.closeDialog((MutableState) this.$captured);
         // Index 2 and index 11 make the same openDialog call.
         case 2:
            return SettingsScreensKt.openDialog((MutableState) this.$captured);
         case 3:
            return SettingsScreensKt.closeDialog((MutableState) this.$captured);
         // Indices 4 and 5 both call clearSelection, so either one empties the captured selection
         // state.
         case 4:
            return SettingsScreensKt.clearSelection((MutableState) this.$captured);
         case 5:
            return SettingsScreensKt.clearSelection((MutableState) this.$captured);
         case 6:
            return SettingsScreensKt.closeDialog((MutableState) this.$captured);
         case 7:
            return SettingsScreensKt.closeDialog((MutableState) this.$captured);
         case 8:
            return SettingsScreensKt.closeDialog((MutableState) this.$captured);
         case 9:
            return SettingsDetailScreensKt.closeDialog((MutableState) this.$captured);
         case 10:
            return SettingsScreensKt.closeDialog((MutableState) this.$captured);
         case 11:
            return SettingsScreensKt.openDialog((MutableState) this.$captured);
         // Indices 12 and 13 are the sheet pair: 12 closes and 13 opens.
         case 12:
            return SettingsScreensKt.closeSheet((MutableState) this.$captured);
         case 13:
            return SettingsScreensKt.openSheet((MutableState) this.$captured);
         default:
            return SettingsScreensKt.clearAllData((SettingsViewModel) this.$captured);
      }
   }
}
