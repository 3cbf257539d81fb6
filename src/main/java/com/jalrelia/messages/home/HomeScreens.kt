/*
 * Renders the home list of apps, the per-app detail screen with its thread list or open chat, the
 * favourites list, and the notification action sheet that detail and favourites share. Each screen
 * collects its ViewModel's flows as Compose state. Dialog, menu and sheet visibility lives in
 * remembered MutableState holders, and a non-null selected notification or category target is what
 * shows a sheet. The top-level functions and objects further down hold the callback bodies: they
 * take those same holders, write them, and return Unit as Any. In several of them a sheet or menu
 * closes before its action runs, and the category openers load an app's current ids before showing
 * the sheet.
 */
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
import androidx.compose.material.icons.outlined.Forum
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
import androidx.hilt.navigation.compose.hiltViewModel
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
import V.asComposable
import V.call
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems
import com.jalrelia.messages.ads.AdUnits
import com.jalrelia.messages.core.db.AppEntity
import com.jalrelia.messages.core.db.ChatThreadEntity
import com.jalrelia.messages.core.ui.AppListRow
import com.jalrelia.messages.core.ui.CachedAppIcon
import kotlinx.coroutines.CoroutineScope

/**
 * Home screen: a top bar with the total message count, search, settings and an overflow menu for
 * favourites; a row of category chips with per-category app counts; the app list; an optional
 * banner; the create-category dialog; and the per-app category sheet. The list, chips and
 * long-press handling are drawn by HomeScreenContent, which receives the state holders declared
 * here so it can open the dialog or the sheet itself.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun HomeScreen(
    onOpenApp: (String) -> Unit,
    onOpenSearch: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenFavorites: () -> Unit = {},
    viewModel: HomeViewModel = hiltViewModel(),
) {
    // Kept both as a State object and as a delegate. The State object is handed to
    // HomeScreenContent, and the delegate feeds the LaunchedEffect key below.
    val appsState = viewModel.apps.collectAsState()
    val apps by appsState
    // allApps can be null, and the chip counts treat null as an empty list. This flow is separate
    // from apps, which is presumably filtered by the selected chip.
    val allApps by viewModel.allApps.collectAsState()
    // Passed to HomeScreenContent as a State, so the selected chip is read there and not here.
    val selectedFilter = viewModel.selectedFilter.collectAsState()
    val userCategoriesState = viewModel.userCategories.collectAsState()
    val userCategories by userCategoriesState
    val isPremium by viewModel.isPremium.collectAsState()
    val adsEnabled by viewModel.adsEnabled.collectAsState()
    // Drives only the subtitle text under the app name.
    val totalMessages by viewModel.totalMessages.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Visibility of the create-category dialog. HomeScreenContent sets it to true from the "+"
    // chip side, and the dialog's dismiss and confirm paths set it back to false.
    val showCreateCategoryState = remember { mutableStateOf(false) }
    val showCreateCategory by showCreateCategoryState
    // Text of the dialog's name field. It survives closing the dialog and is reset to empty only
    // by CreateCategoryConfirm.createCategory after a non-blank name is submitted, so cancelling
    // keeps the typed text for the next opening.
    val newCategoryName = remember { mutableStateOf("") }
    // Open state of the overflow menu. The menu item closes it before navigating, so the menu is
    // not left open on return.
    var menuExpanded by remember { mutableStateOf(false) }
    // The package whose categories are being edited; setting it opens the category sheet.
    val categoryTargetState = remember { mutableStateOf<String?>(null) }
    var categoryTarget by categoryTargetState
    // Category ids preselected in the sheet. The long-press handler fills this before it sets
    // categoryTarget, so the sheet first composes with the app's real selection and not with the
    // previous app's ids.
    val categoryInitialState = remember { mutableStateOf<Set<Long>>(emptySet()) }
    val categoryInitial by categoryInitialState
    // Bumped to scroll the chip row back to the All chip.
    val scrollChipsToAll = remember { mutableIntStateOf(0) }

    // Picks the subtitle by count: 0 gives the "none" string, 1 the singular string, and anything
    // else formats the number, so 42 fills home_messages_many with 42.
    val homeMessageCountText = when (totalMessages) {
        0 -> stringResource(R.string.home_messages_none)
        1 -> stringResource(R.string.home_messages_one)
        else -> stringResource(R.string.home_messages_many, totalMessages)
    }

    // Rebuilt only when allApps, userCategories or context change, not when the filter changes, so
    // counts always describe the whole app set. For example, apps in CHATS, CHATS and MEDIA give
    // All 3, Chats 2, Social 0, Media 1 and Other 0.
    val categoryChips = remember(allApps, userCategories, context) {
        val apps = allApps ?: emptyList()
        // One slot per built-in category, in the order CHATS, SOCIAL, MEDIA, OTHER, which matches
        // the chip order built below.
        val counts = intArrayOf(0, 0, 0, 0)
        apps.forEach {
            when (it.category) {
                AppCategory.CHATS -> counts[0]++
                AppCategory.SOCIAL -> counts[1]++
                AppCategory.MEDIA -> counts[2]++
                AppCategory.OTHER -> counts[3]++
            }
        }
        // Chip order is All, the four built-ins, each user category in the order the flow delivers
        // them, then the "+" chip last. User-category chips carry 0 because nothing here counts
        // their members. The "+" chip reuses HomeFilter.All and is told apart by its fourth
        // argument being true.
        buildList {
            add(CategoryChip(HomeFilter.All, context.getString(R.string.category_all), apps.size))
            add(CategoryChip(HomeFilter.BuiltIn(AppCategory.CHATS), context.getString(R.string.category_chats), counts[0]))
            add(CategoryChip(HomeFilter.BuiltIn(AppCategory.SOCIAL), context.getString(R.string.category_social), counts[1]))
            add(CategoryChip(HomeFilter.BuiltIn(AppCategory.MEDIA), context.getString(R.string.category_media), counts[2]))
            add(CategoryChip(HomeFilter.BuiltIn(AppCategory.OTHER), context.getString(R.string.category_other), counts[3]))
            userCategories.forEach { add(CategoryChip(HomeFilter.Custom(it.id), it.name, 0)) }
            add(CategoryChip(HomeFilter.All, "+", 0, true))
        }
    }

    // Keyed on apps, so each new app list cancels any lookup still running and starts over with
    // the new package names.
    LaunchedEffect(apps) {
        val packageNames = (apps ?: emptyList()).map { it.packageName }
        // Nothing to resolve for a null or empty list, so no switch to the IO dispatcher.
        if (packageNames.isNotEmpty()) {
            // Resolve display names off the main thread.
            withContext(Dispatchers.IO) {
                // The results are discarded. The calls are made for their effect on
                // AppCategoryMapper, which the category sheet later asks for the same names.
                packageNames.forEach { AppCategoryMapper.displayName(context, it) }
            }
        }
    }

    // The body is produced by HomeScreenContent and then invoked with the Scaffold padding, so the
    // content is inset below the top bar and above the banner.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text(stringResource(R.string.app_name))
                        // Small second line under the title showing the message count chosen
                        // above.
                        Text(homeMessageCountText, style = MaterialTheme.typography.labelSmall)
                    }
                },
                actions = {
                    IconButton(onClick = onOpenSearch, content = `ComposableSingletons$HomeScreensKt`.searchIcon)
                    IconButton(onClick = onOpenSettings, content = `ComposableSingletons$HomeScreensKt`.settingsIcon)
                    Box {
                        // Opens the overflow menu, whose only entry is favourites.
                        IconButton(onClick = { menuExpanded = true }, content = `ComposableSingletons$HomeScreensKt`.overflowIcon)
                        // Tapping outside the menu or pressing back closes it without running the
                        // item.
                        DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
                            // The menu closes first and then onOpenFavorites runs, so the menu is
                            // already collapsed when the screen returns.
                            DropdownMenuItem(
                                text = `ComposableSingletons$HomeScreensKt`.favoritesMenuText,
                                onClick = {
                                    menuExpanded = false
                                    onOpenFavorites()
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
                // The banner is composed only while ads are enabled. When adsEnabled turns false,
                // the bottom bar becomes empty and the content gets the freed space.
                BannerAd(Modifier.fillMaxWidth().padding(bottom = 4.dp), AdUnits.BANNER_HOME)
            }
        },
    ) { padding ->
        HomeScreenContent(
            categoryChips,
            viewModel,
            { onOpenApp(it.packageName) },
            scope,
            selectedFilter,
            showCreateCategoryState,
            scrollChipsToAll,
            appsState,
            userCategoriesState,
            categoryInitialState,
            categoryTargetState,
        )(padding)
    }

    // The dialog's confirm, dismiss and text slots come from builders that receive the shared
    // holders, so confirming or cancelling inside them closes the dialog by writing
    // showCreateCategoryState.
    if (showCreateCategory) {
        // Tapping outside the dialog only hides it and leaves the typed name in newCategoryName.
        AlertDialog(
            onDismissRequest = { showCreateCategoryState.value = false },
            confirmButton = { CreateCategoryDialogContent(viewModel, newCategoryName, showCreateCategoryState)() },
            dismissButton = { DismissCreateCategoryContent(showCreateCategoryState)() },
            title = `ComposableSingletons$HomeScreensKt`.createCategoryTitle,
            text = { CategoryNameFieldContent(newCategoryName)() },
        )
    }

    // The target is the package name; its display name comes from AppCategoryMapper's cache,
    // warmed above. Saving or dismissing sets the target back to null, which removes the sheet.
    categoryTarget?.let { packageName ->
        val displayName = remember(packageName) { AppCategoryMapper.displayName(context, packageName) }
        // The sheet opens with categoryInitial as its starting selection. On save, the chosen ids
        // are written for this package through the ViewModel before the target is cleared.
        AddToCategorySheet(displayName, userCategories, categoryInitial, { categoryTarget = null }) { ids ->
            viewModel.setCategoriesForApp(packageName, ids)
            categoryTarget = null
        }
    }
}

/**
 * Detail screen for one app. It shows either the paged thread list with an optional upgrade card,
 * or, while a thread is open, the chat for that thread. On top of that it can show the
 * notification action sheet, the category sheet and the favourites limit dialog. Back first closes
 * an open thread and otherwise may pass through an interstitial before onBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppDetailScreen(
    packageName: String,
    onBack: () -> Unit,
    onUpgrade: () -> Unit = {},
    viewModel: AppDetailViewModel = hiltViewModel(),
) {
    // Keyed on packageName, so switching to another app reloads the ViewModel's data for it.
    // Recomposition alone does not reload.
    LaunchedEffect(packageName) { viewModel.load(packageName) }
    val userCategories by viewModel.userCategories.collectAsState()
    val premium by viewModel.isPremium.collectAsState()
    // The State object is kept alongside the delegate because navigateBack and the top bar read
    // adsEnabled.value when back is pressed, which gives the value at press time.
    val adsEnabledState = viewModel.adsEnabled.collectAsState()
    val adsEnabled by adsEnabledState
    val logSizeState = viewModel.logSize.collectAsState()
    val logSize by logSizeState
    // threadCount and logSize feed both the upgrade condition and the list content. The list
    // content receives them as State objects.
    val threadCountState = viewModel.threadCount.collectAsState()
    val threadCount by threadCountState
    // A non-null open thread switches the whole screen to the chat view below. navigateBack also
    // reads it to decide whether back only closes the chat.
    val openThreadState = viewModel.openThread.collectAsState()
    val openThread by openThreadState
    val openThreadMessageCount by viewModel.openThreadMessageCount.collectAsState()
    // Two paged lists: threads for the list view, and messages of the open thread for the chat
    // view.
    val threads = viewModel.threads.collectAsLazyPagingItems()
    val threadMessages = viewModel.threadMessages.collectAsLazyPagingItems()
    val context = LocalContext.current
    // The screen is hosted by an activity (AppDetailActivity), which the interstitial is shown
    // over.
    val activity = context as Activity
    // Resolved once per package and reused for the title, the sheets and the upgrade card.
    val appName = remember(packageName) { AppCategoryMapper.displayName(context, packageName) }
    val scope = rememberCoroutineScope()
    val menuExpanded = remember { mutableStateOf(false) }
    val sheetEntityState = remember { mutableStateOf<NotificationEntity?>(null) }
    var sheetEntity by sheetEntityState
    val showCategorySheetState = remember { mutableStateOf(false) }
    var showCategorySheet by showCategorySheetState
    val categoryInitialState = remember { mutableStateOf<Set<Long>>(emptySet()) }
    val categoryInitial by categoryInitialState
    val showFavoriteLimitState = remember { mutableStateOf(false) }
    var showFavoriteLimit by showFavoriteLimitState
    // Skipping the half-expanded state makes the action sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Remembered per activity, so recompositions reuse one helper and its preloaded ad, and a new
    // activity instance gets a new helper.
    val interstitial = remember(activity) { InterstitialAdHelper(activity, AdUnits.INTERSTITIAL_APP_DETAIL_BACK) }

    // Loads an interstitial ahead of time only while ads are enabled. The effect restarts if ads
    // are switched on later or the helper is replaced.
    LaunchedEffect(adsEnabled, interstitial) {
        if (adsEnabled) {
            interstitial.preload()
        }
    }
    // Collects favourite-limit events for as long as this ViewModel is shown. The collector is
    // given the dialog's visibility holder.
    LaunchedEffect(viewModel) {
        viewModel.favoriteLimitReached.collect(FavoriteLimitCollector(showFavoriteLimitState))
    }

    // Free users only see part of the log; offer the upgrade when threads are hidden.
    val showProUnlock = !premium && logSize > 0 && threadCount > logSize

    // Intercepts system back on both the list and the chat view, since the handler is registered
    // above the branch. Closing the chat therefore goes through navigateBack too.
    BackHandler { navigateBack(viewModel, interstitial, onBack, openThreadState, adsEnabledState) }

    // The entity is converted to the chat model once per composition. The same thread value
    // supplies the key used by the mark-viewed callback.
    val thread = openThread?.toChatThread()
    // While a thread is open, the chat replaces the list Scaffold entirely, and its own
    // adsEnabled, premium and logSize values decide its ads and limits.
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
        // The list view's top bar comes from AppDetailScreenContent, which receives the back, menu
        // and category holders so it can close, clear or open the category sheet itself.
        Scaffold(
            topBar = {
                AppDetailScreenContent(
                    packageName,
                    appName,
                    threadCountState,
                    openThreadState,
                    viewModel,
                    adsEnabledState,
                    interstitial,
                    onBack,
                    menuExpanded,
                    scope,
                    categoryInitialState,
                    showCategorySheetState,
                )
            },
            bottomBar = {
                if (adsEnabled) {
                    // Banner for the list view only; the chat view takes adsEnabled as a parameter
                    // instead.
                    BannerAd(Modifier.fillMaxWidth().padding(bottom = 4.dp), AdUnits.BANNER_APP_DETAIL)
                }
            },
            containerColor = MaterialTheme.colorScheme.background,
        ) { padding ->
            AppDetailListContent(threads, viewModel, showProUnlock, appName, threadCountState, logSizeState, onUpgrade)(padding)
        }
    }

    // Shown while a notification is selected, whether it was tapped in the list or in the chat. It
    // is composed after both branches, so it overlays either view.
    sheetEntity?.let { entity ->
        ModalBottomSheet(onDismissRequest = { sheetEntity = null }, sheetState = sheetState) {
            // The content builder gets the holder itself, so each action can close the sheet by
            // writing null.
            NotificationSheetContent(entity, appName, context, viewModel, sheetEntityState)(this)
        }
    }

    // The sheet starts from categoryInitial, which the overflow "Add to category" action loads
    // before it sets showCategorySheet.
    if (showCategorySheet) {
        AddToCategorySheet(appName, userCategories, categoryInitial, { showCategorySheet = false }) { ids ->
            viewModel.setCategoriesForApp(packageName, ids)
            showCategorySheet = false
        }
    }

    // Raised by the favourite-limit collector. Upgrading closes the dialog first and then calls
    // onUpgrade.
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

/** The icon of app detail's "no chats yet" state. */
internal fun emptyStateIcon(): ImageVector = Icons.Outlined.Forum

