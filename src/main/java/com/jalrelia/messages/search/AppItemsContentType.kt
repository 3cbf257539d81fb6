/*
 * Maps a list index to the content type of the app at that position.
 */
package com.jalrelia.messages.search

class AppItemsContentType(
    private val contentType: Function1<SearchAppOption, Any?>,
    private val items: List<SearchAppOption>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}
