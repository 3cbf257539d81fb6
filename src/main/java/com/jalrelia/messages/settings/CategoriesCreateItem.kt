/*
 * Provides the new-category button item, whose click sets the shared showCreate state to true
 * through markShowCreate. The click callback is built once and kept in the composer's remembered
 * slot, so each later recomposition hands p2_2.b the same instance.
 */
package com.jalrelia.messages.settings

import S.p2_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier

internal class CategoriesCreateItem(private val showCreate: MutableState<Any?>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceGroup(5004770)
        // The callback has no keys, so it is created only while the slot is still Composer.Empty,
        // and it keeps the showCreate it captured then.
        var onClick = composer.rememberedValue()
        if (onClick == Composer.Empty) {
            onClick = { markShowCreate(showCreate) }
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        p2_2.b(
            onClick as () -> Unit, Modifier.fillMaxWidth(1.0f), false, CircleShape, null, null, null, null,
            `ComposableSingletons$SettingsScreensKt`.newCategoryLabel,
            composer, 805306422, 500
        )
    }
}

private fun markShowCreate(showCreate: MutableState<Any?>) {
    setShowCreate(showCreate, true)
}
