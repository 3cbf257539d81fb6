package com.jalrelia.messages.search

// Default per-item content type: none for every item
internal object NullItemContentType : (Any) -> Any? {

    /**
     * Every item gets null, so all items share one content type.
     */
    override fun invoke(item: Any): Any? {
        // All items share one content type, so the lazy list can reuse any item's composition for
        // any other.
        return null
    }

}
