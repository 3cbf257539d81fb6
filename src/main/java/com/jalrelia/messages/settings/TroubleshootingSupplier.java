/*
 * Calls openGuideLink with the captured UriHandler, Context and OemGuide when invoked.
 */
package com.jalrelia.messages.settings;

import android.content.Context;

import com.jalrelia.messages.core.permissions.OemGuide;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.platform.UriHandler;

public final class TroubleshootingSupplier implements Function0 {
   public final UriHandler $uriHandler;
   public final Context $context;
   public final OemGuide $guide;
   public final int $switchingField;

   public TroubleshootingSupplier(UriHandler uriHandler, Context context, OemGuide guide, int switchingField) {
      this.$switchingField = switchingField;
      this.$uriHandler = uriHandler;
      this.$context = context;
      this.$guide = guide;
   }

   @Override
   public final Object invoke() {
      // Both branches make the same call, so any index, negatives included, gives the same result.
      switch (this.$switchingField) {
         case 0:
            return SettingsScreensKt.openGuideLink(this.$uriHandler, this.$context, this.$guide);
         default:
            return SettingsScreensKt.openGuideLink(this.$uriHandler, this.$context, this.$guide);
      }
   }
}
