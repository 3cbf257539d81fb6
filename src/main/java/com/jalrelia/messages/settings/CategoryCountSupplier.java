package com.jalrelia.messages.settings;

import functions.NoArgFunction;

import androidx.compose.runtime.MutableState;

/**
 * The long named searchQuery is passed on as-is to both confirm handlers.
 */
public final class CategoryCountSupplier implements NoArgFunction {
   public final long $searchQuery;
   public final int $switchingField;
   public final MutableState $showDialog;
   public final CategoriesViewModel $viewModel;
   public final MutableState $editingCategory$delegate$1;

   public CategoryCountSupplier(CategoriesViewModel viewModel, long searchQuery, MutableState showDialog, MutableState editingCategory, int switchingField) {
      this.$switchingField = switchingField;
      this.$viewModel = viewModel;
      this.$searchQuery = searchQuery;
      this.$showDialog = showDialog;
      this.$editingCategory$delegate$1 = editingCategory;
   }

   @Override
   public final Object invoke() {
      // Any value other than 0 takes the second categories confirm handler.
      switch (this.$switchingField) {
         case 0:
            return SettingsScreensKt.confirmRename(this.$viewModel, this.$searchQuery, this.$showDialog, this.$editingCategory$delegate$1);
         default:
            return SettingsScreensKt.confirmAppsChoice(this.$viewModel, this.$searchQuery, this.$showDialog, this.$editingCategory$delegate$1);
      }
   }
}
