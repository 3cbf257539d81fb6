package com.jalrelia.messages.settings;

import functions.TwoArgFunction;

import androidx.compose.runtime.Composer;

/**
 * Forwards captured values to toggle row content; the name $maxRetentionHours does not show its
 * use.
 */
public final class BooleanArgFunction2 implements TwoArgFunction {
   public final int $maxRetentionHours;
   public final int $modifier;
   public final boolean $showIcons;
   public final int value;

   public BooleanArgFunction2(int value, int maxRetentionHours, int modifier, boolean showIcons) {
      this.$showIcons = showIcons;
      this.value = value;
      this.$maxRetentionHours = maxRetentionHours;
      this.$modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Argument order differs from the constructor's: showIcons first, then value.
      return SettingsScreensKt.toggleRowContent(this.$showIcons, this.value, this.$maxRetentionHours, this.$modifier, (Composer) composer, (Integer) changed);
   }
}
