/*
 * Passes one app option's label to z4_2.b with fixed arguments, or skips when the change bits show
 * nothing new and the composer is skipping.
 */
package com.jalrelia.messages.search

import S.z4_2
import androidx.compose.runtime.Composer

internal class AppLabelContent(private val app: SearchAppOption) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            z4_2.b(app.label, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830)
            return
        }
        composer.skipToGroupEnd()
    }
}
