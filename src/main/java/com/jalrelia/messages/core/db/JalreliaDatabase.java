package com.jalrelia.messages.core.db;

import androidx.room.RoomDatabase;

/**
 * Room database exposing one DAO per table group; Room supplies the implementations.
 */
public abstract class JalreliaDatabase extends RoomDatabase{
    public static final int $stable = 8;

    public abstract AppDao apps();
    public abstract NotificationDao notifications();
    public abstract UserCategoryDao userCategories();
    public abstract ChatThreadDao chatThreads();
    public abstract SearchHistoryDao searchHistory();
}
