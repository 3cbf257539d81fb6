// Bridge: kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed (its stop timeout given, 5 s).
package M5

import kotlinx.coroutines.flow.SharingStarted

object e0_2 {
    /** WhileSubscribed$default with the $default mask: bit 1 set = replayExpiration left at its default. */
    fun a(@Suppress("UNUSED_PARAMETER") mask: Int): SharingStarted = SharingStarted.WhileSubscribed(5_000)
}
