package com.jalrelia.messages.settings

/** Type selector used when the items carry no content type. */
object CategoriesNullKey : (Any?) -> Nothing? {
    /**
     * Always returns null for any item, so the list sees one and the same content-type value.
     */
    override fun invoke(item: Any?): Nothing? = null
}
