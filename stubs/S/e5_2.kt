// androidx.compose.material3.Typography: its text styles under the letters R8 gave them (declaration order)
package S

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias e5_2 = Typography

/** titleLarge */
val Typography.g: TextStyle get() = titleLarge

/** titleMedium */
val Typography.h: TextStyle get() = titleMedium

/** bodyMedium */
val Typography.k: TextStyle get() = bodyMedium

/** bodySmall */
val Typography.l: TextStyle get() = bodySmall

/** labelLarge */
val Typography.m: TextStyle get() = labelLarge

/** labelMedium */
val Typography.n: TextStyle get() = labelMedium
