/*
 * Content-type function that returns null for every chip, so all chips share one content type.
 */
package com.jalrelia.messages.core.ui

class NoContentType : Function1<CategoryChip, Any?> {
    override fun invoke(chip: CategoryChip): Any? = null
}
