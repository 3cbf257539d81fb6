// androidx.compose.ui.text.font.FontWeight: q is one of its constants (SemiBold)
package T0

import androidx.compose.ui.text.font.FontWeight

object k {
    @JvmField
    val q: FontWeight = FontWeight.SemiBold
}
