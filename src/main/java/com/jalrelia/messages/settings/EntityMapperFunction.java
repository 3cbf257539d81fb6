/*
 * Maps a list item to a key by index. 0 casts the item to InstalledApp for appKey, 1 casts it to
 * UserCategoryEntity for categoryKey, and any other index casts it to AppEntity for packageKey.
 */
package com.jalrelia.messages.settings;

import com.jalrelia.messages.core.db.AppEntity;
import com.jalrelia.messages.core.db.UserCategoryEntity;

import kotlin.jvm.functions.Function1;

public final class EntityMapperFunction implements Function1 {
   public final int $switchingField;

   public EntityMapperFunction(int switchingField) {
      this.$switchingField = switchingField;
   }

   @Override
   public final Object invoke(Object item) {
      // The item's type must match the index, or the cast throws ClassCastException.
      switch (this.$switchingField) {
         case 0:
            return SettingsDetailScreensKt.appKey((InstalledApp) item);
         case 1:
            return SettingsScreensKt.categoryKey((UserCategoryEntity) item);
         default:
            return SettingsScreensKt.packageKey((AppEntity) item);
      }
   }
}
