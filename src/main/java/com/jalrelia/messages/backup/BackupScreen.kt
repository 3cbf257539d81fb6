package com.jalrelia.messages.backup

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import V.call
import com.jalrelia.messages.R
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.core.ui.formatTreeUriPath
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Date

/**
 * Backup and restore: pick a folder with the system's tree picker, back up to it, list and delete
 * the backups there, turn auto-backup on or off, and restore one (premium only).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun BackupScreen(
    onBack: () -> Unit,
    onOpenPremium: () -> Unit,
    viewModel: BackupViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // lastBackupAt is unwrapped; the others stay as State, so the helpers read the current value
    // whenever they run, not a copy taken at composition.
    val lastBackupAt by viewModel.lastBackupAt.collectAsState()
    val auto = viewModel.autoBackup.collectAsState()
    val treeUri = viewModel.backupTreeUri.collectAsState()
    val premium = viewModel.isPremium.collectAsState()

    // rememberSaveable keeps the message and dialog flags across configuration changes and process
    // recreation.
    val message = rememberSaveable(init = IndexedBackupProvider(5)) as MutableState<Any?>
    val showLimitDialog = rememberSaveable(init = IndexedBackupProvider(6)) as MutableState<Any?>
    val showRestorePremiumDialog = rememberSaveable(init = IndexedBackupProvider(6)) as MutableState<Any?>
    // Plain remember, so a pending delete confirmation is dropped on a configuration change.
    val pendingDelete = remember { mutableStateOf<Any?>(null) }

    val treeLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) {
            // A failed persistable grant is ignored, and the uri is stored anyway.
            runCatching { context.contentResolver.takePersistableUriPermission(uri, IntentFlags.readWrite) }
            // Only a non-null pick changes the folder; a cancelled pick keeps the previous one.
            viewModel.setTreeUri(uri.toString())
        }
    }
    val openLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument(),
        IndexedScreenCallback(scope, viewModel, context, showRestorePremiumDialog, message, 0) as (Uri?) -> Unit,
    )

    // Keyed on Unit, so the list is refreshed once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.refreshBackupList() }

    val folderSelected = treeUri.value != null
    // Falls back to the raw uri string, and to an empty string when no folder is set.
    val folderPath = formatTreeUriPath(context, treeUri.value) ?: treeUri.value.orEmpty()
    // Zero or less means no backup has been made yet.
    val lastLabel = if (lastBackupAt > 0L) {
        stringResource(R.string.backup_last, formatBackupTime(lastBackupAt))
    } else {
        stringResource(R.string.backup_never)
    }
    val files = viewModel.backupFiles
    val busy = viewModel.busy
    // The limit shown and enforced follows the premium state.
    val limit = if (isPremium(premium)) SettingsRepository.PRO_BACKUP_LIMIT else SettingsRepository.FREE_BACKUP_LIMIT

    Scaffold(
        topBar = {
            TopAppBar(
                title = BackupScreenComposableSingletons.screenTitle as Any as @Composable () -> Unit,
                navigationIcon = BackNavigationContent(onBack) as Any as @Composable () -> Unit,
            )
        },
        bottomBar = {
            Surface(
                tonalElevation = 3.dp,
                content = BackupScreenBodyContent(
                    busy, premium, openLauncher, treeUri, treeLauncher, files, limit, context, scope, viewModel,
                    showRestorePremiumDialog, showLimitDialog, message,
                ) as Any as @Composable () -> Unit,
            )
        },
        content = BackupScreenBody(
            folderSelected, lastLabel, files, limit, folderPath, busy, treeLauncher, premium, onOpenPremium, auto,
            viewModel, pendingDelete, message,
        ) as Any as @Composable (PaddingValues) -> Unit,
    )

    // Non-null while the user has asked to delete an item and not yet answered.
    val deleteItem = pendingDelete.value as BackupFileItem?
    if (deleteItem != null) {
        // pendingDelete is cleared before the launch so the dialog closes at once; the item to
        // delete was already captured in deleteItem.
        AlertDialog(
            onDismissRequest = IndexedBackupSupplier(2, pendingDelete) as () -> Unit,
            confirmButton = {
                TextButton(
                    onClick = {
                        setPendingDelete(pendingDelete, null)
                        scope.launch { deleteBackupAndNotify(viewModel, deleteItem, context, message) }
                    },
                    content = BackupScreenComposableSingletons.deleteButtonLabel as Any as @Composable RowScope.() -> Unit,
                )
            },
            dismissButton = DeleteDialogContent(pendingDelete) as Any as @Composable () -> Unit,
            text = BackupScreenComposableSingletons.deleteConfirmText as Any as @Composable () -> Unit,
        )
    }
    // Compared with true because the state holds Any?, so null or a non-Boolean reads as hidden.
    if (showLimitDialog.value == true) {
        AlertDialog(
            onDismissRequest = IndexedBackupSupplier(3, showLimitDialog) as () -> Unit,
            confirmButton = LimitDialogContent(onOpenPremium, showLimitDialog) as Any as @Composable () -> Unit,
            dismissButton = LimitDialogConfirmContent(showLimitDialog) as Any as @Composable () -> Unit,
            text = BackupScreenComposableSingletons.limitReachedText as Any as @Composable () -> Unit,
        )
    }
    // Shown when a restore is tried without premium.
    if (showRestorePremiumDialog.value == true) {
        AlertDialog(
            onDismissRequest = IndexedBackupSupplier(3, showRestorePremiumDialog) as () -> Unit,
            confirmButton = RestorePremiumDialogConfirmContent(onOpenPremium, showRestorePremiumDialog)
                as Any as @Composable () -> Unit,
            dismissButton = RestorePremiumDialogContent(showRestorePremiumDialog) as Any as @Composable () -> Unit,
            title = BackupScreenComposableSingletons.restorePremiumTitle as Any as @Composable () -> Unit,
            text = BackupScreenComposableSingletons.restorePremiumBody as Any as @Composable () -> Unit,
        )
    }
}

// The functions below that return Any return Unit as an object, for the Java lambda classes that
// hand their result on.

/**
 * The restart lambda of [BackupScreen], as IndexedScreenContent calls it; bit 4 of [default] marks
 * the view model as left to Hilt.
 */
