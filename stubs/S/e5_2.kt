// androidx.compose.material3.Typography: its text styles under the letters R8 gave them (declaration order)
package S

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias e5_2 = Typography

