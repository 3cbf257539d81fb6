/*
 * Maps a list index to the content type of the item at that index.
 */
package com.jalrelia.messages.settings

class CategoriesItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