@Suppress("UNUSED_PARAMETER")
fun recomposeBackupScreen(
    onBack: () -> Unit,
    onOpenPremium: () -> Unit,
    viewModel: BackupViewModel?,
    changed: Int,
    default: Int,
    composer: Composer,
    ignored: Int,
): Any {
    composer.call {
        // A null view model also falls back to the one from Hilt.
        if (default and 4 != 0 || viewModel == null) {
            BackupScreen(onBack, onOpenPremium)
        } else {
            BackupScreen(onBack, onOpenPremium, viewModel)
        }
    }
    return Unit
}

/** The restart lambda of the premium banner, as IndexedScreenFunction calls it. */
@Suppress("UNUSED_PARAMETER")
fun recomposeBackupSection(onOpenPremium: () -> Unit, changed: Int, composer: Composer, ignored: Int): Any {
    composer.call { BackupProBanner(onOpenPremium) }
    return Unit
}

/**
 * Medium date and short time in the default locale.
 */
private fun formatBackupTime(millis: Long): String =
    DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(millis))

// The screen's state, read and written by the dialog and list classes through these.

internal fun getMessage(message: MutableState<Any?>): String? = message.value as String?

internal fun setMessage(message: MutableState<Any?>, text: String?) {
    message.value = text
}

/**
 * Null or any non-Boolean value counts as not premium.
 */
internal fun isPremium(premium: State<Any?>): Boolean = premium.value == true

internal fun setPendingDelete(pendingDelete: MutableState<Any?>, item: BackupFileItem?) {
    pendingDelete.value = item
}

internal fun setLimitDialogShown(showLimitDialog: MutableState<Any?>, shown: Boolean) {
    showLimitDialog.value = shown
}

internal fun setRestorePremiumDialogShown(showRestorePremiumDialog: MutableState<Any?>, shown: Boolean) {
    showRestorePremiumDialog.value = shown
}

/** The initial message: none. */
fun createScreenState(): MutableState<String?> = mutableStateOf(null)

/** The initial state of a dialog: hidden. */
fun createDialogState(): MutableState<Boolean> = mutableStateOf(false)

/**
 * Sets the flag to false, which hides its dialog.
 */
fun closeDialog(dialog: MutableState<Any?>): Any {
    dialog.value = false
    return Unit
}

/**
 * Sets the flag to true, which shows its dialog.
 */
fun openDialog(dialog: MutableState<Any?>): Any {
    dialog.value = true
    return Unit
}

/**
 * Setting the message to null hides the status line.
 */
fun dismissMessage(message: MutableState<Any?>): Any {
    message.value = null
    return Unit
}

/** Opens the system's folder picker (ACTION_OPEN_DOCUMENT_TREE) at its default place. */
@Suppress("UNCHECKED_CAST")
fun launchPicker(treeLauncher: ManagedActivityResultLauncher<*, *>): Any {
    (treeLauncher as ManagedActivityResultLauncher<Uri?, Uri?>).launch(null)
    return Unit
}