/**
 * Dialog offered when a favourite cannot be added. Its confirm button runs onUpgrade and its
 * cancel button runs onDismiss, while the texts and icon are fixed composables.
 */
@Composable
private fun FavoritesLimitDialog(onDismiss: () -> Unit, onUpgrade: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onUpgrade, content = `ComposableSingletons$HomeScreensKt`.favoritesLimitUpgradeText)
        },
        dismissButton = {
            TextButton(onClick = onDismiss, content = `ComposableSingletons$HomeScreensKt`.limitDialogCancelText)
        },
        icon = `ComposableSingletons$HomeScreensKt`.favoritesLimitIcon,
        title = `ComposableSingletons$HomeScreensKt`.favoritesLimitTitle,
        text = `ComposableSingletons$HomeScreensKt`.favoritesLimitBody,
    )
}

/**
 * Card shown above hidden threads for non-premium users, made of a tinted lock tile, a pluralised
 * title, a body line and a full-width upgrade button. hiddenCount feeds the plural title only.
 */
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
                // Read before entering the inner Surface, so the tint is the theme primary and not
                // that Surface's content colour.
                val lockTint = MaterialTheme.colorScheme.primary
                Surface(
                    modifier = Modifier.size(40.dp),
                    shape = RoundedCornerShape(12.dp),
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.16f),
                ) {
                    Icon(
                        Icons.Filled.Lock,
                        contentDescription = null,
                        modifier = Modifier.padding(8.dp),
                        tint = lockTint,
                    )
                }
                Spacer(Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    // hiddenCount is passed twice: first it selects the plural form, then it fills
                    // the first format argument, and appName fills the second. A count of 1 picks
                    // the singular form and a count of 5 the plural one.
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
            // The label composable is built for this appName and invoked with the button's
            // RowScope.
            Button(onClick = onUpgrade, modifier = Modifier.fillMaxWidth(), shape = CircleShape) {
                ProUnlockButtonLabel(appName)(this)
            }
        }
    }
}

