/*
 * Runs one of two confirm handlers with the captured coroutine scope, dialog state and
 * SettingsViewModel. Index 0 calls confirmClearData, and any other index calls confirmDemoData.
 */
package com.jalrelia.messages.settings;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ViewModelSupplier implements Function0 {
   public final CoroutineScope scope;
   public final MutableState dialogState;
   public final SettingsViewModel viewModel;
   public final int $switchingField;

   public ViewModelSupplier(CoroutineScope scope, MutableState dialogState, SettingsViewModel viewModel, int switchingField) {
      this.$switchingField = switchingField;
      this.scope = scope;
      this.dialogState = dialogState;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Both handlers get the three values in the same order, so the index alone decides which one
      // runs.
      switch (this.$switchingField) {
         case 0:
            return SettingsDetailScreensKt.confirmClearData(this.scope, this.dialogState, this.viewModel);
         default:
            return SettingsScreensKt.confirmDemoData(this.scope, this.dialogState, this.viewModel);
      }
   }
}
