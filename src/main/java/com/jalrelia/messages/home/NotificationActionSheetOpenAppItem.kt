/*
 * Renders the open-app row of the action sheet as a lazy-list item. On first use it builds the
 * open-in-new icon from two subpaths and stores it in b4.a_2.o_3 for every later invocation. It
 * then passes the icon with the action_open_app label and onOpenApp to SheetAction.
 */
package com.jalrelia.messages.home

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color

import com.jalrelia.messages.R

import androidx.compose.foundation.lazy.LazyItemScope

internal class NotificationActionSheetOpenAppItem(
    private val onOpenApp: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    public override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Builds the icon vector on first use and caches it
        var openInNewIcon = b4.a_2.o_3
        if (openInNewIcon == null) {
            val builder = u0.d_2("AutoMirrored.Outlined.OpenInNew", true)
            val fill = SolidColor(Color.Black)
            val pathBuilder = PathBuilder()
            // First subpath is a 2-unit box outline spanning (3,3) to (21,21), with its top-right
            // corner left open. The gap runs from x 12 to 21 along the top and from y 3 to 12 down
            // the right side.
            pathBuilder.moveTo(19.0f, 19.0f)
            pathBuilder.horizontalLineTo(5.0f)
            pathBuilder.verticalLineTo(5.0f)
            pathBuilder.horizontalLineToRelative(7.0f)
            pathBuilder.verticalLineTo(3.0f)
            pathBuilder.horizontalLineTo(5.0f)
            pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            pathBuilder.verticalLineToRelative(14.0f)
            pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            pathBuilder.horizontalLineToRelative(14.0f)
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            pathBuilder.verticalLineToRelative(-7.0f)
            pathBuilder.horizontalLineToRelative(-2.0f)
            pathBuilder.verticalLineToRelative(7.0f)
            pathBuilder.close()
            // Second subpath is the arrow in that opening. From (17.59,5) the shaft runs 9.83
            // down-left to (7.76,14.83), then steps (1.41,1.41) across at right angles. That step
            // is 1.41×√2 ≈ 2 units, so the shaft is as thick as the box's straight strokes.
            pathBuilder.moveTo(14.0f, 3.0f)
            pathBuilder.verticalLineToRelative(2.0f)
            pathBuilder.horizontalLineToRelative(3.59f)
            pathBuilder.lineToRelative(-9.83f, 9.83f)
            pathBuilder.lineToRelative(1.41f, 1.41f)
            pathBuilder.lineTo(19.0f, 6.41f)
            pathBuilder.verticalLineTo(10.0f)
            pathBuilder.horizontalLineToRelative(2.0f)
            pathBuilder.verticalLineTo(3.0f)
            pathBuilder.horizontalLineToRelative(-7.0f)
            pathBuilder.close()
            u0.d_2.a(builder, pathBuilder.nodes, fill)
            openInNewIcon = builder.b()
            b4.a_2.o_3 = openInNewIcon
        }
        SheetAction(openInNewIcon, f3.a_2.N(composer, R.string.action_open_app), onOpenApp, composer, 0)
    }
}
