package com.jalrelia.messages.settings;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

/**
 * Routes a text change to one of three handlers that all update the same text state holder.
 */
public final class StringActionFunction implements Function1 {
   public final MutableState $text;
   public final int $switchingField;

   public StringActionFunction(MutableState text, int switchingField) {
      this.$switchingField = switchingField;
      this.$text = text;
   }

   @Override
   public final Object invoke(Object text) {
      // Index 0 feeds the blacklist search and 1 the categories field; any other value goes to the
      // nested categories handler.
      switch (this.$switchingField) {
         case 0:
            // Text is cast to String; a non-String argument throws here.
            return SettingsScreensKt.updateText(this.$text, (String) text);
         case 1:
            return SettingsScreensKt.updateText(this.$text, (String) text);
         default:
            return SettingsScreensKt.updateText(this.$text, (String) text);
      }
   }
}
