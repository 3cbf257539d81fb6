/*
 * Adapts a per-chip key function into an index-based lookup over a fixed chip list.
 */
package com.jalrelia.messages.core.ui

class ChipItemKey(private val key: Function1<CategoryChip, Any>, private val items: List<CategoryChip>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any =
        key.invoke(items[index])
}
