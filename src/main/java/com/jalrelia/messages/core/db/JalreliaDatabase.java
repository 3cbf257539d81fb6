/*
 * Declares the Room database with six entity tables at schema version 8, registers Converters for
 * column types Room cannot store directly, and exposes one abstract accessor for each DAO.
 */
package com.jalrelia.messages.core.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

@Database(
        entities = {NotificationEntity.class, AppEntity.class, SearchHistoryEntity.class,
                UserCategoryEntity.class, UserCategoryAppEntity.class, ChatThreadEntity.class},
        version = 8)
@TypeConverters(Converters.class)
public abstract class JalreliaDatabase extends RoomDatabase{

    public abstract AppDao apps();
    public abstract NotificationDao notifications();
    public abstract UserCategoryDao userCategories();
    public abstract ChatThreadDao chatThreads();
    public abstract SearchHistoryDao searchHistory();
}
