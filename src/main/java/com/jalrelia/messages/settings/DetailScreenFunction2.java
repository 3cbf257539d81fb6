/*
 * Renders one of three detail-screen bodies when invoked with a composer and a changed value: 0
 * gives storageContent, 1 gives logSizeContent, and any other value gives troubleshootingContent.
 * Each body receives the same back and open callbacks, view model and two flag ints captured at
 * construction.
 */
package com.jalrelia.messages.settings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class DetailScreenFunction2 implements Function2 {
   /**
    * Passed unchanged as the fourth argument of each body, with the default flags right after it.
    */
   public final int $changedFlags;
   public final int $defaultFlags;
   public final Function0 $onOpen;
   public final SettingsViewModel $viewModel;
   public final Function0 $onBack;
   // Selects which composable body this instance runs.
   public final int $switchingField;

   /**
    * Parameter order matches the argument order of the body calls, except for the index, which
    * only chooses the body.
    */
   public DetailScreenFunction2(Function0 onBack, Function0 onOpen, SettingsViewModel viewModel, int changedFlags, int defaultFlags, int switchingField) {
      this.$switchingField = switchingField;
      this.$onBack = onBack;
      this.$onOpen = onOpen;
      this.$viewModel = viewModel;
      this.$changedFlags = changedFlags;
      this.$defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.$switchingField) {
         case 0:
            // Composer and changed are cast unchecked; callers must pass a Composer and an
            // Integer.
            return SettingsDetailScreensKt.storageContent(this.$onBack, this.$onOpen, this.$viewModel, this.$changedFlags, this.$defaultFlags, (Composer) composer, (Integer) changed);
         case 1:
            return SettingsDetailScreensKt.logSizeContent(this.$onBack, this.$onOpen, this.$viewModel, this.$changedFlags, this.$defaultFlags, (Composer) composer, (Integer) changed);
         // The default catches every value besides 0 and 1, negatives included, so an unexpected
         // index renders troubleshooting instead of throwing.
         default:
            return SettingsDetailScreensKt.troubleshootingContent(this.$onBack, this.$onOpen, this.$viewModel, this.$changedFlags, this.$defaultFlags, (Composer) composer, (Integer) changed);
      }
   }
}
