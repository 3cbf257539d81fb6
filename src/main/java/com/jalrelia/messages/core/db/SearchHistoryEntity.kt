package com.jalrelia.messages.core.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The search history table. */
@Entity(tableName = "search_history")
data class SearchHistoryEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val keyword: String,
    val timestamp: Long = System.currentTimeMillis()
)
