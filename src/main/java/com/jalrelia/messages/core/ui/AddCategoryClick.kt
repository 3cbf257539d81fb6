/*
 * Wraps an optional add-category callback as a click handler; when the callback is null, a click
 * does nothing.
 */
package com.jalrelia.messages.core.ui

internal class AddCategoryClick(private val onAddCategory: (() -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        onAddCategory?.invoke()
    }
}
