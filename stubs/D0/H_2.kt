// androidx.compose.ui.layout.MeasurePolicy (the type of the Box measure policy)
package D0

import androidx.compose.ui.layout.MeasurePolicy

typealias H_2 = MeasurePolicy