/** The backup file picked for a restore; a cancelled pick (null) does nothing. */
fun onFilePicked(
    scope: CoroutineScope,
    viewModel: BackupViewModel,
    context: Context,
    showRestorePremiumDialog: MutableState<Any?>,
    message: MutableState<Any?>,
    uri: Uri?,
): Job? = uri?.let {
    // The scope passed in is the screen's coroutine scope, so an import still running is cancelled
    // when the screen leaves composition.
    scope.launch { importBackupAndNotify(viewModel, it, context, showRestorePremiumDialog, message) }
}

/**
 * "Back up now": without a folder the picker opens; with the folder full the limit dialog shows;
 * else the backup runs and its outcome becomes the message.
 */
@Suppress("UNUSED_PARAMETER")
internal fun startBackup(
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
    // The folder is held as a string and parsed only when a backup runs.
    val folder = treeUri.value as String?
    if (folder == null) {
        launchPicker(treeLauncher)
        return
    }
    // Checked before writing. For example, with a limit of 3 and 3 files listed, the dialog shows
    // and nothing is written.
    if (files.size >= limit) {
        setLimitDialogShown(showLimitDialog, true)
        return
    }
    scope.launch {
        // Runs in the screen's scope, so leaving the screen cancels it.
        val ok = viewModel.exportTo(Uri.parse(folder))
        // The view model counts the folder again; a full folder shows the limit dialog, not an
        // error.
        if (!ok && viewModel.statusMessage == "limit") {
            // Returning here skips the message update, so the previous message stays.
            setLimitDialogShown(showLimitDialog, true)
            return@launch
        }
        setMessage(message, context.getString(if (ok) R.string.backup_success else R.string.backup_failed))
    }
}

// The items of the backup list (BackupScreenBody.populateLazyColumn).

// Each item is handed to the list as a plain (item scope, composer, changed) function, the shape
// the list's composable-lambda wrappers call; it composes the item's content with that composer.

internal fun backupHeader(
    folderSelected: Boolean,
    lastLabel: String,
    files: List<BackupFileItem>,
    limit: Int,
): (LazyItemScope, Composer, Int) -> Unit = { _, composer, _ ->
    composer.call { BackupHeader(folderSelected, lastLabel, files, limit) }
}

/** Hero card: ready or set up, the last backup, and how many of the plan's backups are used. */
@Composable
private fun BackupHeader(folderSelected: Boolean, lastLabel: String, files: List<BackupFileItem>, limit: Int) {
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp)) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Surface(
                modifier = Modifier.size(48.dp),
                shape = CircleShape,
                color = MaterialTheme.colorScheme.primaryContainer,
            ) {
                Box(contentAlignment = Alignment.Center) {
                    (HeroCardIconContent(folderSelected) as Any as @Composable () -> Unit)()
                }
            }
            Spacer(Modifier.width(16.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    stringResource(if (folderSelected) R.string.backup_hero_ready_title else R.string.backup_hero_setup_title),
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    stringResource(if (folderSelected) R.string.backup_hero_ready_body else R.string.backup_hero_setup_body),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Text(lastLabel, style = MaterialTheme.typography.bodySmall)
            }
        }
        Row(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
            Text(stringResource(R.string.backup_slots_label), modifier = Modifier.weight(1f))
            // backup_count receives the number of files first, then the limit.
            Text(stringResource(R.string.backup_count, files.size, limit), style = MaterialTheme.typography.labelLarge)
        }
    }
}

/**
 * Builds the list item for the folder card.
 */
internal fun backupFolder(
    folderSelected: Boolean,
    folderPath: String,
    busy: Boolean,
    treeLauncher: ManagedActivityResultLauncher<*, *>,
): (LazyItemScope, Composer, Int) -> Unit = { _, composer, _ ->
    composer.call { BackupFolder(folderSelected, folderPath, busy, treeLauncher) }
}

/** Folder card: chosen or not, where, and the button that opens the system's folder picker. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun BackupFolder(
    folderSelected: Boolean,
    folderPath: String,
    busy: Boolean,
    treeLauncher: ManagedActivityResultLauncher<*, *>,
) {
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                (FolderCardIconContent(folderSelected) as Any as @Composable () -> Unit)()
                Spacer(Modifier.width(12.dp))
                Text(
                    stringResource(R.string.backup_folder_title),
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.weight(1f),
                )
                Surface(
                    shape = CircleShape,
                    color = if (folderSelected) {
                        MaterialTheme.colorScheme.primaryContainer
                    } else {
                        MaterialTheme.colorScheme.surfaceVariant
                    },
                ) {
                    (FolderCardLabelContent(folderSelected) as Any as @Composable () -> Unit)()
                }
            }
            // The path appears only once a folder is chosen.
            if (folderSelected) {
                Text(folderPath, style = MaterialTheme.typography.bodyMedium)
            }
            Text(
                stringResource(R.string.backup_folder_hint),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // Disabled while busy, so the folder cannot change during a backup, restore or delete.
            OutlinedButton(
                onClick = IndexedBackupSupplier(7, treeLauncher) as () -> Unit,
                enabled = !busy,
                content = (
                    if (folderSelected) {
                        // The label switches between changing and picking, depending on whether a
                        // folder is set.
                        BackupScreenComposableSingletons.changeFolderButtonLabel
                    } else {
                        BackupScreenComposableSingletons.pickFolderButtonLabel
                    }
                    ) as Any as @Composable RowScope.() -> Unit,
            )
        }
    }
}

/**
 * Builds the list item for the Premium banner.
 */
