/*
 * Maps a list index to the key computed for the app there.
 */
package com.jalrelia.messages.search

class AppItemsKey(
    private val key: Function1<SearchAppOption, Any?>,
    private val items: List<SearchAppOption>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = key(items[index])
}
