/*
 * A Boolean callback that forwards to SettingsViewModel.setSilent; any other receiver makes the
 * cast throw.
 */
package com.jalrelia.messages.settings

class SetSilentReference(private val receiver: Any) : Function1<Boolean, Unit> {
	override fun invoke(silent: Boolean) { (receiver as SettingsViewModel).setSilent(silent) }
}
