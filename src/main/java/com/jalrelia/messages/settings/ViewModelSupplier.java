package com.jalrelia.messages.settings;

import kotlinx.coroutines.CoroutineScope;

import functions.NoArgFunction;

import androidx.compose.runtime.MutableState;

/**
 * Both cases confirm a dialog with the same scope, state and view model; only the target screen
 * differs.
 */
public final class ViewModelSupplier implements NoArgFunction {
   public final CoroutineScope provider;
   public final MutableState source;
   public final SettingsViewModel viewModel;
   public final int $switchingField;

   public ViewModelSupplier(CoroutineScope scope, MutableState state, SettingsViewModel viewModel, int i) {
      this.$switchingField = i;
      this.provider = scope;
      this.source = state;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Any value other than 0 takes the settings screen path.
      switch (this.$switchingField) {
         case 0:
            return SettingsDetailScreensKt.confirmClearData(this.provider, this.source, this.viewModel);
         default:
            return SettingsScreensKt.confirmDemoData(this.provider, this.source, this.viewModel);
      }
   }
}
