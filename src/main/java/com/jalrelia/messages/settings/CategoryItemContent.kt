package com.jalrelia.messages.settings

import B.s0_2
import B.RowScopeWeight as v0_2
import S.e5_2
import S.f5_2
import S.i4_2
import S.p2_2
import S.u0_2
import S.w0_2
import S.z4_2
import V.Z_2
import V.m_2
import V.q_2
import androidx.compose.foundation.layout.c_2
import com.jalrelia.messages.R
import com.jalrelia.messages.core.db.UserCategoryEntity
import o0.u_2
import V.*
import S.*

/**
 * Row content for one category: a tinted icon box, name and hint, then edit and delete buttons.
 */
internal class CategoryItemContent(
    private val cat: UserCategoryEntity,
    private val viewModel: CategoriesViewModel,
    private val editingId: Z_2,
    private val editName: Z_2,
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        val composerImpl = composer as q_2
        // Bits 0 to 1 equal to 2 means the inputs are unchanged, so the row is skipped when
        // allowed.
        if ((changed and 3) == 2 && composerImpl.x()) {
            composerImpl.L()
            return
        }
        val catItem = cat
        val vmItem = viewModel
        val editingItemId = editingId
        val editNameState = editName
        // 14 horizontal and 12 vertical padding around the whole row.
        val paddedModifier = androidx.compose.foundation.layout.b_2.j(h0.n_2.a, 14f, 12f)
        val rowLayout = s0_2.b(B.k.a, h0.b_2.v, composer, 48)

        // Row node
        val rowKeyHash = composerImpl.P
        val rowLocalMap = composerImpl.m()
        val rowModifier = h0.a_2.c(composer, paddedModifier)
        val rowFactory = F0.j_2.b
        composerImpl.U()
        // On first insert the node is created; afterwards the existing one is reused and only
        // updated.
        if (composerImpl.O) {
            composerImpl.l(rowFactory)
        } else {
            composerImpl.d0()
        }
        val m1 = F0.j_2.f
        V.d_2.R(composer, rowLayout, m1)
        val m2 = F0.j_2.e
        V.d_2.R(composer, rowLocalMap, m2)
        val m3 = F0.j_2.g
        // The key hash is written only when inserting or when it differs from the stored value, to
        // avoid needless writes.
        if (composerImpl.O || composerImpl.G() != rowKeyHash) {
            kotlin.jvm.internal.k.l(rowKeyHash, composerImpl, rowKeyHash, m3)
        }
        val m4 = F0.j_2.d
        V.d_2.R(composer, rowModifier, m4)

        val dotShape = H.e_2.b(14f)
        val dotBaseColor = (composerImpl.k(w0_2.a) as u0_2).a
        // The dot uses the base colour at 12% alpha, giving a faint tinted background behind the
        // icon.
        val dotColor = u_2.b(0.12f, dotBaseColor)
        val dotModifier = c_2.l(h0.n_2.a, 44f)
        val singletons = `ComposableSingletons$SettingsScreensKt`
        i4_2.a(
            dotModifier, dotShape, dotColor, 0L, 0.0f, 0.0f, null,
            singletons.`lambda$664100855`, composer, 12582918, 120
        )
        // 12 wide gap between the icon box and the text column.
        B.b_2.b(composer, c_2.p(12f))

        // Column node
        val modifier = v0_2.a()
        val colLayout = B.x_2.a(B.k.c, h0.b_2.x, composer, 0)
        val colKeyHash = composerImpl.P
        val colLocalMap = composerImpl.m()
        val modifier2 = h0.a_2.c(composer, modifier)
        composerImpl.U()
        if (composerImpl.O) {
            // The column reuses the row's node factory; both are plain layout nodes.
            composerImpl.l(rowFactory)
        } else {
            composerImpl.d0()
        }
        V.d_2.R(composer, colLayout, m1)
        V.d_2.R(composer, colLocalMap, m2)
        if (composerImpl.O || composerImpl.G() != colKeyHash) {
            kotlin.jvm.internal.k.l(colKeyHash, composerImpl, colKeyHash, m3)
        }
        V.d_2.R(composer, modifier2, m4)
        val categoryName = catItem.name
        z4_2.b(
            categoryName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            (composerImpl.k(f5_2.a) as e5_2).h, composer, 0, 0, 65534
        )
        // 2 high gap between the name and the hint line.
        B.b_2.b(composer, c_2.d(h0.n_2.a, 2f))
        val tapManageStr = f3.a_2.N(composer, R.string.category_tap_manage)
        val tapManageStyle = (composerImpl.k(f5_2.a) as e5_2).l
        z4_2.b(
            tapManageStr, null, (composerImpl.k(w0_2.a) as u0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            tapManageStyle, composer, 0, 0, 65530
        )
        // Closes the column node; the matching close for the row is at the end.
        composerImpl.p(true)

        composerImpl.Q(-1746271574)
        val canEdit = composerImpl.f(catItem)
        var editDraftRequest = composerImpl.G()
        val emptyValue = V.l.a
        // A new edit action is stored whenever cat changes, so the button never edits a stale
        // category.
        if (canEdit || editDraftRequest == emptyValue) {
            editDraftRequest = CategoryEditAction(catItem, editingItemId, editNameState)
            composerImpl.a0(editDraftRequest)
        }
        @Suppress("UNCHECKED_CAST")
        val onEdit = editDraftRequest as () -> Unit
        composerImpl.p(false)
        p2_2.e(onEdit, null, false, null, singletons.`lambda$_378209095`, composer, 196608, 30)
        composerImpl.Q(-1633490746)
        // Both viewModel and cat are checked, since the delete action captures both.
        val canDelete = composerImpl.h(vmItem) or composerImpl.f(catItem)
        var deleteRequest = composerImpl.G()
        if (canDelete || deleteRequest == emptyValue) {
            deleteRequest = CategoryDeleteAction(vmItem, catItem)
            composerImpl.a0(deleteRequest)
        }
        @Suppress("UNCHECKED_CAST")
        val onDelete = deleteRequest as () -> Unit
        composerImpl.p(false)
        p2_2.e(onDelete, null, false, null, singletons.`lambda$_1762078224`, composer, 196608, 30)
        // Closes the row node opened at the start; the open and close calls must stay paired.
        composerImpl.p(true)
    }
}
