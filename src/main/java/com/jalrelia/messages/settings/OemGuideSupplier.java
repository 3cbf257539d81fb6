/*
 * Runs one of two actions chosen by switchingField. 0 and 1 both call onOpenGuide with a Context
 * and an OemGuide. Any other index calls onThemeSelected with a SettingsViewModel and a ThemeMode.
 */
package com.jalrelia.messages.settings;

import android.content.Context;

import com.jalrelia.messages.core.model.ThemeMode;
import com.jalrelia.messages.core.permissions.OemGuide;

import kotlin.jvm.functions.Function0;

public final class OemGuideSupplier implements Function0 {
   public final Object $first;
   public final Object $second;
   public final int $switchingField;

   /**
    * The two Object fields change type with the index, so first and second must match the case
    * they will reach, or invoke throws ClassCastException.
    */
   public OemGuideSupplier(int switchingField, Object first, Object second) {
      this.$switchingField = switchingField;
      this.$first = first;
      this.$second = second;
   }

   @Override
   public final Object invoke() {
      switch (this.$switchingField) {
         case 0:
            return SettingsScreensKt.onOpenGuide((Context) this.$first, (OemGuide) this.$second);
         case 1:
            return SettingsScreensKt.onOpenGuide((Context) this.$first, (OemGuide) this.$second);
         default:
            return SettingsDetailScreensKt.onThemeSelected((SettingsViewModel) this.$first, (ThemeMode) this.$second);
      }
   }
}
