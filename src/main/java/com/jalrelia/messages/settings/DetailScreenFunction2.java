package com.jalrelia.messages.settings;

import functions.NoArgFunction;
import functions.TwoArgFunction;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

/**
 * One class backs three detail screen bodies, chosen by the switching field; all share the same
 * captured values.
 */
public final class DetailScreenFunction2 implements TwoArgFunction {
   public final int $firstStringRes;
   public final int $secondStringRes;
   public final Function0 $showBatteryDialog;
   public final SettingsViewModel $viewModel;
   public final Function0 $showClearDialog;
   // Selects which composable body this instance runs.
   public final int $switchingField;

   public DetailScreenFunction2(Function0 showClearDialog, Function0 showBatteryDialog, SettingsViewModel viewModel, int firstStringRes, int secondStringRes, int switchingField) {
      this.$switchingField = switchingField;
      this.$showClearDialog = showClearDialog;
      this.$showBatteryDialog = showBatteryDialog;
      this.$viewModel = viewModel;
      this.$firstStringRes = firstStringRes;
      this.$secondStringRes = secondStringRes;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Any value other than 0 or 1 falls through to the troubleshooting content, so a bad index
      // shows that screen rather than failing.
      switch (this.$switchingField) {
         case 0:
            // Composer and changed are cast unchecked; callers must pass a ComposerHandle and an
            // Integer.
            return SettingsDetailScreensKt.storageContent(this.$showClearDialog, this.$showBatteryDialog, this.$viewModel, this.$firstStringRes, this.$secondStringRes, (Composer) composer, (Integer) changed);
         case 1:
            return SettingsDetailScreensKt.logSizeContent(this.$showClearDialog, this.$showBatteryDialog, this.$viewModel, this.$firstStringRes, this.$secondStringRes, (Composer) composer, (Integer) changed);
         default:
            return SettingsDetailScreensKt.troubleshootingContent(this.$showClearDialog, this.$showBatteryDialog, this.$viewModel, this.$firstStringRes, this.$secondStringRes, (Composer) composer, (Integer) changed);
      }
   }
}
