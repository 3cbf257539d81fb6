/*
 * Returns null as the content type for every app option.
 */
package com.jalrelia.messages.search

object NullAppContentType : Function1<SearchAppOption, Nothing?> {
    override fun invoke(option: SearchAppOption): Nothing? = null
}
