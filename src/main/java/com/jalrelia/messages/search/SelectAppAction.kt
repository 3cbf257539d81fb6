/*
 * A no-argument click action that hands its stored app to onSelect.
 */
package com.jalrelia.messages.search

internal class SelectAppAction(
    private val onSelect: Function1<SearchAppOption, Unit>,
    private val app: SearchAppOption,
) : Function0<Unit> {
    override fun invoke() = onSelect(app)
}
