package com.jalrelia.messages.billing;

import com.jalrelia.messages.core.data.SettingsRepository;

public final class PremiumViewModel_Factory implements i5.d_2 {
   private final i5.d_2 billingRepositoryProvider;
   private final i5.d_2 settingsRepositoryProvider;

   public PremiumViewModel_Factory(i5.d_2 billingRepositoryProvider,
      i5.d_2 settingsRepositoryProvider) {
      this.billingRepositoryProvider = billingRepositoryProvider;
      this.settingsRepositoryProvider = settingsRepositoryProvider;
   }

   @Override
   public PremiumViewModel get() {
      // A new PremiumViewModel per call, with the repository and settings taken fresh from their
      // providers.
      return newInstance((BillingRepository) this.billingRepositoryProvider.get(),
         (SettingsRepository) this.settingsRepositoryProvider.get());
   }

   public static PremiumViewModel_Factory create(i5.d_2 billingRepositoryProvider,
      i5.d_2 settingsRepositoryProvider) {
      return new PremiumViewModel_Factory(billingRepositoryProvider, settingsRepositoryProvider);
   }

   /**
    * Direct constructor call, usable without going through the providers.
    */
   public static PremiumViewModel newInstance(BillingRepository billingRepository,
      SettingsRepository settingsRepository) {
      return new PremiumViewModel(billingRepository, settingsRepository);
   }
}
