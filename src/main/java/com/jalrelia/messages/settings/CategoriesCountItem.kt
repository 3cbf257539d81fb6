/*
 * Shows how many categories there are as one lazy list item. It reads the current categories from
 * the shared State and passes their count as the only format argument of the categories_count
 * string. It then passes that text to z4_2.b with the labelLarge style and a ColorScheme color,
 * and it writes no state.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.settings

import androidx.compose.material3.Typography
import S.f5_2
import androidx.compose.material3.ColorScheme
import S.w0_2
import S.z4_2
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import com.jalrelia.messages.R
import androidx.compose.runtime.InternalComposeApi
import S.s

internal class CategoriesCountItem(private val categories: State<Any?>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skips the body when no forced recomposition is flagged and the composer allows skipping.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val text = f3.a_2.M(
            R.string.categories_count,
            arrayOf<Any>(currentCategories(categories).size),
            composer
        )
        val style = (composer.consume(f5_2.a) as Typography).labelLarge
        z4_2.b(
            text, null, (composer.consume(w0_2.a) as ColorScheme).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            style, composer, 0, 0, 65530
        )
    }
}
