/*
 * Dagger Provider that builds a new PremiumViewModel on every get(), taking a BillingRepository
 * and a SettingsRepository from its two providers in that order.
 */
package com.jalrelia.messages.billing;

import com.jalrelia.messages.core.data.SettingsRepository;
import dagger.internal.Provider;

public final class PremiumViewModel_Factory implements Provider {
   private final Provider billingRepositoryProvider;
   private final Provider settingsRepositoryProvider;

   public PremiumViewModel_Factory(Provider billingRepositoryProvider,
      Provider settingsRepositoryProvider) {
      this.billingRepositoryProvider = billingRepositoryProvider;
      this.settingsRepositoryProvider = settingsRepositoryProvider;
   }

   @Override
   public PremiumViewModel get() {
      // Both providers are read on each call, so each view model gets whatever instances they
      // return at that moment; a provider that returns the wrong type fails here with
      // ClassCastException.
      return newInstance((BillingRepository) this.billingRepositoryProvider.get(),
         (SettingsRepository) this.settingsRepositoryProvider.get());
   }

   public static PremiumViewModel_Factory create(Provider billingRepositoryProvider,
      Provider settingsRepositoryProvider) {
      return new PremiumViewModel_Factory(billingRepositoryProvider, settingsRepositoryProvider);
   }

   /**
    * get() also builds through this method, so the constructor's argument order is written in one
    * place only.
    */
   public static PremiumViewModel newInstance(BillingRepository billingRepository,
      SettingsRepository settingsRepository) {
      return new PremiumViewModel(billingRepository, settingsRepository);
   }
}
