package com.jalrelia.messages.home

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.jalrelia.messages.R
import com.jalrelia.messages.ads.BannerAd
import com.jalrelia.messages.ads.InterstitialAdHelper
import com.jalrelia.messages.core.AppCategoryMapper
import com.jalrelia.messages.core.db.NotificationEntity
import com.jalrelia.messages.core.model.AppCategory
import com.jalrelia.messages.core.model.HomeFilter
import com.jalrelia.messages.core.ui.AddToCategorySheet
import com.jalrelia.messages.core.ui.CategoryChip
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun HomeScreen(
    onOpenApp: (String) -> Unit,
    onOpenSearch: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenFavorites: () -> Unit = {},
    viewModel: HomeViewModel = viewModel(),
) {
    val apps by viewModel.apps.collectAsState()
    val allApps by viewModel.allApps.collectAsState()
    val selectedFilter by viewModel.selectedFilter.collectAsState()
    val userCategories by viewModel.userCategories.collectAsState()
    val isPremium by viewModel.isPremium.collectAsState()
    val adsEnabled by viewModel.adsEnabled.collectAsState()
    val totalMessages by viewModel.totalMessages.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var showCreateCategory by remember { mutableStateOf(false) }
    var newCategoryName by remember { mutableStateOf("") }
    var menuExpanded by remember { mutableStateOf(false) }
    var categoryTarget by remember { mutableStateOf<Pair<String, String>?>(null) }
    var categoryInitial by remember { mutableStateOf<Set<Long>>(emptySet()) }
    var selectedChipIndex by remember { mutableIntStateOf(0) }

    // 0 and 1 have their own strings; any other value goes into the formatted "many" string.
    val homeMessageCountText = when (totalMessages) {
        0 -> stringResource(R.string.home_messages_none)
        1 -> stringResource(R.string.home_messages_one)
        else -> stringResource(R.string.home_messages_many, totalMessages)
    }

    val categoryChips = remember(allApps, userCategories, context) {
        // A null app list counts as empty, so the All chip shows 0 and every built-in count stays
        // 0.
        val apps = allApps ?: emptyList()
        // Slot order is fixed: 0 = CHATS, 1 = SOCIAL, 2 = MEDIA, 3 = OTHER. The built-in chips
        // below read the same indices, so reordering either side mislabels the counts. For
        // example, three chat apps and one media app give [3, 0, 1, 0].
        val counts = intArrayOf(0, 0, 0, 0)
        apps.forEach {
            when (it.category) {
                AppCategory.CHATS -> counts[0]++
                AppCategory.SOCIAL -> counts[1]++
                AppCategory.MEDIA -> counts[2]++
                AppCategory.OTHER -> counts[3]++
            }
        }
        buildList {
            add(CategoryChip(HomeFilter.All, context.getString(R.string.category_all), apps.size))
            add(CategoryChip(HomeFilter.BuiltIn(AppCategory.CHATS), context.getString(R.string.category_chats), counts[0]))
            add(CategoryChip(HomeFilter.BuiltIn(AppCategory.SOCIAL), context.getString(R.string.category_social), counts[1]))
            add(CategoryChip(HomeFilter.BuiltIn(AppCategory.MEDIA), context.getString(R.string.category_media), counts[2]))
            add(CategoryChip(HomeFilter.BuiltIn(AppCategory.OTHER), context.getString(R.string.category_other), counts[3]))
            // Custom chips go between the built-in chips and the trailing add chip and carry no
            // count. Chip indices therefore shift whenever user categories are added or removed.
            userCategories.forEach { add(CategoryChip(HomeFilter.Custom(it.id), it.name)) }
            // The add chip reuses HomeFilter.All only as a placeholder filter; the `!chip.isAdd`
            // check in `selected` keeps it from ever showing as selected alongside the real All
            // chip, and its click opens the create dialog instead of calling selectFilter.
            add(CategoryChip(HomeFilter.All, "+", 0, true))
        }
    }

    // This re-runs each time the visible app list changes and is skipped when the list is empty.
    // The returned names are discarded, so the calls are made only for their effect inside
    // AppCategoryMapper.
    LaunchedEffect(apps) {
        val packageNames = (apps ?: emptyList()).map { it.packageName }
        if (packageNames.isNotEmpty()) {
            // Resolve display names off the main thread.
            withContext(Dispatchers.IO) {
                packageNames.forEach { AppCategoryMapper.displayName(context, it) }
            }
        }
    }

    // The current category ids are loaded before the target is set, so the sheet opens with its
    // existing selection already checked instead of briefly showing an empty one.
    fun openAddToCategory(packageName: String, displayName: String) {
        scope.launch {
            categoryInitial = viewModel.categoryIdsFor(packageName)
            categoryTarget = packageName to displayName
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text(stringResource(R.string.app_name))
                        Text(homeMessageCountText, style = MaterialTheme.typography.labelSmall)
                    }
                },
                actions = {
                    IconButton(onClick = onOpenSearch) {
                        Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.menu_search))
                    }
                    Box {
                        IconButton(onClick = { menuExpanded = true }) {
                            Icon(Icons.Filled.MoreVert, contentDescription = null)
                        }
                        DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.menu_favorites)) },
                                onClick = {
                                    menuExpanded = false
                                    onOpenFavorites()
                                },
                            )
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.menu_settings)) },
                                onClick = {
                                    menuExpanded = false
                                    onOpenSettings()
                                },
                            )
                        }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    scrolledContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                ),
            )
        },
        bottomBar = {
            if (adsEnabled) {
                BannerAd(Modifier.fillMaxWidth().padding(bottom = 4.dp), "YOUR_HOME_BANNER_AD_UNIT_ID")
            }
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The initial index only takes effect when this list state is first created. It
            // scrolls the chip row back to the last tapped chip rather than following later taps.
            val chipListState = rememberLazyListState(initialFirstVisibleItemIndex = selectedChipIndex)
            LazyRow(state = chipListState, contentPadding = PaddingValues(horizontal = 12.dp)) {
                itemsIndexed(categoryChips) { index, chip ->
                    FilterChip(
                        selected = !chip.isAdd && chip.filter == selectedFilter,
                        onClick = {
                            if (chip.isAdd) {
                                showCreateCategory = true
                            } else {
                                // Stores the index, not the filter, so the row can be restored by
                                // position. If categories change, the stored index may point at a
                                // different chip.
                                selectedChipIndex = index
                                viewModel.selectFilter(chip.filter)
                            }
                        },
                        label = { Text(if (chip.isAdd) chip.label else "${chip.label} ${chip.count}") },
                        modifier = Modifier.padding(horizontal = 4.dp),
                    )
                }
            }
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Rows are keyed by package name. LazyColumn rejects duplicate keys, so each
                // package may appear at most once in the list.
                items(apps ?: emptyList(), key = { it.packageName }) { app ->
                    ListItem(
                        headlineContent = { Text(app.displayName) },
                        modifier = Modifier.combinedClickable(
                            onClick = { onOpenApp(app.packageName) },
                            onLongClick = { openAddToCategory(app.packageName, app.displayName) },
                        ),
                    )
                }
            }
        }
    }

    if (showCreateCategory) {
        AlertDialog(
            onDismissRequest = { showCreateCategory = false },
            confirmButton = {
                TextButton(onClick = {
                    val name = newCategoryName.trim()
                    if (name.isNotEmpty()) {
                        viewModel.createCategory(name)
                    }
                    newCategoryName = ""
                    showCreateCategory = false
                }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { showCreateCategory = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { Text(stringResource(R.string.new_category)) },
            text = {
                OutlinedTextField(
                    value = newCategoryName,
                    onValueChange = { newCategoryName = it },
                    singleLine = true,
                )
            },
        )
    }

    // The pair is (packageName, displayName). Saving or dismissing sets the target back to null,
    // which removes the sheet.
    categoryTarget?.let { (packageName, displayName) ->
        AddToCategorySheet(displayName, userCategories, categoryInitial, { categoryTarget = null }) { ids ->
            viewModel.setCategoriesForApp(packageName, ids)
            categoryTarget = null
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppDetailScreen(
    packageName: String,
    onBack: () -> Unit,
    onUpgrade: () -> Unit = {},
    viewModel: AppDetailViewModel = viewModel(),
) {
    // Keyed on packageName, so opening a different app reloads the view model, while
    // recompositions for the same app do not.
    LaunchedEffect(packageName) { viewModel.load(packageName) }
    val userCategories by viewModel.userCategories.collectAsState()
    val premium by viewModel.isPremium.collectAsState()
    val adsEnabled by viewModel.adsEnabled.collectAsState()
    val logSize by viewModel.logSize.collectAsState()
    val threadCount by viewModel.threadCount.collectAsState()
    val openThread by viewModel.openThread.collectAsState()
    val openThreadMessageCount by viewModel.openThreadMessageCount.collectAsState()
    val threads = viewModel.threads.collectAsLazyPagingItems()
    val threadMessages = viewModel.threadMessages.collectAsLazyPagingItems()
    val context = LocalContext.current
    // This is null when the context is not an Activity. In that case no interstitial is created
    // and back navigation falls through to onBack.
    val activity = context as? Activity
    val appName = remember(packageName) { AppCategoryMapper.displayName(context, packageName) }
    val scope = rememberCoroutineScope()
    var menuExpanded by remember { mutableStateOf(false) }
    var sheetEntity by remember { mutableStateOf<NotificationEntity?>(null) }
    var showCategorySheet by remember { mutableStateOf(false) }
    var categoryInitial by remember { mutableStateOf<Set<Long>>(emptySet()) }
    var showFavoriteLimit by remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val interstitial = remember(activity) {
        activity?.let { InterstitialAdHelper(it, "YOUR_APP_DETAIL_INTERSTITIAL_AD_UNIT_ID") }
    }

    // Preloading waits until ads are enabled and runs again if either the flag or the helper
    // instance changes.
    LaunchedEffect(adsEnabled, interstitial) {
        if (adsEnabled) {
            interstitial?.preload()
        }
    }
    // Every emission opens the limit dialog, even if the dialog is already showing. The collection
    // lasts as long as this view model stays in composition.
    LaunchedEffect(viewModel) {
        viewModel.favoriteLimitReached.collect { showFavoriteLimit = true }
    }

    // Free users only see part of the log; offer the upgrade when threads are hidden.
    val showProUnlock = !premium && logSize > 0 && threadCount > logSize

    // The order matters. An open thread is closed first and the screen stays put; only from the
    // thread list does back leave. When an interstitial is shown, onBack is passed to it and is
    // not called here directly.
    fun navigateBack() {
        if (openThread != null) {
            viewModel.closeThread()
            return
        }
        if (adsEnabled && interstitial != null) {
            interstitial.show(onBack)
            return
        }
        onBack()
    }

    // The handler is always enabled, so system back follows the same path as the toolbar arrow.
    BackHandler { navigateBack() }

    // While a thread is open, the chat screen replaces the whole thread list, including this
    // screen's top bar and banner.
    val thread = openThread?.toChatThread()
    if (thread != null) {
        ChatThreadScreen(
            thread,
            appName,
            packageName,
            threadMessages,
            openThreadMessageCount,
            adsEnabled,
            premium,
            logSize,
            { viewModel.closeThread() },
            { sheetEntity = it },
            onUpgrade,
            { viewModel.markThreadFullyViewed(packageName, thread.key) },
        )
    } else {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Column {
                            Text(appName, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            Text(packageName, style = MaterialTheme.typography.labelSmall)
                        }
                    },
                    navigationIcon = {
                        IconButton(onClick = { navigateBack() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        Box {
                            IconButton(onClick = { menuExpanded = true }) {
                                Icon(Icons.Filled.MoreVert, contentDescription = null)
                            }
                            DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
                                DropdownMenuItem(
                                    text = { Text(stringResource(R.string.add_to_category)) },
                                    onClick = {
                                        menuExpanded = false
                                        scope.launch {
                                            categoryInitial = viewModel.categoryIdsFor(packageName)
                                            showCategorySheet = true
                                        }
                                    },
                                )
                            }
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                        scrolledContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                    ),
                )
            },
            bottomBar = {
                if (adsEnabled) {
                    BannerAd(Modifier.fillMaxWidth().padding(bottom = 4.dp), "YOUR_APP_DETAIL_BANNER_AD_UNIT_ID")
                }
            },
            containerColor = MaterialTheme.colorScheme.background,
        ) { padding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
            ) {
                // Paging can return null placeholders for items that are not loaded yet; those
                // slots render nothing until their data arrives.
                items(threads.itemCount) { index ->
                    val entity = threads[index]
                    if (entity != null) {
                        val item = entity.toChatThread()
                        ListItem(
                            headlineContent = { Text(item.key.toString()) },
                            modifier = Modifier.clickable { viewModel.openThread(entity) },
                        )
                    }
                }
                // The card comes after the paged threads. For example, with logSize 20 and
                // threadCount 25, it reports 5 hidden threads.
                if (showProUnlock) {
                    item {
                        AppDetailProUnlockCard(appName, threadCount - logSize, onUpgrade)
                    }
                }
            }
        }
    }

    // Every action closes the sheet right after it runs, so the sheet never stays open over a
    // deleted entity or a stale favorite state.
    sheetEntity?.let { entity ->
        ModalBottomSheet(onDismissRequest = { sheetEntity = null }, sheetState = sheetState) {
            NotificationActionSheet(
                entity,
                appName,
                onCopy = {
                    copyNotification(context, entity)
                    sheetEntity = null
                },
                onOpenApp = {
                    openApp(context, entity.packageName)
                    sheetEntity = null
                },
                onOpenAppInfo = {
                    openAppInfo(context, entity.packageName)
                    sheetEntity = null
                },
                onOpenPlayStore = {
                    openPlayStore(context, entity.packageName)
                    sheetEntity = null
                },
                onToggleFavorite = {
                    viewModel.toggleFavorite(entity)
                    sheetEntity = null
                },
                onDelete = {
                    viewModel.deleteNotification(entity)
                    sheetEntity = null
                },
            )
        }
    }

    // The ids passed back replace the app's category set through setCategoriesForApp, and the
    // sheet then closes.
    if (showCategorySheet) {
        AddToCategorySheet(appName, userCategories, categoryInitial, { showCategorySheet = false }) { ids ->
            viewModel.setCategoriesForApp(packageName, ids)
            showCategorySheet = false
        }
    }

    if (showFavoriteLimit) {
        FavoritesLimitDialog(
            onDismiss = { showFavoriteLimit = false },
            onUpgrade = {
                showFavoriteLimit = false
                onUpgrade()
            },
        )
    }
}

@Composable
private fun FavoritesLimitDialog(onDismiss: () -> Unit, onUpgrade: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onUpgrade) {
                Text(stringResource(R.string.upgrade))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = { Text(stringResource(R.string.favorites_limit_title)) },
        text = { Text(stringResource(R.string.favorites_limit_body)) },
    )
}

@Composable
fun AppDetailProUnlockCard(
    appName: String,
    hiddenCount: Int,
    onUpgrade: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        color = MaterialTheme.colorScheme.primaryContainer,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Surface(
                    modifier = Modifier.size(40.dp),
                    shape = RoundedCornerShape(12.dp),
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.16f),
                ) {
                    Icon(
                        Icons.Filled.Lock,
                        contentDescription = null,
                        modifier = Modifier.padding(8.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                }
                Spacer(Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    // hiddenCount is used twice: first to choose the plural form, then as a format
                    // argument next to appName.
                    Text(
                        pluralStringResource(R.plurals.app_detail_more_title, hiddenCount, hiddenCount, appName),
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        stringResource(R.string.app_detail_more_body, appName),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.85f),
                    )
                }
            }
            Spacer(Modifier.height(12.dp))
            Button(onClick = onUpgrade, modifier = Modifier.fillMaxWidth(), shape = CircleShape) {
                Text(stringResource(R.string.app_detail_more_cta, appName))
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavoritesScreen(
    onBack: () -> Unit,
    onOpenApp: (String) -> Unit,
    onUpgrade: () -> Unit = {},
    viewModel: FavoritesViewModel = viewModel(),
) {
    val favorites by viewModel.favorites.collectAsState()
    val apps by viewModel.apps.collectAsState()
    val premium by viewModel.isPremium.collectAsState()
    val favoriteCount by viewModel.favoriteCount.collectAsState()
    // Maps package names to display names. Favorites from apps missing from this map fall back to
    // the raw package name.
    val displayNames = remember(apps) { apps.associateBy({ it.packageName }, { it.displayName }) }
    // groupBy keeps the order in which each package first appears in the favorites list, and
    // notifications within a group keep their original order.
    val grouped = remember(favorites) { (favorites ?: emptyList()).groupBy { it.packageName } }
    var sheetEntity by remember { mutableStateOf<NotificationEntity?>(null) }
    var showFavoriteLimit by remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context = LocalContext.current

    LaunchedEffect(viewModel) {
        viewModel.favoriteLimitReached.collect { showFavoriteLimit = true }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        if (premium) {
                            stringResource(R.string.menu_favorites)
                        } else {
                            "${stringResource(R.string.menu_favorites)} ($favoriteCount)"
                        },
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    scrolledContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                ),
            )
        },
    ) { padding ->
        if (favorites.isNullOrEmpty()) {
            Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.favorites_empty))
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
                // Each package gets one header row that opens the app, followed by its
                // notification rows.
                grouped.forEach { (packageName, notifications) ->
                    item {
                        ListItem(
                            headlineContent = {
                                Text(
                                    displayNames[packageName] ?: packageName,
                                    style = MaterialTheme.typography.titleSmall,
                                )
                            },
                            modifier = Modifier.clickable { onOpenApp(packageName) },
                        )
                    }
                    items(notifications) { notification ->
                        ListItem(
                            headlineContent = { Text(notification.title.orEmpty()) },
                            supportingContent = {
                                Text(notification.body.orEmpty(), maxLines = 2, overflow = TextOverflow.Ellipsis)
                            },
                            modifier = Modifier.clickable { sheetEntity = notification },
                        )
                    }
                }
            }
        }
    }

    sheetEntity?.let { entity ->
        ModalBottomSheet(onDismissRequest = { sheetEntity = null }, sheetState = sheetState) {
            NotificationActionSheet(
                entity,
                displayNames[entity.packageName] ?: entity.packageName,
                onCopy = {
                    copyNotification(context, entity)
                    sheetEntity = null
                },
                onOpenApp = {
                    openApp(context, entity.packageName)
                    sheetEntity = null
                },
                onOpenAppInfo = {
                    openAppInfo(context, entity.packageName)
                    sheetEntity = null
                },
                onOpenPlayStore = {
                    openPlayStore(context, entity.packageName)
                    sheetEntity = null
                },
                onToggleFavorite = {
                    viewModel.toggleFavorite(entity)
                    sheetEntity = null
                },
                onDelete = {
                    viewModel.deleteNotification(entity)
                    sheetEntity = null
                },
            )
        }
    }

    if (showFavoriteLimit) {
        FavoritesLimitDialog(
            onDismiss = { showFavoriteLimit = false },
            onUpgrade = {
                showFavoriteLimit = false
                onUpgrade()
            },
        )
    }
}

