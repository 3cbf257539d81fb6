package com.jalrelia.messages.settings;

import functions.NoArgFunction;
import functions.TwoArgFunction;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

/**
 * One class backs four settings bodies; the field named viewModel holds a NoArgFunction, not a
 * view model.
 */
public final class SettingsScreenFunction2 implements TwoArgFunction {
   public final int $firstStringRes;
   public final int $secondStringRes;
   public final Function0 $viewModel;
   public final SettingsViewModel $this_apply;
   // Selects which composable body this instance runs.
   public final int $switchingField;

   public SettingsScreenFunction2(Function0 viewModel, SettingsViewModel thisApply, int firstStringRes, int secondStringRes, int switchingField) {
      this.$switchingField = switchingField;
      this.$viewModel = viewModel;
      this.$this_apply = thisApply;
      this.$firstStringRes = firstStringRes;
      this.$secondStringRes = secondStringRes;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Values 0 to 2 select theme, language and blacklist; any other value, negatives included,
      // renders the main settings content.
      switch (this.$switchingField) {
         case 0:
            return SettingsDetailScreensKt.themeContent(this.$viewModel, this.$this_apply, this.$firstStringRes, this.$secondStringRes, (Composer) composer, (Integer) changed);
         case 1:
            return SettingsDetailScreensKt.languageContent(this.$viewModel, this.$this_apply, this.$firstStringRes, this.$secondStringRes, (Composer) composer, (Integer) changed);
         case 2:
            return SettingsDetailScreensKt.blacklistContent(this.$viewModel, this.$this_apply, this.$firstStringRes, this.$secondStringRes, (Composer) composer, (Integer) changed);
         default:
            return SettingsScreensKt.settingsContent(this.$viewModel, this.$this_apply, this.$firstStringRes, this.$secondStringRes, (Composer) composer, (Integer) changed);
      }
   }
}
