/*
 * Builds the body of a category bubble: a row holding a tinted 44 dp icon box, a weighted column
 * with the category name and the category_tap_manage text, and edit and delete buttons. The row
 * and column nodes are emitted by hand. Each starts a reusable node, creates it through rowFactory
 * when inserting or reuses the existing node otherwise, then applies measure policy, local map,
 * key hash and modifier. Each startReusableNode is closed by an endNode, column first, so the two
 * buttons after the column become children of the row. The edit and delete callbacks sit in keyed
 * remembered groups and are rebuilt only when their inputs change.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.settings

import B.s0_2
import B.RowScopeWeight
import androidx.compose.material3.Typography
import S.f5_2
import S.i4_2
import S.p2_2
import androidx.compose.material3.ColorScheme
import S.w0_2
import S.z4_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.width
import com.jalrelia.messages.R
import com.jalrelia.messages.core.db.UserCategoryEntity
import o0.u_2
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import S.a
import S.s

internal class CategoryItemContent(
    private val cat: UserCategoryEntity,
    private val viewModel: CategoriesViewModel,
    private val editingId: MutableState<Any?>,
    private val editName: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole body when no forced recomposition is flagged and the composer allows
        // skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val paddedModifier = Modifier.padding(14.dp, 12.dp)
        val rowLayout = s0_2.b(Arrangement.Start, Alignment.CenterVertically, composer, 48)

        // Row node
        val rowKeyHash = composer.compoundKeyHash
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowModifier = h0.a_2.c(composer, paddedModifier)
        val rowFactory = F0.j_2.b
        composer.startReusableNode()
        // A node is created only on first insertion; on recomposition the existing node is reused
        // and only its values are applied again.
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = F0.j_2.f
        V.d_2.R(composer, rowLayout, setMeasurePolicy)
        val setLocalMap = F0.j_2.e
        V.d_2.R(composer, rowLocalMap, setLocalMap)
        val setKeyHash = F0.j_2.g
        // The key hash is written on insertion or when the remembered value differs from the
        // current hash, so an unchanged hash is not written again.
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            kotlin.jvm.internal.k.l(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = F0.j_2.d
        V.d_2.R(composer, rowModifier, setModifier)

        val dotShape = RoundedCornerShape(14.dp)
        val dotBaseColor = (composer.consume(w0_2.a) as ColorScheme).a
        val dotColor = u_2.b(0.12f, dotBaseColor)
        val dotModifier = Modifier.size(44.dp)
        val singletons = `ComposableSingletons$SettingsScreensKt`
        i4_2.a(
            dotModifier, dotShape, dotColor, 0L, 0.0f, 0.0f, null,
            singletons.categoryIcon, composer, 12582918, 120
        )
        B.b_2.b(composer, Modifier.width(12.dp))

        // Column node
        val weightModifier = RowScopeWeight.a()
        val colLayout = B.x_2.a(Arrangement.Top, Alignment.Start, composer, 0)
        val colKeyHash = composer.compoundKeyHash
        val colLocalMap = composer.currentCompositionLocalMap
        val colModifier = h0.a_2.c(composer, weightModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            // The column uses the same node factory as the row; colLayout, applied next, gives it
            // its own measure policy.
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        V.d_2.R(composer, colLayout, setMeasurePolicy)
        V.d_2.R(composer, colLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != colKeyHash) {
            kotlin.jvm.internal.k.l(colKeyHash, composer, colKeyHash, setKeyHash)
        }
        V.d_2.R(composer, colModifier, setModifier)
        val categoryName = cat.name
        z4_2.b(
            categoryName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            (composer.consume(f5_2.a) as Typography).titleMedium, composer, 0, 0, 65534
        )
        B.b_2.b(composer, Modifier.height(2.dp))
        val tapManageStr = f3.a_2.N(composer, R.string.category_tap_manage)
        val tapManageStyle = (composer.consume(f5_2.a) as Typography).bodySmall
        z4_2.b(
            tapManageStr, null, (composer.consume(w0_2.a) as ColorScheme).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            tapManageStyle, composer, 0, 0, 65530
        )
        // Closes the column node, so the edit and delete buttons below attach to the row.
        composer.endNode()

        composer.startReplaceGroup(-1746271574)
        val catChanged = composer.changed(cat)
        var editAction = composer.rememberedValue()
        val emptyValue = Composer.Empty
        // Rebuilt only when cat changes; otherwise the action stored by an earlier composition is
        // reused.
        if (catChanged || editAction == emptyValue) {
            editAction = CategoryEditAction(cat, editingId, editName)
            composer.updateRememberedValue(editAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onEdit = editAction as () -> Unit
        composer.endReplaceGroup()
        p2_2.e(onEdit, null, false, null, singletons.editIcon, composer, 196608, 30)
        composer.startReplaceGroup(-1633490746)
        // Unlike the edit action, this one also depends on the view model instance, since it calls
        // viewModel.delete.
        val inputsChanged = composer.changedInstance(viewModel) or composer.changed(cat)
        var deleteAction = composer.rememberedValue()
        if (inputsChanged || deleteAction == emptyValue) {
            deleteAction = CategoryDeleteAction(viewModel, cat)
            composer.updateRememberedValue(deleteAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onDelete = deleteAction as () -> Unit
        composer.endReplaceGroup()
        p2_2.e(onDelete, null, false, null, singletons.deleteIcon, composer, 196608, 30)
        // Closes the row node opened before the icon box.
        composer.endNode()
    }
}
