package com.jalrelia.messages.settings;

import android.content.Context;
import com.jalrelia.messages.ads.InterstitialAdHelper;
import com.jalrelia.messages.core.permissions.PermissionsGate;
import functions.NoArgFunction;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * The first two constructors fix the index at 1 and 3; the third takes it from the caller.
 */
public final class ScreenSupplier implements NoArgFunction {
   public final Object $navController;
   public final Object $viewModel;
   public final Object $showIcons;
   public final int $switchingField;

   /**
    * Index 1 stores the context in $navController and the gate in $showIcons.
    */
   public ScreenSupplier(MutableState viewModel, Context navController, PermissionsGate showIcons) {
      this.$switchingField = 1;
      this.$viewModel = viewModel;
      this.$navController = navController;
      this.$showIcons = showIcons;
   }

   /**
    * Index 3 stores the callback in $showIcons and the pending state in $viewModel.
    */
   public ScreenSupplier(InterstitialAdHelper navController, Function0 showIcons, MutableState viewModel) {
      this.$switchingField = 3;
      this.$navController = navController;
      this.$showIcons = showIcons;
      this.$viewModel = viewModel;
   }

   public ScreenSupplier(Object navController, Object viewModel, State showIcons, int switchingField) {
      this.$switchingField = switchingField;
      this.$navController = navController;
      this.$viewModel = viewModel;
      this.$showIcons = showIcons;
   }

   @Override
   public final Object invoke() {
      // Field roles change per case; index 2 reads the callback from $viewModel, while index 3
      // reads it from $showIcons.
      switch (this.$switchingField) {
         case 0:
            MutableState dialogState = (MutableState) this.$showIcons;
            // For index 0, $navController must hold the CategoriesViewModel.
            return SettingsScreensKt.confirmCreate((CategoriesViewModel) this.$navController, (MutableState) this.$viewModel, dialogState);
         case 1:
            PermissionsGate gate = (PermissionsGate) this.$showIcons;
            return SettingsScreensKt.openBatterySettings((MutableState) this.$viewModel, (Context) this.$navController, gate);
         case 2:
            State state = (State) this.$showIcons;
            return SettingsScreensKt.navigateBack((InterstitialAdHelper) this.$navController, (Function0) this.$viewModel, state);
         default:
            MutableState pendingState = (MutableState) this.$viewModel;
            return SettingsScreensKt.runWithInterstitial((InterstitialAdHelper) this.$navController, (Function0) this.$showIcons, pendingState);
      }
   }
}
