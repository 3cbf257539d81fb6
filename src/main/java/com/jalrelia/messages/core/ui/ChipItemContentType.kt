/*
 * Adapts a per-chip content-type function into an index-based lookup over a fixed chip list.
 */
package com.jalrelia.messages.core.ui

class ChipItemContentType(private val contentType: Function1<CategoryChip, Any?>, private val items: List<CategoryChip>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? =
        contentType.invoke(items[index])
}
