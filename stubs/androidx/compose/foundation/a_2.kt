// androidx.compose.foundation.clickable(enabled, onClickLabel, onClick): the $default form, role removed by R8
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object a_2 {
    /** Bits 0 and 1 of [default] mark enabled and onClickLabel as left out. */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, default: Int): Modifier =
        modifier.clickable(
            enabled = if (default and 1 == 0) enabled else true,
            onClickLabel = if (default and 2 == 0) onClickLabel else null,
            onClick = onClick,
        )
}
