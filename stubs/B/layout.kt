// androidx.compose.foundation.layout types and factories under their obfuscated names: PaddingValues, MeasurePolicy, RowScope, FlowRowScope, Arrangement.spacedBy, PaddingValues(start, top, end, bottom)
package B

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

typealias n0_2 = PaddingValues

typealias u0_2 = MeasurePolicy

typealias z_2 = MeasurePolicy

typealias v0_2 = RowScope

@OptIn(ExperimentalLayoutApi::class)
typealias Y_2 = FlowRowScope

/** Arrangement.spacedBy(space.dp) */
fun h_2(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** Arrangement.spacedBy(space.dp) */
fun h_2(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** PaddingValues(start.dp, top.dp, end.dp, bottom.dp) */
fun o0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
