package com.jalrelia.messages.search

import com.jalrelia.messages.core.db.NotificationEntity

// Maps a list index to the key of the item at that index
internal class ItemKeyAt(private val key: (Any) -> Any, private val items: List<NotificationEntity>) : (Int) -> Any {

    /**
     * Throws IndexOutOfBoundsException when index lies outside items.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }

}
