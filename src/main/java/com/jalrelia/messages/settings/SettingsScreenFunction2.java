package com.jalrelia.messages.settings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

/**
 * One class backs four settings bodies; each field holds one argument of them, handed on
 * without change.
 */
public final class SettingsScreenFunction2 implements Function2 {
   public final int $changedFlags;
   public final int $defaultFlags;
   public final Function0 $onBack;
   public final SettingsViewModel $viewModel;
   // Selects which composable body this instance runs.
   public final int $switchingField;

   public SettingsScreenFunction2(Function0 onBack, SettingsViewModel viewModel, int changedFlags, int defaultFlags, int switchingField) {
      this.$switchingField = switchingField;
      this.$onBack = onBack;
      this.$viewModel = viewModel;
      this.$changedFlags = changedFlags;
      this.$defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Values 0 to 2 select theme, language and blacklist; any other value, negatives included,
      // renders the permissions settings screen.
      switch (this.$switchingField) {
         case 0:
            return SettingsDetailScreensKt.themeContent(this.$onBack, this.$viewModel, this.$changedFlags, this.$defaultFlags, (Composer) composer, (Integer) changed);
         case 1:
            return SettingsDetailScreensKt.languageContent(this.$onBack, this.$viewModel, this.$changedFlags, this.$defaultFlags, (Composer) composer, (Integer) changed);
         case 2:
            return SettingsDetailScreensKt.blacklistContent(this.$onBack, this.$viewModel, this.$changedFlags, this.$defaultFlags, (Composer) composer, (Integer) changed);
         default:
            return SettingsScreensKt.permissionsSettingsContent(this.$onBack, this.$viewModel, this.$changedFlags, this.$defaultFlags, (Composer) composer, (Integer) changed);
      }
   }
}
