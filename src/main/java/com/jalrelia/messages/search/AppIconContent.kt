/*
 * Draws the icon for one search app option by passing its packageName and fixed size arguments to
 * CachedAppIcon_WMci_g0, skipping when nothing changed and the composer is skipping.
 */
package com.jalrelia.messages.search

import androidx.compose.runtime.Composer
import com.jalrelia.messages.core.ui.CachedAppIcon_WMci_g0

internal class AppIconContent(private val app: SearchAppOption) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            CachedAppIcon_WMci_g0(app.packageName, 36F, 0F, composer, 48, 4)
            return
        }
        composer.skipToGroupEnd()
    }
}
