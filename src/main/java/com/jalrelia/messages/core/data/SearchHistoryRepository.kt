package com.jalrelia.messages.core.data

import com.jalrelia.messages.core.db.SearchHistoryDao
import com.jalrelia.messages.core.db.SearchHistoryEntity
import kotlinx.coroutines.flow.Flow

/** The recent search keywords, newest first (the DAO keeps the last 10 in view). */
class SearchHistoryRepository(private val dao: SearchHistoryDao) {
    fun observeRecent(): Flow<List<SearchHistoryEntity>> = dao.observeRecent()

    suspend fun add(keyword: String) {
        // " cat " and "cat" store the same keyword, and blank input is not saved.
        val clean = keyword.trim()
        if (clean.isBlank()) return
        dao.insert(SearchHistoryEntity(keyword = clean))
    }

    suspend fun clear() = dao.clear()
}
