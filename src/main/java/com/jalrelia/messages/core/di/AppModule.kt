package com.jalrelia.messages.core.di

import android.content.Context
import androidx.room.Room
import com.jalrelia.messages.core.db.AppDao
import com.jalrelia.messages.core.db.ChatThreadDao
import com.jalrelia.messages.core.db.DatabaseMigrations
import com.jalrelia.messages.core.db.NotificationDao
import com.jalrelia.messages.core.db.SearchHistoryDao
import com.jalrelia.messages.core.db.JalreliaDatabase
import com.jalrelia.messages.core.db.UserCategoryDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provides the big dependencies (database, DAOs) for the app. Hilt installs these, so other
 * code just asks for "a DAO" and Hilt hands it an instance of this single shared database.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The database is a singleton, so every DAO provided here shares one Room instance and one
     * connection pool. Schema versions from 3 upward need a matching entry in the migration list.
     * A missing path from those versions makes Room throw on open, because the destructive
     * fallback covers only 1 and 2.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): JalreliaDatabase =
        Room.databaseBuilder(context, JalreliaDatabase::class.java, "jalrelia_messages.db")
            .addMigrations(*DatabaseMigrations.ALL)
            // Databases still on schema version 1 or 2 are dropped and recreated instead of
            // migrated. This loses their data.
            .fallbackToDestructiveMigrationFrom(1, 2)
            .build()

    /**
     * These providers are unscoped, but each one only fetches a DAO from the singleton database.
     */
    @Provides fun provideAppDao(db: JalreliaDatabase): AppDao = db.apps()
    @Provides fun provideChatThreadDao(db: JalreliaDatabase): ChatThreadDao = db.chatThreads()
    @Provides fun provideNotificationDao(db: JalreliaDatabase): NotificationDao = db.notifications()
    @Provides fun provideUserCategoryDao(db: JalreliaDatabase): UserCategoryDao = db.userCategories()
    @Provides fun provideSearchHistoryDao(db: JalreliaDatabase): SearchHistoryDao = db.searchHistory()
}
