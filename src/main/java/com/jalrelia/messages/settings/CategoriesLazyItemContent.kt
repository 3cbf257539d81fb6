/*
 * Renders one category entry of the lazy list. It casts items[index] to UserCategoryEntity and
 * builds a full-width bubble with 20 dp rounded corners and a ColorScheme color. It passes i4_2.c
 * a click action and the CategoryItemContent body. The click action is a CategoryLoadAction kept
 * in a remembered slot, and tapping loads that category's packages into selectedPackages before
 * setting manageId. editingId and editName are handed unchanged to the body.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.settings

import S.i4_2
import androidx.compose.material3.ColorScheme
import S.w0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import com.jalrelia.messages.core.db.UserCategoryEntity
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import S.I

class CategoriesLazyItemContent(
    private val items: List<*>,
    private val scope: CoroutineScope,
    private val viewModel: CategoriesViewModel,
    private val selectedPackages: MutableState<Any?>,
    private val manageId: MutableState<Any?>,
    private val editingId: MutableState<Any?>,
    private val editName: MutableState<Any?>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // The caller left the item's bits unset, so the composer is asked: 4 means changed, 2
        // means the same.
        if ((changed and 6) == 0) {
            dirty = changed or if (composer.changed(item)) 4 else 2
        }
        // Worked case: with changed = 0 and neither item nor index changed, dirty becomes 2, then
        // 18. The skip test masks dirty with 147 and needs exactly 146.
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skip when neither the scope nor the index changed
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The cast throws ClassCastException if the entry is not a UserCategoryEntity.
        val cat = items[index] as UserCategoryEntity
        composer.startReplaceGroup(-1372488177)
        val bubbleShape = RoundedCornerShape(20.dp)
        val bubbleColor = (composer.consume(w0_2.a) as ColorScheme).I
        val bubbleModifier = Modifier.fillMaxWidth(1.0f)
        val onPick: () -> Unit
        composer.startReplaceGroup(-1224400529)
        // The action is rebuilt when the scope or view model instance changes, or when the
        // category changes, so a tap loads the category shown now.
        val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(viewModel) or composer.changed(cat)
        var loadAction = composer.rememberedValue()
        if (inputsChanged || loadAction == Composer.Empty) {
            loadAction = CategoryLoadAction(scope, viewModel, cat, selectedPackages, manageId)
            composer.updateRememberedValue(loadAction)
        }
        @Suppress("UNCHECKED_CAST")
        onPick = loadAction as () -> Unit
        composer.endReplaceGroup()
        i4_2.c(
            onPick, bubbleModifier, false, bubbleShape, bubbleColor, 0L, 0.0f, null, null,
            d0.f_2.b(-239131208, CategoryItemContent(cat, viewModel, editingId, editName), composer),
            composer, 48, 996
        )
        composer.endReplaceGroup()
    }
}
