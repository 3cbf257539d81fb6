/*
 * Supplies ready-made composable lambdas for the backup screen: button labels, titles, dialog
 * bodies, list entries, icons and an in-progress block. Each val holds what d0.a_2 returns for its
 * integer and body lambda. Because the vals belong to a Kotlin object, each is computed once when
 * the object initialises, and every read yields that same instance. Fields with a RowScope
 * receiver are meant as row content, those with LazyItemScope as lazy list items, and the rest
 * take only the composer and change flags. Every body uses one gate: it emits content unless the
 * change flags match the "unchanged" pattern and composer.skipping is true.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.backup

import B.p_2
import B.s0_2
import androidx.compose.foundation.layout.RowScope
import B.x_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import S.S1_2
import androidx.compose.material3.Typography
import S.f5_2
import S.q3_2
import S.w0_2
import S.z4_2
import V.d_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.width
import com.jalrelia.messages.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.WorkspacePremium
import S.a
import S.s

/**
 * No lambda here reads or writes a field of this object. Each one's inputs are the composer, the
 * change flags and the composition locals it consumes.
 */
object BackupScreenComposableSingletons {
    /**
     * With a receiver, the mask 0x11 keeps bit 0 and bit 4. The body is skipped only when the
     * masked value is exactly 16 and the composer is skipping. For example, changed = 16 can skip,
     * while changed = 17 or changed = 0 always runs the body.
     */
    internal val restoreButtonLabel: (RowScope, Composer, Int) -> Any? =
        d0.a_2(
            -731926133,
            { scope: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    // The label text is read from R.string.backup_restore at composition time, so
                    // it follows the current locale's resources.
                    z4_2.b(f3.a_2.N(composer, R.string.backup_restore), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                } else {
                    // In the Compose runtime, skipToGroupEnd jumps past this group and keeps the
                    // output from the previous composition. A skipped label therefore still shows
                    // its last text.
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    /**
     * The delete, restorePremium and limit cancel labels share one string but have separate instances and
     * keys, one for each dialog that uses them.
     */
    internal val limitCancelButtonLabel: (RowScope, Composer, Int) -> Any? =
        d0.a_2(
            1471099850,
            { scope: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    // The text is the shared R.string.cancel, so editing that resource changes
                    // this button and the two other cancel labels at once.
                    z4_2.b(f3.a_2.N(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    /**
     * This item emits only a 12.dp-high element through B.b_2.b. It gives the lazy list vertical
     * space and has no content of its own.
     */
    internal val listSpacer: (LazyItemScope, Composer, Int) -> Any? =
        d0.a_2(
            -982332555,
            { scope: LazyItemScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    B.b_2.b(composer, Modifier.height(12.dp))
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    /**
     * Without a receiver, the mask is 3 and the skip pattern is 2. With changed = 2 and a skipping
     * composer the body is skipped. With changed = 0 or changed = 3 it runs.
     */
    internal val navigationIcon: (Composer, Int) -> Any? =
        d0.a_2(
            1173257524,
            { composer: Composer, changed: Int ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    // The back arrow passes null in the second position, where deleteIcon passes
                    // its delete string.
                    S1_2.a(Icons.AutoMirrored.Filled.ArrowBack, null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    /**
     * This one differs from pickFolderButtonLabel only in its resource,
     * R.string.backup_change_folder.
     */
    internal val changeFolderButtonLabel: (RowScope, Composer, Int) -> Any? =
        d0.a_2(
            777642134,
            { scope: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    z4_2.b(f3.a_2.N(composer, R.string.backup_change_folder), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    internal val backupListTitle: (LazyItemScope, Composer, Int) -> Any? =
        d0.a_2(
            1840356148,
            { scope: LazyItemScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    // The title string is read before the style so that both come from the same
                    // composition pass.
                    val text = f3.a_2.N(composer, R.string.backup_list_title)
                    val typography = f5_2.a
                    // The cast assumes the local f5_2.a supplies a Typography. Any other value
                    // throws a ClassCastException here.
                    val style = (composer.consume(typography) as Typography).titleMedium
                    // Modifier.padding(top = 4.dp) adds space only above the title. The 48 flag
                    // goes with that non-default modifier argument.
                    z4_2.b(
                        text,
                        Modifier.padding(top = 4.dp),
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65532,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    /**
     * This lambda has the same styling as folderMissingText and differs only in its string
     * resource. A change to the look has to be made in both places.
     */
    internal val backupListEmptyText: (LazyItemScope, Composer, Int) -> Any? =
        d0.a_2(
            -580916965,
            { scope: LazyItemScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    val text = f3.a_2.N(composer, R.string.backup_list_empty)
                    val colorScheme = w0_2.a
                    // The color is the `s` member of the ColorScheme from the w0_2.a local. The
                    // style is bodyMedium from the f5_2.a local, and both are read on every pass
                    // that is not skipped.
                    z4_2.b(text, null, (composer.consume(colorScheme) as ColorScheme).s, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, (composer.consume(f5_2.a) as Typography).bodyMedium, composer, 0, 0, 65530)
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    /**
     * This field reads the same R.string.cancel as the other cancel labels but is its own val.
     */
    internal val deleteCancelButtonLabel: (RowScope, Composer, Int) -> Any? =
        d0.a_2(
            561197292,
            { scope: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    z4_2.b(f3.a_2.N(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    /**
     * The confirm label reads R.string.delete, the same string deleteIcon passes beside its icon.
     */
    internal val deleteButtonLabel: (RowScope, Composer, Int) -> Any? =
        d0.a_2(
            -1659536850,
            { scope: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    z4_2.b(f3.a_2.N(composer, R.string.delete), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    /**
     * The label comes from R.string.backup_pro_cta.
     */
    internal val proButtonLabel: (RowScope, Composer, Int) -> Any? =
        d0.a_2(
            590993493,
            { scope: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    z4_2.b(f3.a_2.N(composer, R.string.backup_pro_cta), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    /**
     * The missing-folder notice is built as a lazy list item, so it takes the list's place among
     * the entries.
     */
    internal val folderMissingText: (LazyItemScope, Composer, Int) -> Any? =
        d0.a_2(
            1298706290,
            { scope: LazyItemScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    val text = f3.a_2.N(composer, R.string.backup_folder_missing)
                    val colorScheme = w0_2.a
                    z4_2.b(text, null, (composer.consume(colorScheme) as ColorScheme).s, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, (composer.consume(f5_2.a) as Typography).bodyMedium, composer, 0, 0, 65530)
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    /**
     * This cancel label belongs to the restore-premium dialog and reads R.string.cancel like the
     * others.
     */
    internal val restorePremiumCancelButtonLabel: (RowScope, Composer, Int) -> Any? =
        d0.a_2(
            -1034725151,
            { scope: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    z4_2.b(f3.a_2.N(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    /**
     * It shares R.string.backup_go_premium with limitGoPremiumButtonLabel, so a wording change in
     * that resource reaches both buttons.
     */
    internal val restorePremiumGoPremiumButtonLabel: (RowScope, Composer, Int) -> Any? =
        d0.a_2(
            -1104373025,
            { scope: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    z4_2.b(f3.a_2.N(composer, R.string.backup_go_premium), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    // Column with a linear progress bar, then a row holding a spinner and the in-progress text
    internal val backupInProgressContent: (Composer, Int) -> Any? =
        d0.a_2(
            -1659955864,
            { composer: Composer, changed: Int ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    // The plain Modifier serves as the base for each child, so every child's chain
                    // starts empty instead of inheriting the 16.dp padding.
                    val modifier = Modifier
                    val paddedModifier = modifier.padding(16.dp)
                    // The column's measure policy is built from Arrangement.Top and
                    // Alignment.Start before the node opens, because the setters below write it
                    // onto the node.
                    val columnMeasurePolicy = x_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    // The key hash and local map are read before startReusableNode, so they
                    // describe the column's own position.
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    // Only the padded modifier goes through h0.a_2.c and onto the column node. The
                    // children use the unpadded base.
                    val columnModifier = h0.a_2.c(composer, paddedModifier)
                    // One constructor serves both the column node and the nested row node.
                    val constructor = F0.j_2.b
                    // Every startReusableNode here must be matched by an endNode at the bottom, in
                    // reverse order.
                    composer.startReusableNode()
                    // On the first composition the composer is inserting, so a new node is
                    // created. On later passes useNode takes the node already at this position.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = F0.j_2.f
                    // The measure policy, local map and modifier are each passed to d_2.R with
                    // their own setter from F0.j_2.
                    d_2.R(composer, columnMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = F0.j_2.e
                    d_2.R(composer, columnLocalMap, setLocalMap)
                    val setCompositeKeyHash = F0.j_2.g
                    // The key hash is written when the node is new or when the remembered value
                    // differs from the current hash. An unchanged recomposition skips the write.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        kotlin.jvm.internal.k.l(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = F0.j_2.d
                    d_2.R(composer, columnModifier, setModifier)
                    // q3_2.c gets fillMaxWidth(1.0f), so it spans the padded column's full width.
                    q3_2.c(modifier.fillMaxWidth(1.0f), 0L, 0L, 0, 0.0f, composer, 6)
                    // A 10.dp gap separates the full-width item from the row below.
                    B.b_2.b(composer, modifier.height(10.dp))
                    val verticalAlignment = Alignment.CenterVertically
                    // The row's policy uses Alignment.CenterVertically, so the 18.dp item and the
                    // text line up on a shared vertical center.
                    val rowMeasurePolicy = s0_2.b(Arrangement.Start, verticalAlignment, composer, 48)
                    // These values are read after the column node opened, so they belong to the
                    // nested row position.
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = h0.a_2.c(composer, modifier)
                    // The second node opens inside the column and stays open until the first
                    // endNode below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    d_2.R(composer, rowMeasurePolicy, setMeasurePolicy)
                    d_2.R(composer, rowLocalMap, setLocalMap)
                    // The key hash follows the same rule as the column's: it is written only when
                    // the node is inserted or the remembered hash differs.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        kotlin.jvm.internal.k.l(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    d_2.R(composer, rowModifier, setModifier)
                    // An 18.dp item from q3_2.a comes first. The 8.dp width after it keeps the
                    // text from touching it.
                    q3_2.a(modifier.size(18.dp), 0L, 2f, 0L, 0, composer, 390, 26)
                    B.b_2.b(composer, Modifier.width(8.dp))
                    // The in-progress text uses bodyMedium from the f5_2.a local.
                    val text = f3.a_2.N(composer, R.string.backup_in_progress)
                    val typography = f5_2.a
                    z4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(typography) as Typography).bodyMedium, composer, 0, 0, 65534)
                    // The first endNode closes the row and the second closes the column. Dropping
                    // either call would leave a node open for whatever composes next.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    /**
     * The limit dialog's go-premium label uses the same resource as
     * restorePremiumGoPremiumButtonLabel.
     */
    internal val limitGoPremiumButtonLabel: (RowScope, Composer, Int) -> Any? =
        d0.a_2(
            -1035997624,
            { scope: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    z4_2.b(f3.a_2.N(composer, R.string.backup_go_premium), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    /**
     * The confirmation text reads R.string.backup_delete_confirm and has no receiver, so it can go
     * into any composable slot.
     */
    internal val deleteConfirmText: (Composer, Int) -> Any? =
        d0.a_2(
            -2002764473,
            { composer: Composer, changed: Int ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    z4_2.b(f3.a_2.N(composer, R.string.backup_delete_confirm), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    /**
     * The body text comes from R.string.backup_restore_premium_body and uses the default style,
     * because null is passed where other fields pass a Typography style.
     */
    internal val restorePremiumBody: (Composer, Int) -> Any? =
        d0.a_2(
            -85819545,
            { composer: Composer, changed: Int ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    z4_2.b(f3.a_2.N(composer, R.string.backup_restore_premium_body), null, 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    /**
     * The title likewise uses R.string.backup_restore_premium_title with no explicit style.
     */
    internal val restorePremiumTitle: (Composer, Int) -> Any? =
        d0.a_2(
            -120643482,
            { composer: Composer, changed: Int ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    z4_2.b(f3.a_2.N(composer, R.string.backup_restore_premium_title), null, 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    /**
     * The limit-reached message reads R.string.backup_limit_reached with default styling.
     */
    internal val limitReachedText: (Composer, Int) -> Any? =
        d0.a_2(
            -564711921,
            { composer: Composer, changed: Int ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    z4_2.b(f3.a_2.N(composer, R.string.backup_limit_reached), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    /**
     * The label comes from R.string.backup_pick_folder.
     */
    internal val pickFolderButtonLabel: (RowScope, Composer, Int) -> Any? =
        d0.a_2(
            -1191679825,
            { scope: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    z4_2.b(f3.a_2.N(composer, R.string.backup_pick_folder), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    // Centered box holding a 24-sized icon tinted with the color scheme's first color
    internal val backupIconBox: (Composer, Int) -> Any? =
        d0.a_2(
            -565297820,
            { composer: Composer, changed: Int ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    val contentAlignment = Alignment.TopStart
                    val modifier = Modifier
                    // The box aligns its content to the top start (Alignment.TopStart), and the false passed to p_2.e
                    // leaves propagateMinConstraints off.
                    val boxMeasurePolicy = p_2.e(contentAlignment, false)
                    // The key hash and local map are captured before the box node opens, in the
                    // same order as in backupInProgressContent.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = h0.a_2.c(composer, modifier)
                    val constructor = F0.j_2.b
                    // This box opens a single node, which the one endNode at the end closes.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    d_2.R(composer, boxMeasurePolicy, F0.j_2.f)
                    d_2.R(composer, localMap, F0.j_2.e)
                    val setCompositeKeyHash = F0.j_2.g
                    // The key hash is written only on insert or when it differs from the
                    // remembered value.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        kotlin.jvm.internal.k.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    d_2.R(composer, materializedModifier, F0.j_2.d)
                    val icon = Icons.Outlined.WorkspacePremium
                    val colorScheme = w0_2.a
                    // The tint is the `a` member of the ColorScheme read from the w0_2.a local, so
                    // it follows the theme in effect at this position.
                    val tint = (composer.consume(colorScheme) as ColorScheme).a
                    // The icon is fixed at 24.dp and passes null in the second position.
                    S1_2.a(icon, null, modifier.size(24.dp), tint, composer, 432, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    /**
     * This text is formatted with f3.a_2.M instead of N because its resource takes an argument.
     */
    internal val freeLimitText: (Composer, Int) -> Any? =
        d0.a_2(
            -1458646832,
            { composer: Composer, changed: Int ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    // The only format argument is the literal 3. The shown text changes only if
                    // this literal or the resource's format changes.
                    z4_2.b(f3.a_2.M(R.string.backup_limit_free, arrayOf<Any>(3), composer), null, 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    /**
     * The label comes from R.string.backup_now.
     */
    internal val backupNowButtonLabel: (RowScope, Composer, Int) -> Any? =
        d0.a_2(
            -1373661431,
            { scope: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    z4_2.b(f3.a_2.N(composer, R.string.backup_now), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    /**
     * The screen title reads R.string.backup_title with the default style.
     */
    internal val screenTitle: (Composer, Int) -> Any? =
        d0.a_2(
            796896853,
            { composer: Composer, changed: Int ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    z4_2.b(f3.a_2.N(composer, R.string.backup_title), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    internal val deleteIcon: (Composer, Int) -> Any? =
        d0.a_2(
            -850339036,
            { composer: Composer, changed: Int ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    // The delete icon passes the R.string.delete text in second position, where
                    // navigationIcon passes null.
                    S1_2.a(Icons.Outlined.Delete, f3.a_2.N(composer, R.string.delete), null, 0L, composer, 0, 12)
                } else {
                    composer.skipToGroupEnd()
                }
            },
            false,
        )
}
