package com.jalrelia.messages.billing;

import android.content.Context;

import com.jalrelia.messages.core.data.SettingsRepository;

public final class BillingRepository_Factory implements i5.d_2 {
   private final i5.d_2 contextProvider;
   private final i5.d_2 settingsRepositoryProvider;

   public BillingRepository_Factory(i5.d_2 contextProvider, i5.d_2 settingsRepositoryProvider) {
      this.contextProvider = contextProvider;
      this.settingsRepositoryProvider = settingsRepositoryProvider;
   }

   @Override
   public BillingRepository get() {
      // Each get() asks both providers again and builds a new BillingRepository; nothing here
      // caches the instance.
      return newInstance((Context) this.contextProvider.get(), (SettingsRepository) this.settingsRepositoryProvider.get());
   }

   public static BillingRepository_Factory create(i5.d_2 contextProvider, i5.d_2 settingsRepositoryProvider) {
      return new BillingRepository_Factory(contextProvider, settingsRepositoryProvider);
   }

   public static BillingRepository newInstance(Context context, SettingsRepository settingsRepository) {
      return new BillingRepository(context, settingsRepository);
   }
}