@Composable
private fun NotificationActionSheet(
    entity: NotificationEntity,
    packageName: String,
    onCopy: () -> Unit,
    onOpenApp: () -> Unit,
    onOpenAppInfo: () -> Unit,
    onOpenPlayStore: () -> Unit,
    onToggleFavorite: () -> Unit,
    onDelete: () -> Unit,
) {
    // Resolve image/icon files once per path rather than on every recomposition.
    val iconFile = remember(entity.iconPath) { entity.iconPath?.let { File(it) }?.takeIf { it.exists() } }
    // A missing path or a file that no longer exists becomes null here, so decoding is never
    // attempted for it.
    val imageFile = remember(entity.imagePath) { entity.imagePath?.let { File(it) }?.takeIf { it.exists() } }
    val listState = rememberLazyListState()
    // derivedStateOf means a recomposition only happens when the scrolled/not-scrolled result
    // flips, not on every scroll offset change.
    val isScrolled by remember {
        derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0 }
    }
    LazyColumn(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp), state = listState) {
        item {
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Decoding is cached per file. Both a null result from BitmapFactory and a
                    // thrown exception fall back to the generic notification icon.
                    val iconBmp = remember(iconFile) {
                        iconFile?.let {
                            try {
                                BitmapFactory.decodeFile(it.absolutePath)?.asImageBitmap()
                            } catch (_: Exception) {
                                null
                            }
                        }
                    }
                    if (iconBmp != null) {
                        Image(bitmap = iconBmp, contentDescription = null, modifier = Modifier.size(48.dp))
                    } else {
                        Icon(Icons.Filled.Notifications, contentDescription = null)
                    }
                    Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                        Text(packageName, style = MaterialTheme.typography.labelMedium)
                        Text(entity.title.orEmpty(), style = MaterialTheme.typography.titleSmall)
                    }
                }
                // The divider appears only after the list has moved away from its top.
                if (isScrolled) {
                    HorizontalDivider()
                }
            }
        }
        item {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
                Text(entity.body.orEmpty(), style = MaterialTheme.typography.bodySmall)
                // An image that cannot be decoded is skipped without any placeholder.
                val imageBitmap = remember(imageFile) {
                    imageFile?.let { file ->
                        try {
                            BitmapFactory.decodeFile(file.absolutePath)?.asImageBitmap()
                        } catch (_: Exception) {
                            null
                        }
                    }
                }
                if (imageBitmap != null) {
                    Image(
                        bitmap = imageBitmap,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    )
                }
                Spacer(Modifier.height(8.dp))
            }
        }
        item {
            // The star icon and label reflect the favorite state at the moment the sheet opened;
            // the sheet closes after toggling.
            SheetAction(
                if (entity.isFavorite) Icons.Filled.Star else Icons.Filled.StarBorder,
                stringResource(if (entity.isFavorite) R.string.favorite_edit_title else R.string.notification_action_favorite),
                onToggleFavorite,
            )
        }
        item { SheetAction(Icons.Filled.ContentCopy, stringResource(R.string.notification_action_copy), onCopy) }
        item { SheetAction(Icons.Filled.OpenInNew, stringResource(R.string.notification_action_open_app), onOpenApp) }
        item { SheetAction(Icons.Filled.Settings, stringResource(R.string.notification_action_app_info), onOpenAppInfo) }
        item { SheetAction(Icons.Filled.OpenInNew, stringResource(R.string.notification_action_play_store), onOpenPlayStore) }
        item { SheetAction(Icons.Filled.Delete, stringResource(R.string.notification_action_delete), onDelete) }
    }
}

@Composable
private fun SheetAction(
    icon: ImageVector,
    label: String,
    onClick: () -> Unit,
) {
    ListItem(
        headlineContent = { Text(label) },
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        leadingContent = { Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary) },
        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
    )
}

private fun copyNotification(context: Context, entity: NotificationEntity) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Title and body are separated by a blank line in the copied text.
    clipboard.setPrimaryClip(ClipData.newPlainText("notification", "${entity.title}\n\n${entity.body}"))
    Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_SHORT).show()
}

private fun openApp(context: Context, packageName: String) {
    // Packages without a launcher activity have no launch intent; the user gets a toast instead of
    // a crash.
    context.packageManager.getLaunchIntentForPackage(packageName)?.let {
        context.startActivity(it)
    } ?: run {
        Toast.makeText(context, context.getString(R.string.unable_to_open_app), Toast.LENGTH_SHORT).show()
    }
}

private fun openAppInfo(context: Context, packageName: String) {
    context.startActivity(
        Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", packageName, null)),
    )
}

private fun openPlayStore(context: Context, packageName: String) {
    // If no app handles market: links, the same listing opens as an https URL. An exception from
    // this fallback is not caught.
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (_: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}
