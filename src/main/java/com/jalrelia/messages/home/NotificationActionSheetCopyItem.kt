/*
 * Renders the copy row of the notification action sheet as a lazy-list item. On first use it
 * builds the icon vector from three subpaths and stores it in x_2.b, so every later invocation
 * from any instance reuses it. It then hands the icon, the action_copy label and onCopy to
 * SheetAction.
 */
package com.jalrelia.messages.home

import E2.x_2
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composer

import com.jalrelia.messages.R

import androidx.compose.foundation.lazy.LazyItemScope

internal class NotificationActionSheetCopyItem(
    private val onCopy: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    public override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // When this skip is taken, neither the icon check nor SheetAction runs.
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Builds the icon vector on first use and caches it
        var copyIcon = x_2.b
        if (copyIcon == null) {
            val builder = u0.d_2("Outlined.ContentCopy", false)
            val fill = SolidColor(Color.Black)
            val pathBuilder = PathBuilder()
            // First subpath goes from (16,1) left to (4,1) and rounds the corner to (2,3). It then
            // runs down to (2,17), right to (4,17), back up to (4,3) and right to (16,3), giving a
            // 2-unit L along the rear sheet's top and left edges.
            pathBuilder.moveTo(16.0f, 1.0f)
            pathBuilder.lineTo(4.0f, 1.0f)
            pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            pathBuilder.verticalLineToRelative(14.0f)
            pathBuilder.horizontalLineToRelative(2.0f)
            pathBuilder.lineTo(4.0f, 3.0f)
            pathBuilder.horizontalLineToRelative(12.0f)
            pathBuilder.lineTo(16.0f, 1.0f)
            pathBuilder.close()
            pathBuilder.moveTo(19.0f, 5.0f)
            pathBuilder.lineTo(8.0f, 5.0f)
            pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            pathBuilder.verticalLineToRelative(14.0f)
            pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            pathBuilder.horizontalLineToRelative(11.0f)
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            pathBuilder.lineTo(21.0f, 7.0f)
            pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            pathBuilder.close()
            // The inner rectangle (8,7)-(19,21) runs the opposite way round to the outer one
            // traced from (19,5). It cuts a hole under either fill rule, leaving a 2-unit frame
            // for the front sheet.
            pathBuilder.moveTo(19.0f, 21.0f)
            pathBuilder.lineTo(8.0f, 21.0f)
            pathBuilder.lineTo(8.0f, 7.0f)
            pathBuilder.horizontalLineToRelative(11.0f)
            pathBuilder.verticalLineToRelative(14.0f)
            pathBuilder.close()
            u0.d_2.a(builder, pathBuilder.nodes, fill)
            copyIcon = builder.b()
            x_2.b = copyIcon
        }
        SheetAction(copyIcon, f3.a_2.N(composer, R.string.action_copy), onCopy, composer, 0)
    }
}