/** [AppDetailProUnlockCard] with the composer in hand, as [ProUnlockItem] calls it. */
@JvmName("appDetailProUnlockCardWithComposer")
internal fun AppDetailProUnlockCard(
    appName: String,
    hiddenCount: Int,
    onUpgrade: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // Hands the four display arguments on to the composable overload above.
    composer.call { AppDetailProUnlockCard(appName, hiddenCount, onUpgrade, modifier) }
}

/**
 * Favourite notifications grouped by app, with a header showing the count against the limit,
 * tap-to-open per group, the shared action sheet, and the same limit dialog as app detail.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavoritesScreen(
    onBack: () -> Unit,
    onOpenApp: (String) -> Unit,
    onUpgrade: () -> Unit = {},
    viewModel: FavoritesViewModel = hiltViewModel(),
) {
    // favorites may be null, in which case it is grouped as empty. The State object goes to the
    // list content, while the delegate keys the grouping.
    val favoritesState = viewModel.favorites.collectAsState()
    val favorites by favoritesState
    val apps by viewModel.apps.collectAsState()
    // premium and favoriteCount stay as State objects and are read inside the header content.
    val premium = viewModel.isPremium.collectAsState()
    val favoriteCount = viewModel.favoriteCount.collectAsState()
    // Maps package name to display name. If two apps share a package name, associateBy keeps the
    // last one.
    val displayNames = remember(apps) { apps.associateBy({ it.packageName }, { it.displayName }) }
    // groupBy keeps packages in the order each is first met in the favourites list, and keeps each
    // group's notifications in list order.
    val grouped = remember(favorites) { (favorites ?: emptyList()).groupBy { it.packageName } }
    val sheetEntityState = remember { mutableStateOf<NotificationEntity?>(null) }
    var sheetEntity by sheetEntityState
    val showFavoriteLimitState = remember { mutableStateOf(false) }
    var showFavoriteLimit by showFavoriteLimitState
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context = LocalContext.current

    // Same one-shot limit events as app detail, collected while this ViewModel is shown.
    LaunchedEffect(viewModel) {
        viewModel.favoriteLimitReached.collect(FavoritesLimitCollector(showFavoriteLimitState))
    }

    // The title and back icon come from content builders. The body is drawn by
    // FavoritesListContent, which receives the holder for the selected notification so a tap opens
    // the sheet.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { FavoritesHeaderContent(premium, favoriteCount) },
                navigationIcon = { FavoritesTopBarContent(onBack) },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    scrolledContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                ),
            )
        },
    ) { padding ->
        FavoritesListContent(padding, favoritesState, grouped, onOpenApp, sheetEntityState, displayNames)
    }

    // The sheet title falls back to the raw package name when the app is missing from apps, for
    // example after it has been removed from the app list.
    sheetEntity?.let { entity ->
        ModalBottomSheet(onDismissRequest = { sheetEntity = null }, sheetState = sheetState) {
            // Each action does its work and then clears sheetEntity, which removes the sheet. The
            // shared action objects further down close the sheet first and then act.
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
                    viewModel.setFavorite(entity.id, !entity.isFavorite)
                    sheetEntity = null
                },
                onDelete = {
                    viewModel.deleteNotification(entity.id)
                    sheetEntity = null
                },
            )
        }
    }

    // Same dialog as app detail. Upgrade hides it before calling onUpgrade.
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

/**
 * Action sheet for one notification, laid out as a LazyColumn. A sticky header with the icons and
 * app name stays on top, followed by the text and image, then favourite, copy, open app, app info,
 * store and delete rows. The header's stuck state follows the list's scroll.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun NotificationActionSheet(
    notification: NotificationEntity,
    appName: String,
    onCopy: () -> Unit,
    onOpenApp: () -> Unit,
    onOpenAppInfo: () -> Unit,
    onOpenPlayStore: () -> Unit,
    onToggleFavorite: () -> Unit,
    onDelete: () -> Unit,
) {
    // Resolve image/icon files once per path rather than on every recomposition.
    val iconFile = remember(notification.iconPath) { notification.iconPath?.let { File(it) }?.takeIf { it.exists() } }
    // A null path or a file that no longer exists both give null, so the text item draws no image
    // in either case.
    val imageFile = remember(notification.imagePath) { notification.imagePath?.let { File(it) }?.takeIf { it.exists() } }
    // The list state is remembered here because the header's stuck flag is derived from it.
    val listState = rememberLazyListState()
    // derivedStateOf only signals a change when isListScrolled flips, so scrolling within the list
    // does not recompose the header on every offset change.
    val headerStuck = remember {
        derivedStateOf { isListScrolled(listState) }
    }
    // The header content is built from the derived flag, the notification, its icon file and the
    // app name, and is then invoked inside stickyHeader.
    val header: @Composable LazyItemScope.() -> Unit =
        NotificationActionSheetStickyHeader(headerStuck, notification, iconFile, appName).asComposable()
    // The 24dp bottom padding keeps the last row clear of the sheet's lower edge.
    LazyColumn(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp), state = listState) {
        // The header stays pinned at the top while the rows below scroll under it.
        stickyHeader { header() }
        item(content = NotificationActionSheetTextItem(notification, imageFile).asComposable())
        item(content = NotificationActionSheetFavoriteItem(notification, onToggleFavorite).asComposable())
        item(content = NotificationActionSheetCopyItem(onCopy).asComposable())
        item(content = NotificationActionSheetOpenAppItem(onOpenApp).asComposable())
        item(content = NotificationActionSheetAppInfoItem(onOpenAppInfo).asComposable())
        // The store and delete rows use their own composables. The other rows come from builders
        // converted with asComposable.
        item { PlayStoreSheetItem(onOpenPlayStore) }
        item { DeleteSheetItem(onDelete) }
    }
}

/** True once the action sheet's list has scrolled, which is when its sticky header is stuck. */
internal fun isListScrolled(listState: LazyListState): Boolean =
    listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0

