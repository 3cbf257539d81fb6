package com.jalrelia.messages.settings

/** Key selector used when the items carry no explicit key. */
object CategoriesNullKey : (Any?) -> Nothing? {
    /**
     * Always returns null for any item, so the list falls back to its own index-based keys.
     */
    override fun invoke(item: Any?): Nothing? = null
}
