package com.jalrelia.messages.settings;

import androidx.lifecycle.LifecycleOwner;

import com.jalrelia.messages.core.permissions.PermissionsGate;

import functions.OneArgFunction;

import java.util.List;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * The field names do not match their use: what each field holds depends on the switching field, as
 * the casts below show.
 */
public final class ListActionFunction implements OneArgFunction {
   public final Object $installedApps;
   public final Object $viewModel;
   public final Object $navController;
   public final int $switchingField;

   public ListActionFunction(Object installedApps, Object navController, Object viewModel, int switchingField) {
      this.$switchingField = switchingField;
      this.$installedApps = installedApps;
      this.$navController = navController;
      this.$viewModel = viewModel;
   }

   /**
    * Index 0 stores the set of selected items in $navController.
    */
   public ListActionFunction(Object installedApps, SettingsViewModel viewModel, State navController, int switchingField) {
      this.$switchingField = switchingField;
      this.$installedApps = installedApps;
      this.$viewModel = viewModel;
      this.$navController = navController;
   }

   @Override
   public final Object invoke(Object scope) {
      // Values 0 and 1 fill lazy lists; 2 and the default register lifecycle effects. A mismatched
      // index throws ClassCastException on these casts.
      switch (this.$switchingField) {
         case 0:
            return SettingsDetailScreensKt.appListItems((List) this.$installedApps, (Set) this.$navController, (SettingsViewModel) this.$viewModel, (LazyListScope) scope);
         case 1:
            return SettingsDetailScreensKt.languageItems((List) this.$installedApps, (SettingsViewModel) this.$viewModel, (State) this.$navController, (LazyListScope) scope);
         case 2:
            // For index 2, $installedApps must be a LifecycleOwner.
            return SettingsScreensKt.observeSettingsLifecycle((LifecycleOwner) this.$installedApps, (SettingsViewModel) this.$viewModel, (MutableState) this.$navController, (DisposableEffectScope) scope);
         default:
            // For the default case, $navController holds the permissions gate and $viewModel a
            // MutableValue.
            return SettingsScreensKt.observePermissionsLifecycle((LifecycleOwner) this.$installedApps, (PermissionsGate) this.$navController, (MutableState) this.$viewModel, (DisposableEffectScope) scope);
      }
   }
}