internal fun backupPremiumBanner(onOpenPremium: () -> Unit): (LazyItemScope, Composer, Int) -> Unit =
    { _, composer, _ -> composer.call { BackupProBanner(onOpenPremium) } }

/** The Premium banner for free users. */
@Composable
private fun BackupProBanner(onOpenPremium: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer),
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                (BackupScreenComposableSingletons.backupIconBox as Any as @Composable () -> Unit)()
                Spacer(Modifier.width(12.dp))
                Text(stringResource(R.string.backup_pro_title), style = MaterialTheme.typography.titleMedium)
            }
            Text(stringResource(R.string.backup_pro_body), style = MaterialTheme.typography.bodyMedium)
            (BackupScreenComposableSingletons.freeLimitText as Any as @Composable () -> Unit)()
            Button(
                onClick = onOpenPremium,
                content = BackupScreenComposableSingletons.proButtonLabel as Any as @Composable RowScope.() -> Unit,
            )
        }
    }
}

internal fun backupRestoreRow(busy: Boolean): (LazyItemScope, Composer, Int) -> Unit =
    { _, composer, _ -> composer.call { BackupActions(busy) } }

/** The actions heading, with the progress while a backup, restore or delete runs. */
@Composable
private fun BackupActions(busy: Boolean) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 4.dp)) {
        Text(stringResource(R.string.backup_actions_title), style = MaterialTheme.typography.titleSmall)
        // The progress shows only while busy.
        if (busy) {
            (BackupScreenComposableSingletons.backupInProgressContent as Any as @Composable () -> Unit)()
        }
    }
}

internal fun backupImportRow(
    viewModel: BackupViewModel,
    busy: Boolean,
    folderSelected: Boolean,
    auto: State<Any?>,
): (LazyItemScope, Composer, Int) -> Unit = { _, composer, _ ->
    composer.call { BackupAutoRow(viewModel, busy, folderSelected, auto) }
}

/** The auto-backup switch; it needs a chosen folder. */
@Composable
private fun BackupAutoRow(viewModel: BackupViewModel, busy: Boolean, folderSelected: Boolean, auto: State<Any?>) {
    // Null or a non-Boolean value reads as off.
    val checked = auto.value == true
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp)) {
        // The whole row is the toggle, so one tap anywhere flips it once, and Role.Switch makes
        // accessibility services announce it as a switch.
        Row(
            modifier = Modifier
                .toggleable(
                    value = checked,
                    enabled = folderSelected && !busy,
                    role = Role.Switch,
                    onValueChange = { viewModel.setAutoBackup(it) },
                )
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.backup_auto), style = MaterialTheme.typography.titleMedium)
                Text(
                    stringResource(R.string.backup_auto_sub),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // onCheckedChange is null so the switch takes no clicks of its own; its enabled state
            // matches the row's.
            Switch(checked = checked, onCheckedChange = null, enabled = folderSelected && !busy)
        }
    }
}

/** The outcome of the last backup, restore or delete. */
internal fun backupStatus(message: String): (LazyItemScope, Composer, Int) -> Unit = { _, composer, _ ->
    composer.call {
        // Shown in the primary colour so the outcome stands out from the list.
        Text(message, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.primary)
    }
}

/** One backup in the list: its name and time, and a delete button that asks first. */
@Suppress("FunctionName")
internal fun BackupFileRow(
    item: BackupFileItem,
    busy: Boolean,
    pendingDelete: MutableState<Any?>,
): @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 4.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // Long file names are cut to one line with an ellipsis.
            Text(item.name, style = MaterialTheme.typography.bodyLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(
                formatBackupTime(item.lastModified),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // Only marks the item as pending; the delete runs from the confirmation dialog.
        IconButton(
            onClick = { setPendingDelete(pendingDelete, item) },
            enabled = !busy,
            content = BackupScreenComposableSingletons.deleteIcon as Any as @Composable () -> Unit,
        )
    }
}
