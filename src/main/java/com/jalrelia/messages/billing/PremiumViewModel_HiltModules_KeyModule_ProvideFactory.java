/*
 * Provider that returns KeyModule's constant true. create() hands out one shared instance from a
 * holder class, which the JVM initializes lazily and thread-safely on first access.
 */
package com.jalrelia.messages.billing;

import dagger.internal.Provider;

public final class PremiumViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
   @Override
   public Boolean get() {
      // Boxes the primitive from provide() into a Boolean to meet the Provider return type.
      return provide();
   }

   public static PremiumViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return PremiumViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return PremiumViewModel_HiltModules.KeyModule.provide();
   }

   public static final class InstanceHolder {
      static final PremiumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