/** Reads the stuck flag that [NotificationActionSheet] derives from its list state. */
internal fun isHeaderStuck(headerStuck: State<*>): Boolean = headerStuck.value == true

/** The app's icon as a small round badge over a notification's own icon. */
@Composable
internal fun AppIconBadge(packageName: String, modifier: Modifier = Modifier, size: Dp = 18.dp) {
    // The 1dp padding on a surface-coloured circle leaves a thin ring around the app icon,
    // separating it from the icon it overlaps.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surface)
            .padding(1.dp),
    ) {
        // The icon gets the badge size minus the 2dp of padding, plus half the badge size as its
        // third argument. With the default 18dp that gives 16dp and 9dp.
        CachedAppIcon(packageName, size - 2.dp, size / 2)
    }
}

/** [AppIconBadge] with the size as a raw dp value and the composer in hand, as the action sheet header passes them. */
internal fun AppIconBadge(packageName: String, modifier: Modifier, size: Float, composer: Composer, changed: Int, default: Int) {
    // When the bit with value 4 is set in default, size is treated as not passed and 18dp is used.
    // Otherwise the float is taken as dp, so default 0 with size 24f gives 24dp.
    composer.call { AppIconBadge(packageName, modifier, if (default and 4 != 0) 18.dp else size.dp) }
}

