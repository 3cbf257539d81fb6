// androidx.compose.ui: Modifier (q_2), Modifier.Companion (n_2.a) and Alignment.Companion (b_2)
package h0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias q_2 = Modifier

object n_2 {
    /** Modifier (the companion, the empty modifier) */
    @JvmField
    val a: Modifier = Modifier
}

object b_2 {
    /** Alignment.TopStart */
    @JvmField
    val p: Alignment = Alignment.TopStart

    /** Alignment.BottomEnd */
    @JvmField
    val t: Alignment = Alignment.BottomEnd

    /** Alignment.Top */
    @JvmField
    val u: Alignment.Vertical = Alignment.Top

    /** Alignment.CenterVertically */
    @JvmField
    val v: Alignment.Vertical = Alignment.CenterVertically

    /** Alignment.Start */
    @JvmField
    val x: Alignment.Horizontal = Alignment.Start
}
