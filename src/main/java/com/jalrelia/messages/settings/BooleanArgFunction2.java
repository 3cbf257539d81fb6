package com.jalrelia.messages.settings;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Forwards captured values to permission badge content; the change and default flags are passed
 * through.
 */
public final class BooleanArgFunction2 implements Function2 {
   public final int $changedFlags;
   public final int $defaultFlags;
   public final boolean $granted;
   public final int $badgeRes;

   public BooleanArgFunction2(int badgeRes, int changedFlags, int defaultFlags, boolean granted) {
      this.$granted = granted;
      this.$badgeRes = badgeRes;
      this.$changedFlags = changedFlags;
      this.$defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Argument order differs from the constructor's: granted first, then badgeRes.
      return SettingsScreensKt.permissionStatusBadgeContent(this.$granted, this.$badgeRes, this.$changedFlags, this.$defaultFlags, (Composer) composer, (Integer) changed);
   }
}