/**
 * One full-width clickable row of the action sheet, with a primary-tinted icon and a transparent
 * container so the sheet's background shows through.
 */
@Composable
internal fun SheetAction(
    imageVector: ImageVector,
    text: String,
    onClick: () -> Unit,
) {
    // The click is on the row modifier, so the whole row, icon included, is the tap target.
    ListItem(
        headlineContent = { Text(text) },
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        leadingContent = { Icon(imageVector, contentDescription = null, tint = MaterialTheme.colorScheme.primary) },
        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
    )
}

/** [SheetAction] with the composer in hand, as the sheet items call it. */
@JvmName("sheetActionWithComposer")
internal fun SheetAction(imageVector: ImageVector, text: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    // Hands its three display arguments on to the composable overload above.
    composer.call { SheetAction(imageVector, text, onClick) }
}

/**
 * Copies the title and body separated by one blank line, then confirms with a short toast.
 */
internal fun copyNotification(context: Context, entity: NotificationEntity) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "notification" is the clip's label; only the joined text is the content.
    clipboard.setPrimaryClip(ClipData.newPlainText("notification", "${entity.title}\n\n${entity.body}"))
    Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_SHORT).show()
}

/**
 * getLaunchIntentForPackage returns null when the package has no launchable activity, and then
 * only a toast is shown.
 */
internal fun openApp(context: Context, packageName: String) {
    context.packageManager.getLaunchIntentForPackage(packageName)?.let {
        context.startActivity(it)
    } ?: run {
        Toast.makeText(context, context.getString(R.string.unable_to_open_app), Toast.LENGTH_SHORT).show()
    }
}

/**
 * Opens the system settings page for the package. The data Uri is built with the "package" scheme
 * and no fragment.
 */
internal fun openAppInfo(context: Context, packageName: String) {
    context.startActivity(
        Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", packageName, null)),
    )
}

/**
 * Tries the store app's market scheme first. If no activity handles it, the same listing opens as
 * a web URL in any handler of https links.
 */
