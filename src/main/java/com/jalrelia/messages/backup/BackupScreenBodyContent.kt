/*
 * Composable body of the backup screen that places a restore button and a backup-now button inside
 * one layout node, with both buttons disabled while busy. On each pass it opens the node and sets
 * its measure policy, locals, key hash and modifier. It then emits the two buttons and closes the
 * node. Each button's click lambda is remembered in its own replace group and is rebuilt only when
 * one of its keyed inputs changes. Clicks go to the companion helpers: restore checks premium
 * before launching openLauncher, and backup forwards everything to startBackup.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.backup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import B.s0_2
import B.RowScopeWeight
import androidx.compose.runtime.InternalComposeApi

import kotlinx.coroutines.CoroutineScope

import S.p2_2

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import V.d_2
import androidx.compose.runtime.Composer

import android.content.Context

import androidx.compose.foundation.layout.fillMaxWidth

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class BackupScreenBodyContent(
    private val busy: Boolean,
    private val premium: State<Any?>,
    private val openLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>,
    private val treeUri: State<Any?>,
    private val treeLauncher: ManagedActivityResultLauncher<*, *>,
    private val files: List<BackupFileItem>,
    private val limit: Int,
    private val context: Context,
    private val scope: CoroutineScope,
    private val viewModel: BackupViewModel,
    private val showRestorePremiumDialog: MutableState<Any?>,
    private val showLimitDialog: MutableState<Any?>,
    private val message: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the low two bits of changed equal 2 and the composer reports
        // skipping. For example, changed = 6 gives 6 and 3 = 2, so a skipping composer jumps to
        // the group end instead.
        if (changed and 3 != 2 || !composer.skipping) {
            // Full width with IntrinsicSize.Min height, so the node's height follows its
            // children's minimum intrinsic height, plus 16dp horizontal and 12dp vertical padding.
            val columnModifier = Modifier.fillMaxWidth(1.0f).height(IntrinsicSize.Min).padding(16.dp, 12.dp)
            val columnArrangement = Arrangement.spacedBy(12.dp)
            val columnCrossAxisAlignment = Alignment.Top
            // The measure policy is built from the 12dp spacedBy arrangement and Alignment.Top,
            // which leaves 12dp between the two buttons.
            val columnMeasurePolicy = s0_2.b(columnArrangement, columnCrossAxisAlignment, composer, 6)
            val columnCompositeKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifierResult = h0.a_2.c(composer, columnModifier)
            val factory = F0.j_2.b
            // Opens a reusable layout node that endNode closes after both buttons. A new node is
            // created only while inserting; otherwise the existing one is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Node properties are applied in a fixed order: measure policy, composition locals,
            // compound key hash, then the resolved modifier.
            d_2.R(composer, columnMeasurePolicy, F0.j_2.f)
            d_2.R(composer, columnLocalMap, F0.j_2.e)
            val setCompositeKeyHash = F0.j_2.g
            // The key hash is written only on first insertion or when the remembered value differs
            // from the current hash, which avoids a write on every recomposition.
            if (composer.inserting || composer.rememberedValue() != columnCompositeKeyHash) {
                kotlin.jvm.internal.k.l(columnCompositeKeyHash, composer, columnCompositeKeyHash, setCompositeKeyHash)
            }
            d_2.R(composer, columnModifierResult, F0.j_2.d)
            // Both buttons share this flag, so neither can be pressed while busy is true.
            val buttonEnabled = !busy
            val restoreModifier = RowScopeWeight.a()
            val restoreShape = CircleShape
            composer.startReplaceGroup(-1746271574)
            // Using `or` evaluates both changed calls on every pass, so their slots are read in
            // the same order each time; short-circuiting would skip a slot and misalign later
            // ones.
            val restoreChanged = composer.changed(premium) or composer.changedInstance(openLauncher)
            var restoreOnClick = composer.rememberedValue()
            // A new lambda is stored on first composition (the slot holds Composer.Empty) or when
            // premium or openLauncher changed. For example, a new premium state rebuilds it.
            // showRestorePremiumDialog is captured but is not a key.
            if (restoreChanged || restoreOnClick === Composer.Empty) {
                restoreOnClick = { onRestoreClick(openLauncher, premium, showRestorePremiumDialog) }
                composer.updateRememberedValue(restoreOnClick)
            }
            composer.endReplaceGroup()
            p2_2.g(
                restoreOnClick as () -> Unit,
                restoreModifier,
                buttonEnabled,
                restoreShape,
                null,
                null,
                null,
                BackupScreenComposableSingletons.restoreButtonLabel,
                composer,
                805306368,
                496
            )
            val backupModifier = RowScopeWeight.a()
            val backupShape = CircleShape
            composer.startReplaceGroup(-1224400529)
            // Eight inputs key the backup lambda. showLimitDialog and message are captured but are
            // not keys, so a change to only those keeps the earlier lambda.
            val backupChanged = (composer.changed(treeUri) or composer.changedInstance(treeLauncher) or composer.changedInstance(files) or
                composer.changed(limit) or composer.changed(premium) or composer.changedInstance(context) or composer.changedInstance(scope) or
                composer.changedInstance(viewModel))
            var backupOnClick = composer.rememberedValue()
            if (backupChanged || backupOnClick === Composer.Empty) {
                backupOnClick = {
                    onBackupClick(
                        treeLauncher, files, limit, context, scope, treeUri, premium, showLimitDialog, message,
                        viewModel
                    )
                }
                composer.updateRememberedValue(backupOnClick)
            }
            composer.endReplaceGroup()
            p2_2.b(
                backupOnClick as () -> Unit,
                backupModifier,
                buttonEnabled,
                backupShape,
                null,
                null,
                null,
                null,
                BackupScreenComposableSingletons.backupNowButtonLabel,
                composer,
                805306368,
                496
            )
            // Closes the node opened by startReusableNode; the two calls must stay paired around
            // the buttons.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        // Restoring needs premium; otherwise the premium dialog is shown instead of the file picker
        private fun onRestoreClick(openLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>, premium: State<Any?>, showRestorePremiumDialog: MutableState<Any?>) {
            if (!isPremium(premium)) {
                setRestorePremiumDialogShown(showRestorePremiumDialog, true)
            } else {
                openLauncher.launch(arrayOf("application/zip", "*/*"))
            }
        }

        private fun onBackupClick(
            treeLauncher: ManagedActivityResultLauncher<*, *>,
            files: List<BackupFileItem>,
            limit: Int,
            context: Context,
            scope: CoroutineScope,
            treeUri: State<Any?>,
            premium: State<Any?>,
            showLimitDialog: MutableState<Any?>,
            message: MutableState<Any?>,
            viewModel: BackupViewModel,
        ) {
            // Forwards every argument unchanged to startBackup, with treeUri and premium moved
            // after scope in the argument order.
            startBackup(
                treeLauncher,
                files,
                limit,
                context,
                scope,
                treeUri,
                premium,
                showLimitDialog,
                message,
                viewModel
            )
        }
    }
}
