package com.jalrelia.messages.settings

import S.e5_2
import S.f5_2
import S.u0_2
import S.w0_2
import S.z4_2
import V.R0_2
import V.m_2
import V.q_2
import androidx.compose.foundation.lazy.LazyItemScope
import com.jalrelia.messages.R
import V.*
import S.*

/**
 * List item that shows the category count text in the secondary colour.
 */
internal class CategoriesCountItem(private val categories: R0_2) : (LazyItemScope, m_2, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: m_2, changed: Int) {
        if ((changed and 17) == 16 && composer.x()) {
            composer.L()
            return
        }
        val text = f3.a_2.M(
            R.string.categories_count,
            arrayOf<Any>(currentCategories(categories).size),
            composer
        )
        val style = (composer.k(f5_2.a) as e5_2).m
        z4_2.b(
            text, null, (composer.k(w0_2.a) as u0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            style, composer, 0, 0, 65530
        )
    }
}
