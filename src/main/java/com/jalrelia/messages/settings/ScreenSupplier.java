package com.jalrelia.messages.settings;

import android.content.Context;
import com.jalrelia.messages.ads.InterstitialAdHelper;
import com.jalrelia.messages.core.permissions.PermissionsGate;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * The first two constructors fix the index at 1 and 3; the third takes it from the caller.
 */
public final class ScreenSupplier implements Function0 {
   public final Object $first;
   public final Object $second;
   public final Object $third;
   public final int $switchingField;

   /**
    * Index 1 stores the context in $first and the gate in $third.
    */
   public ScreenSupplier(MutableState snapshot, Context context, PermissionsGate gate) {
      this.$switchingField = 1;
      this.$second = snapshot;
      this.$first = context;
      this.$third = gate;
   }

   /**
    * Index 3 stores the callback in $third and the pending state in $second.
    */
   public ScreenSupplier(InterstitialAdHelper interstitial, Function0 onBack, MutableState pending) {
      this.$switchingField = 3;
      this.$first = interstitial;
      this.$third = onBack;
      this.$second = pending;
   }

   public ScreenSupplier(Object first, Object second, State third, int switchingField) {
      this.$switchingField = switchingField;
      this.$first = first;
      this.$second = second;
      this.$third = third;
   }

   @Override
   public final Object invoke() {
      // Field roles change per case; index 2 reads the callback from $second, while index 3
      // reads it from $third.
      switch (this.$switchingField) {
         case 0:
            // For index 0, $first must hold the CategoriesViewModel.
            return SettingsScreensKt.confirmCreate((CategoriesViewModel) this.$first, (MutableState) this.$second, (MutableState) this.$third);
         case 1:
            return SettingsScreensKt.openBatterySettings((MutableState) this.$second, (Context) this.$first, (PermissionsGate) this.$third);
         case 2:
            return SettingsScreensKt.navigateBack((InterstitialAdHelper) this.$first, (Function0) this.$second, (State) this.$third);
         default:
            return SettingsScreensKt.runWithInterstitial((InterstitialAdHelper) this.$first, (Function0) this.$third, (MutableState) this.$second);
      }
   }
}
