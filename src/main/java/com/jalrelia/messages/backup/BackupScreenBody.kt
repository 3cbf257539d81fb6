/*
 * Builds the backup screen's scrolling body as a composable lambda. invoke takes the outer padding
 * and decides whether it can skip recomposition. Otherwise it hands a remembered
 * BackupScreenContentFunction to x0.c_2.d, together with fixed content padding and spacing. That
 * function passes its scope on to populateLazyColumn, which adds entries in a fixed order: header,
 * folder block, an optional premium banner, restore and import rows, the list title, the file
 * cards or a placeholder, an optional status row and a trailing spacer. All screen state comes in
 * through the constructor, and the pendingDelete and message states are passed down to the file
 * cards and the status lookup.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.backup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.InternalComposeApi

import S.i4_2
import androidx.compose.material3.ColorScheme
import S.w0_2

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState


import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import C.O
import C.b
import S.I

/** Body of the backup screen: (padding, composer, changed) -> Unit */
internal class BackupScreenBody(
    private val folderSelected: Boolean,
    private val lastLabel: String,
    private val files: List<BackupFileItem>,
    private val limit: Int,
    private val folderPath: String,
    private val busy: Boolean,
    private val treeLauncher: ManagedActivityResultLauncher<*, *>,
    private val premium: State<Any?>,
    private val onOpenPremium: () -> Unit,
    private val auto: State<Any?>,
    private val viewModel: BackupViewModel,
    private val pendingDelete: MutableState<Any?>,
    private val message: MutableState<Any?>,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(
        padding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // skipped when the parameters have not changed
        var dirty = changed
        // Bits 1-2 of changed describe padding. When the caller left both clear, the composer is
        // asked directly, and 4 (changed) or 2 (same) is or-ed in.
        if (changed and 6 == 0) {
            dirty = changed or (if (composer.changed(padding)) 4 else 2)
        }
        // The body is skipped only when the masked bits equal 18 (bits 1 and 4 set, bit 0 clear)
        // and the composer is skipping. Example: changed = 16 with padding unchanged gives dirty =
        // 18, and 18 and 0x13 = 18, so it skips. changed = 0 gives dirty = 2, so it recomposes.
        if (dirty and 0x13 == 18) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // The content padding is 20 dp at start and end and 8 dp at top and bottom, kept apart
        // from the outer padding given to invoke.
        val paddings =
            PaddingValues(20.dp, 8.dp, 20.dp, 8.dp)

        // The padding passed into invoke goes on the outer modifier after fillMaxSize, so the
        // content sits inside it.
        val modifier =
            Modifier.fillMaxSize().padding(padding)

        val arrangement =
            Arrangement.spacedBy(12.dp)

        // The replace group must enclose the rememberedValue/updateRememberedValue pair so the
        // cached lambda stays at the same slot on every composition.
        composer.startReplaceGroup(-1224400529)
        // Eleven of the thirteen constructor values are compared, and any difference rebuilds the
        // content lambda. files, treeLauncher and viewModel are compared by instance, so a new
        // list with equal contents still counts as changed.
        val invalid =
            composer.changed(folderSelected) or composer.changed(lastLabel) or composer.changedInstance(files) or
                composer.changed(limit) or composer.changed(folderPath) or composer.changed(busy) or
                composer.changedInstance(treeLauncher) or composer.changed(premium) or composer.changed(onOpenPremium) or
                composer.changed(auto) or composer.changedInstance(viewModel)
        var columnContent = composer.rememberedValue()
        // An empty slot (Composer.Empty) means first composition, so a lambda is built even when nothing
        // changed.
        if (invalid || columnContent === Composer.Empty) {
            // The column content is the LazyColumn's content lambda; it hands the scope on to
            // populateLazyColumn with these captured values.
            val function = BackupScreenContentFunction(
                folderSelected,
                lastLabel,
                files,
                limit,
                folderPath,
                busy,
                treeLauncher,
                premium,
                onOpenPremium,
                auto,
                viewModel,
                pendingDelete,
                message,
            )
            // The new lambda is stored in the slot, so later compositions reuse it while the
            // compared values stay the same.
            composer.updateRememberedValue(function)
            columnContent = function
        }
        composer.endReplaceGroup()

        // columnContent is cast back from the slot's Any? type. In this method the slot is only
        // ever written with a BackupScreenContentFunction.
        x0.c_2.d(
            modifier,
            null,
            paddings,
            false,
            arrangement,
            null,
            null,
            false,
            columnContent as (LazyListScope) -> Unit,
            composer,
            24960,
            234,
        )
    }

    companion object {
        /**
         * The parameter order differs from the constructor's (files before lastLabel, viewModel
         * before auto), so callers must follow this signature rather than the field order.
         */
        @JvmStatic
        fun populateLazyColumn(
            folderSelected: Boolean,
            files: List<BackupFileItem>,
            lastLabel: String,
            limit: Int,
            folderPath: String,
            busy: Boolean,
            treeLauncher: ManagedActivityResultLauncher<*, *>,
            premium: State<Any?>,
            onOpenPremium: () -> Unit,
            viewModel: BackupViewModel,
            auto: State<Any?>,
            pendingDelete: MutableState<Any?>,
            message: MutableState<Any?>,
            scope: LazyListScope,
        ) {
            // Each fixed entry follows the same pattern: build the content, pass it with its own
            // constant to d0.a_2, and hand the result to scope.b with 3.
            val header = backupHeader(folderSelected, lastLabel, files, limit)
            scope.b(d0.a_2(789926266, header, true), 3)
            val folderBlock = backupFolder(folderSelected, folderPath, busy, treeLauncher)
            scope.b(d0.a_2(1718487665, folderBlock, true), 3)
            // The banner is added only while isPremium(premium) is false, so premium users see one
            // fewer entry before the restore row.
            if (!isPremium(premium)) {
                val banner = backupPremiumBanner(onOpenPremium)
                scope.b(d0.a_2(-855868011, banner, true), 3)
            }
            scope.b(d0.a_2(-1104201038, backupRestoreRow(busy), true), 3)
            scope.b(d0.a_2(368077555, backupImportRow(viewModel, busy, folderSelected, auto), true), 3)
            scope.b(BackupScreenComposableSingletons.backupListTitle, 3)
            // Exactly one of three outcomes follows the title. No folder gives the folder-missing
            // text even when files is non-empty. A folder with no files gives the empty text.
            // Otherwise there is one card per file.
            if (!folderSelected) {
                scope.b(BackupScreenComposableSingletons.folderMissingText, 3)
            } else if (files.isEmpty()) {
                scope.b(BackupScreenComposableSingletons.backupListEmptyText, 3)
            } else {
                // the card of a backup file
                val itemContent: (LazyItemScope, Int, Composer, Int) -> Unit =
                    { itemScope, index, composer, changed ->
                        var dirty = changed
                        if (changed and 6 == 0) {
                            // itemScope uses bits 1-2 and index uses bits 4-5. Each is looked up
                            // only when the caller left its bits clear, giving 4 or 2 and 32 or
                            // 16.
                            dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
                        }
                        if (changed and 0x30 == 0) {
                            dirty = dirty or (if (composer.changed(index)) 32 else 16)
                        }
                        if (dirty and 0x93 == 146 && composer.skipping) {
                            composer.skipToGroupEnd()
                        } else {
                            // index must lie in 0 until files.size, and the count given to scope.O
                            // is files.size.
                            val item = files[index]
                            composer.startReplaceGroup(-830059470)
                            val shape = RoundedCornerShape(16.dp)
                            // The value consumed at w0_2.a is cast to ColorScheme, and the cast
                            // throws if it is anything else.
                            val color = (composer.consume(w0_2.a) as ColorScheme).I
                            // The card content is a BackupFileRow for this item, carrying busy and
                            // the shared pendingDelete state.
                            i4_2.a(
                                Modifier.fillMaxWidth(1.0F),
                                shape,
                                color,
                                0L,
                                0.0F,
                                0.0F,
                                null,
                                d0.f_2.b(1051815779, BackupFileRow(item, busy, pendingDelete), composer),
                                composer,
                                12582918,
                                120,
                            )
                            composer.endReplaceGroup()
                        }
                    }
                // the item key is the file's URI
                scope.O(
                    files.size,
                    { index: Int -> BackupFileItemMapper().invoke(files[index]) },
                    { _: Int -> null },
                    d0.a_2(-632812321, itemContent, true),
                )
            }
            // The status row appears only when getMessage returns non-null. It sits after the file
            // section and before the spacer.
            getMessage(message)?.let { statusMessage ->
                val row = backupStatus(statusMessage)
                scope.b(d0.a_2(-777204399, row, true), 3)
            }
            scope.b(BackupScreenComposableSingletons.listSpacer, 3)
        }

        /**
         * Two items with equal uri produce the same key string.
         */
        @JvmStatic
        fun itemKey(item: BackupFileItem): Any = item.uri.toString()
    }
}