internal fun openPlayStore(context: Context, packageName: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (_: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

/**
 * Back on the app detail screen. The order matters. An open thread is closed first and the screen
 * stays put; only from the thread list does back leave. When an interstitial is shown, onBack is
 * passed to it and is not called here directly.
 */
internal fun navigateBack(
    viewModel: AppDetailViewModel,
    interstitial: InterstitialAdHelper,
    onBack: () -> Unit,
    openThread: State<ChatThreadEntity?>,
    adsEnabled: State<Boolean>,
) {
    // The values are read at the moment back is pressed. With a thread open and ads on, back only
    // closes the thread, and no ad is shown until the next back from the list.
    if (openThread.value != null) {
        viewModel.closeThread()
        return
    }
    if (adsEnabled.value) {
        // The helper is handed onBack and the function returns here, so onBack is not also called
        // directly.
        interstitial.show(onBack)
        return
    }
    onBack()
}

// The lambdas of the screens above, under the names the Java lambda classes of this package call
// them by. Each returns Unit as an object, as a lambda body does.

/** AppDetailScreen's back, as the Java lambda class calls it. */
fun handleBackWithAd(
    viewModel: AppDetailViewModel,
    interstitial: InterstitialAdHelper,
    onBack: () -> Unit,
    openThread: State<ChatThreadEntity?>,
    adsEnabled: State<Boolean>,
): Any = navigateBack(viewModel, interstitial, onBack, openThread, adsEnabled)

/** The chat's back: `{ viewModel.closeThread() }`. */
fun closeThread(viewModel: AppDetailViewModel): Any = viewModel.closeThread()

/** The chat's mark-viewed callback: `{ viewModel.markThreadFullyViewed(packageName, thread.key) }`. */
fun markThreadFullyViewed(viewModel: AppDetailViewModel, packageName: String, thread: ChatThread): Any =
    viewModel.markThreadFullyViewed(packageName, thread.key)

/** The chat's message tap: `{ sheetEntity = it }`. */
@Suppress("UNCHECKED_CAST")
fun updateNotificationState(sheetEntity: State<NotificationEntity?>, notification: NotificationEntity): Any {
    (sheetEntity as MutableState<NotificationEntity?>).value = notification
    // Explicit Unit so the function returns the same value a lambda body would.
    return Unit
}

/** App detail's category sheet onSave. */
fun assignCategoriesAndClose(
    viewModel: AppDetailViewModel,
    packageName: String,
    showCategorySheet: MutableState<Boolean>,
    ids: Set<Long>,
): Any {
    // Categories are saved before the sheet's flag is cleared, in the same order as the inline
    // onSave in AppDetailScreen.
    viewModel.setCategoriesForApp(packageName, ids)
    showCategorySheet.value = false
    return Unit
}

/** Home's category sheet onSave. */
fun assignHomeCategoriesAndClose(
    viewModel: HomeViewModel,
    packageName: String,
    categoryTarget: MutableState<String?>,
    ids: Set<Long>,
): Any {
    // Same save-then-close order as the inline onSave in HomeScreen. Clearing the target is what
    // removes the sheet.
    viewModel.setCategoriesForApp(packageName, ids)
    categoryTarget.value = null
    return Unit
}

/** HomeScreen's default onOpenFavorites. */
fun emptyHomeAction(): Any = Unit

/** FavoritesScreen's default onUpgrade. */
fun emptyFavoritesAction(): Any = Unit

/** AppDetailScreen's default onUpgrade. */
fun emptyAppDetailAction(): Any = Unit

/** App detail's action sheet dismissed. */
fun clearNotificationEntity(sheetEntity: MutableState<NotificationEntity?>): Any {
    // A null selection hides the sheet, which is composed only while an entity is set.
    sheetEntity.value = null
    return Unit
}

/** App detail's category sheet dismissed. */
fun hideCategorySheet(showCategorySheet: MutableState<Boolean>): Any {
    // Hides the sheet without saving; the ids chosen so far are dropped.
    showCategorySheet.value = false
    return Unit
}

/** App detail's favourites limit dialog dismissed. */
fun hideAppDetailDialog(showFavoriteLimit: MutableState<Boolean>): Any {
    // Closing the dialog does not affect whether the favourite was added.
    showFavoriteLimit.value = false
    return Unit
}

/** Home's create-category dialog dismissed. */
fun hideHomeDialog(showCreateCategory: MutableState<Boolean>): Any {
    // Only hides the dialog; the typed name stays in its own holder.
    showCreateCategory.value = false
    return Unit
}

/** Home's category sheet dismissed. */
fun clearCategoryTarget(categoryTarget: MutableState<String?>): Any {
    // Clearing the target removes the sheet without saving.
    categoryTarget.value = null
    return Unit
}

/** The favourites action sheet dismissed. */
fun clearFavoritesNotification(sheetEntity: MutableState<NotificationEntity?>): Any {
    // Same as clearNotificationEntity, applied to the favourites screen's holder.
    sheetEntity.value = null
    return Unit
}

/** The favourites limit dialog dismissed. */
fun hideFavoritesDialog(showFavoriteLimit: MutableState<Boolean>): Any {
    // Hides the favourites limit dialog; nothing else changes.
    showFavoriteLimit.value = false
    return Unit
}

/** App detail's limit dialog upgrade: the dialog closes, then onUpgrade runs. */
@Suppress("UNCHECKED_CAST")
fun upgradeFromAppDetailLimit(onUpgrade: () -> Unit, showFavoriteLimit: State<Boolean>): Any {
    (showFavoriteLimit as MutableState<Boolean>).value = false
    // Returns whatever onUpgrade returns, which is Unit for a () -> Unit.
    return onUpgrade()
}

/** The favourites limit dialog upgrade: the dialog closes, then onUpgrade runs. */
fun upgradeFromFavoritesLimit(onUpgrade: () -> Unit, showFavoriteLimit: State<Boolean>): Any =
    upgradeFromAppDetailLimit(onUpgrade, showFavoriteLimit)

/** Restart entry of [HomeScreen]. */
fun redrawHomeScreen(
    onOpenApp: (String) -> Unit,
    onOpenSearch: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenFavorites: () -> Unit,
    viewModel: HomeViewModel,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any = composer.call { HomeScreen(onOpenApp, onOpenSearch, onOpenSettings, onOpenFavorites, viewModel) }

/** Restart entry of [AppDetailScreen]. */
fun redrawAppDetailScreen(
    packageName: String,
    onBack: () -> Unit,
    onUpgrade: () -> Unit,
    viewModel: AppDetailViewModel,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any = composer.call { AppDetailScreen(packageName, onBack, onUpgrade, viewModel) }

/** Restart entry of [FavoritesScreen]. */
fun redrawFavoritesScreen(
    onBack: () -> Unit,
    onOpenApp: (String) -> Unit,
    onUpgrade: () -> Unit,
    viewModel: FavoritesViewModel,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any = composer.call { FavoritesScreen(onBack, onOpenApp, onUpgrade, viewModel) }

/** Restart entry of [FavoritesLimitDialog]. */
fun redrawFavoritesLimitDialog(onDismiss: () -> Unit, onUpgrade: () -> Unit, changed: Int, composer: Composer, force: Int): Any =
    composer.call { FavoritesLimitDialog(onDismiss, onUpgrade) }

/** Restart entry of [NotificationActionSheet]. */
fun redrawNotificationActionSheet(
    notification: NotificationEntity,
    appName: String,
    onCopy: () -> Unit,
    onOpenApp: () -> Unit,
    onOpenAppInfo: () -> Unit,
    onOpenPlayStore: () -> Unit,
    onToggleFavorite: () -> Unit,
    onDelete: () -> Unit,
    changed: Int,
    composer: Composer,
    force: Int,
): Any = composer.call {
    // All eight arguments are passed through in order; the trailing composer arguments are not
    // part of the call.
    NotificationActionSheet(notification, appName, onCopy, onOpenApp, onOpenAppInfo, onOpenPlayStore, onToggleFavorite, onDelete)
}

/** Restart entry of [SheetAction]. */
fun invokeActionItem(imageVector: ImageVector, text: String, onClick: () -> Unit, changed: Int, composer: Composer, force: Int): Any =
    composer.call { SheetAction(imageVector, text, onClick) }

/** HomeScreen's top bar actions: the overflow menu opened and closed. */
object HomeOverflowButton {
    /**
     * Sets the holder the overflow menu's expanded flag reads.
     */
    @JvmStatic
    fun openMenuAction(menuExpanded: MutableState<Boolean>): Any {
        menuExpanded.value = true
        return Unit
    }

    /**
     * Used as the menu's dismiss: it only collapses it and runs nothing else.
     */
    @JvmStatic
    fun closeMenuAction(menuExpanded: MutableState<Boolean>): Any {
        menuExpanded.value = false
        return Unit
    }
}

/** HomeScreen's overflow menu item: the menu closes, then the item's action runs. */
object HomeOverflowMenuItem {
    /**
     * The menu closes first, and the item's result is then returned as Any.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runClickAction(onClick: () -> Unit, menuExpanded: State<Boolean>): Any {
        (menuExpanded as MutableState<Boolean>).value = false
        return onClick()
    }
}

/** HomeScreen's body ([HomeScreenContent]): the app list's keys and content, the chip actions. */
object HomeBodyCallbacks {
    /**
     * The package name is the row key, so a row keeps its item state when the list reorders.
     * LazyColumn does not accept duplicate keys, so each package may appear only once in apps.
     */
    @JvmStatic
    fun appKey(app: AppEntity): Any = app.packageName

    /**
     * One content type for all rows, so any app row's slot can be reused for another.
     */
    @JvmStatic
    fun appContentType(app: AppEntity): Any = "app"

    /**
     * Opens the create-category dialog by setting the holder that HomeScreen checks.
     */
    @JvmStatic
    fun showCreateCategory(showCreateCategory: MutableState<Boolean>): Any {
        showCreateCategory.value = true
        return Unit
    }

    /**
     * The ViewModel decides which apps the list shows for the filter; this only forwards it.
     */
    @JvmStatic
    fun selectCategoryFilter(viewModel: HomeViewModel, filter: HomeFilter): Any = viewModel.selectFilter(filter)

    /** The app list: one row per app; a long press opens the category sheet preselected. */
    @JvmStatic
    fun populateAppList(
        apps: List<AppEntity>,
        onOpenApp: (AppEntity) -> Unit,
        scope: CoroutineScope,
        viewModel: HomeViewModel,
        categoryInitial: MutableState<Set<Long>>,
        categoryTarget: MutableState<String?>,
        list: LazyListScope,
    ): Any = list.items(apps, key = { appKey(it) }, contentType = { appContentType(it) }) { entity ->
        AppListRow(
            entity.packageName,
            entity.displayName,
            entity.notificationCount,
            entity.lastNotificationAt,
            entity.lastMessagePreview,
            { onOpenApp(entity) },
            {
                // The ids are fetched in a coroutine and stored before the target is set, so the
                // sheet, which appears when the target turns non-null, already has the right
                // preselection. If the scope is cancelled first, neither value changes and no
                // sheet opens.
                scope.launch {
                    categoryInitial.value = viewModel.categoryIdsFor(entity.packageName)
                    categoryTarget.value = entity.packageName
                }
            },
            entity.unreadCount,
        )
        // The divider starts 72dp in from the start edge instead of spanning the whole row, at
        // half the outline-variant alpha.
        HorizontalDivider(
            modifier = Modifier.padding(start = 72.dp),
            color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f),
        )
    }
}

/** The create-category dialog's confirm ([CreateCategoryDialogContent]). */
object CreateCategoryConfirm {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createCategory(viewModel: HomeViewModel, newCategoryName: State<String>, showCreateCategory: State<Boolean>): Any {
        // Trailing or leading spaces are kept as typed. A name of only spaces counts as blank, so
        // the dialog stays open and the text is left unchanged.
        val name = newCategoryName.value
        if (name.isNotBlank()) {
            // The category is created first; the field is then cleared and the dialog hidden, so
            // the next opening starts empty.
            viewModel.createCategory(name)
            (newCategoryName as MutableState<String>).value = ""
            (showCreateCategory as MutableState<Boolean>).value = false
        }
        return Unit
    }
}

/** The create-category dialog's dismiss ([DismissCreateCategoryContent]). */
object CreateCategoryDismiss {
    @JvmStatic
    fun dismissCreateCategory(showCreateCategory: MutableState<Boolean>): Any {
        // Hides the dialog and leaves newCategoryName untouched.
        showCreateCategory.value = false
        return Unit
    }
}

/** The create-category dialog's name field ([CategoryNameFieldContent]). */
object CategoryNameFieldChange {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateTextState(newCategoryName: State<String>, text: String): Any {
        (newCategoryName as MutableState<String>).value = text
        // Returns Unit after storing the new field text.
        return Unit
    }
}

/** App detail's back button ([AppDetailActionsContent]). */
object AppDetailBackButton {
    /**
     * The top bar's back button follows the same path as system back.
     */
    @JvmStatic
    fun navigateBackWithAd(
        viewModel: AppDetailViewModel,
        interstitial: InterstitialAdHelper,
        onBack: () -> Unit,
        openThread: MutableState<ChatThreadEntity?>,
        adsEnabled: MutableState<Boolean>,
    ): Any = navigateBack(viewModel, interstitial, onBack, openThread, adsEnabled)
}

/** App detail's overflow button ([AppDetailTopBarContent]). */
object AppDetailOverflowButton {
    @JvmStatic
    fun showMenu(menu: MutableState<Boolean>): Any {
        // Shows the detail screen's overflow menu.
        menu.value = true
        return Unit
    }

    @JvmStatic
    fun hideMenu(menu: MutableState<Boolean>): Any {
        // Dismisses the overflow menu without running an item.
        menu.value = false
        return Unit
    }
}

/** App detail's overflow menu items ([AppDetailMenuContent]). */
object AppDetailMenuItems {
    /** "Clear": the menu closes, then the app's messages are cleared. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clearApp(viewModel: AppDetailViewModel, packageName: String, menu: State<Boolean>): Any {
        (menu as MutableState<Boolean>).value = false
        // The menu is closed before the clear request, and the request's result is returned as
        // Any.
        return viewModel.clear(packageName)
    }

    /** "Add to category": the app's current categories load first, then the sheet opens. */
    @JvmStatic
    fun openCategoryPicker(
        scope: CoroutineScope,
        menu: MutableState<Boolean>,
        viewModel: AppDetailViewModel,
        packageName: String,
        categoryInitial: MutableState<Set<Long>>,
        showAddToCategory: MutableState<Boolean>,
    ): Any {
        // The menu closes at once, while the sheet waits for the ids. If loading is slow, nothing
        // is visible in between.
        menu.value = false
        scope.launch {
            categoryInitial.value = viewModel.categoryIdsFor(packageName)
            // The sheet's flag is set only after categoryInitial holds this app's ids. If the
            // scope is cancelled first, for example by leaving the screen, the sheet never opens.
            showAddToCategory.value = true
        }
        return Unit
    }
}

/** App detail's thread list ([AppDetailListContent]). */
object AppDetailThreadList {
    /**
     * Forwards everything to AppDetailListContent.buildThreadList, keeping the same argument
     * order.
     */
    @JvmStatic
    fun buildThreadList(
        threadItems: LazyPagingItems<ChatThreadEntity>,
        showThreadProCta: Boolean,
        viewModel: AppDetailViewModel,
        appName: String,
        onOpenPremium: () -> Unit,
        totalChats: MutableState<Int>,
        logSize: MutableState<Int>,
        scope: LazyListScope,
    ): Any = AppDetailListContent.buildThreadList(threadItems, showThreadProCta, viewModel, appName, onOpenPremium, totalChats, logSize, scope)

    /**
     * Prefixing the package keeps keys distinct when two apps use the same thread key; package a.b
     * with thread 7 gives "a.b:7".
     */
    @JvmStatic
    fun composeThreadKey(thread: ChatThreadEntity): Any = "${thread.packageName}:${thread.threadKey}"

    /**
     * Every thread row shares the type "thread" whatever its index, so rows can reuse each other's
     * slots.
     */
    @JvmStatic
    fun threadContentType(index: Int): Any = "thread"
}

/** A thread row's click in app detail. */
object AppDetailThreadClick {
    /**
     * Opening a thread makes openThread non-null, which switches AppDetailScreen to the chat view.
     */
    @JvmStatic
    fun openThread(viewModel: AppDetailViewModel, thread: ChatThread): Any = viewModel.openThread(thread.key)
}

/** App detail's action sheet ([NotificationSheetContent]): each action closes the sheet. */
object AppDetailSheetActions {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toggleFavoriteAction(viewModel: AppDetailViewModel, notification: NotificationEntity, sheetEntity: State<NotificationEntity?>): Any {
        // The new value is the opposite of the flag in the sheet's snapshot of the notification.
        // The sheet is then closed.
        viewModel.setFavorite(notification.id, !notification.isFavorite)
        (sheetEntity as MutableState<NotificationEntity?>).value = null
        return Unit
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun deleteAction(viewModel: AppDetailViewModel, notification: NotificationEntity, sheetEntity: State<NotificationEntity?>): Any {
        // The delete is requested before the sheet closes, and the entity is not read afterwards.
        viewModel.deleteNotification(notification.id)
        (sheetEntity as MutableState<NotificationEntity?>).value = null
        return Unit
    }

    /**
     * The sheet is cleared first and then the app is launched, or the toast shown.
     */
    @JvmStatic
    fun openAppAction(context: Context, notification: NotificationEntity, sheetEntity: State<NotificationEntity?>): Any =
        closeSheetThen(sheetEntity) { openApp(context, notification.packageName) }

    @JvmStatic
    fun copyNotificationAction(context: Context, notification: NotificationEntity, sheetEntity: State<NotificationEntity?>): Any {
        // Here the text is copied and the toast shown before the sheet is cleared, unlike the
        // other actions, which close the sheet first.
        copyNotification(context, notification)
        return closeSheetThen(sheetEntity) {}
    }

    /**
     * The sheet closes before the settings activity starts.
     */
    @JvmStatic
    fun openAppInfoAction(context: Context, notification: NotificationEntity, sheetEntity: State<NotificationEntity?>): Any =
        closeSheetThen(sheetEntity) { openAppInfo(context, notification.packageName) }

    /**
     * The sheet closes before the store or web listing opens.
     */
    @JvmStatic
    fun openPlayStoreAction(context: Context, notification: NotificationEntity, sheetEntity: State<NotificationEntity?>): Any =
        closeSheetThen(sheetEntity) { openPlayStore(context, notification.packageName) }
}

/** The favourites list ([FavoritesListContent]): its row keys and content type. */
object FavoritesListKeys {
    /**
     * Notification ids are the row keys, so each favourite keeps its row even when groups shift.
     */
    @JvmStatic
    fun itemKey(notification: NotificationEntity): Any = notification.id

    /**
     * All favourite rows share one content type.
     */
    @JvmStatic
    fun contentType(notification: NotificationEntity): Any = "fav"
}

/** A favourites group header's click: the app opens. */
object FavoritesGroupHeaderClick {
    /**
     * The header's tap opens the app's detail screen by package name.
     */
    @JvmStatic
    fun openAppAction(onOpenApp: (String) -> Unit, packageName: String): Any = onOpenApp(packageName)
}

/** The favourites action sheet: each action closes the sheet. */
object FavoritesSheetActions {
    /**
     * The favourites sheet reuses the detail screen's actions, since these only need a context and
     * the sheet's holder.
     */
    @JvmStatic
    fun openAppAction(context: Context, notification: NotificationEntity, sheetEntity: State<NotificationEntity?>): Any =
        AppDetailSheetActions.openAppAction(context, notification, sheetEntity)

    /**
     * Copies before closing, like the detail screen's copy action.
     */
    @JvmStatic
    fun copyAction(context: Context, notification: NotificationEntity, sheetEntity: State<NotificationEntity?>): Any =
        AppDetailSheetActions.copyNotificationAction(context, notification, sheetEntity)

    /**
     * Opens the settings page after the sheet closes.
     */
    @JvmStatic
    fun openAppInfoAction(context: Context, notification: NotificationEntity, sheetEntity: State<NotificationEntity?>): Any =
        AppDetailSheetActions.openAppInfoAction(context, notification, sheetEntity)

    /**
     * Opens the listing after the sheet closes.
     */
    @JvmStatic
    fun openPlayStoreAction(context: Context, notification: NotificationEntity, sheetEntity: State<NotificationEntity?>): Any =
        AppDetailSheetActions.openPlayStoreAction(context, notification, sheetEntity)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toggleFavoriteAction(viewModel: FavoritesViewModel, notification: NotificationEntity, sheetEntity: State<NotificationEntity?>): Any {
        // Un-favouriting from this screen normally makes the row drop out of the favourites flow
        // as well.
        viewModel.setFavorite(notification.id, !notification.isFavorite)
        (sheetEntity as MutableState<NotificationEntity?>).value = null
        return Unit
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun deleteAction(viewModel: FavoritesViewModel, notification: NotificationEntity, sheetEntity: State<NotificationEntity?>): Any {
        // Deletes the notification, then closes the sheet.
        viewModel.deleteNotification(notification.id)
        (sheetEntity as MutableState<NotificationEntity?>).value = null
        return Unit
    }
}

/** Clears the selected notification, which closes the action sheet, then runs [action]. */
@Suppress("UNCHECKED_CAST")
private fun closeSheetThen(sheetEntity: State<NotificationEntity?>, action: () -> Unit): Any {
    (sheetEntity as MutableState<NotificationEntity?>).value = null
    // The sheet is closed before the action runs, and the action's Unit is returned as Any.
    return action()
}
