// androidx.compose.foundation.layout.Arrangement: a is Start, c is Top
package B

import androidx.compose.foundation.layout.Arrangement

object k {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top
}
