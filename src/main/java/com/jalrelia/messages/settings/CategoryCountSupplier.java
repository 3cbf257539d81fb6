/*
 * Runs one of two confirm actions for a category when invoked with no arguments. Each action
 * receives the view model, the category id and the two captured states.
 */
package com.jalrelia.messages.settings;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/**
 * The long category id is passed on as-is to both confirm handlers.
 */
public final class CategoryCountSupplier implements Function0 {
   public final long $id;
   public final int $switchingField;
   public final MutableState $idState;
   public final CategoriesViewModel $viewModel;
   public final MutableState $valueState;

   public CategoryCountSupplier(CategoriesViewModel viewModel, long id, MutableState idState, MutableState valueState, int switchingField) {
      this.$switchingField = switchingField;
      this.$viewModel = viewModel;
      this.$id = id;
      this.$idState = idState;
      this.$valueState = valueState;
   }

   @Override
   public final Object invoke() {
      // Only 0 is matched; 1, 5 or -1 all reach confirmAppsChoice.
      switch (this.$switchingField) {
         case 0:
            return SettingsScreensKt.confirmRename(this.$viewModel, this.$id, this.$idState, this.$valueState);
         default:
            return SettingsScreensKt.confirmAppsChoice(this.$viewModel, this.$id, this.$idState, this.$valueState);
      }
   }
}
