/*
 * Dagger Provider that builds a new BillingRepository on each get() call, taking a Context and a
 * SettingsRepository from the two providers it holds.
 */
package com.jalrelia.messages.billing;

import android.content.Context;

import com.jalrelia.messages.core.data.SettingsRepository;
import dagger.internal.Provider;

public final class BillingRepository_Factory implements Provider {
   private final Provider contextProvider;
   private final Provider settingsRepositoryProvider;

   public BillingRepository_Factory(Provider contextProvider, Provider settingsRepositoryProvider) {
      this.contextProvider = contextProvider;
      this.settingsRepositoryProvider = settingsRepositoryProvider;
   }

   @Override
   public BillingRepository get() {
      // The provider results are cast unchecked, so a provider that returns another type throws
      // ClassCastException here.
      return newInstance((Context) this.contextProvider.get(), (SettingsRepository) this.settingsRepositoryProvider.get());
   }

   public static BillingRepository_Factory create(Provider contextProvider, Provider settingsRepositoryProvider) {
      return new BillingRepository_Factory(contextProvider, settingsRepositoryProvider);
   }

   /**
    * Static path that needs no provider objects; both entry points end in the same constructor
    * call.
    */
   public static BillingRepository newInstance(Context context, SettingsRepository settingsRepository) {
      return new BillingRepository(context, settingsRepository);
   }
}
