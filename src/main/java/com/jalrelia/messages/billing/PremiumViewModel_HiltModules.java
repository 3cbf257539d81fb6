/*
 * Holds Hilt binding declarations for PremiumViewModel. BindsModule maps it to the ViewModel type,
 * and KeyModule supplies the constant true. The private constructors block instantiation.
 */
package com.jalrelia.messages.billing;

import androidx.lifecycle.ViewModel;

public final class PremiumViewModel_HiltModules {
   private PremiumViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(PremiumViewModel vm);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
