@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)

package com.jalrelia.messages.search

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Apps
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Event
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalrelia.messages.R
import com.jalrelia.messages.core.db.UserCategoryEntity
import com.jalrelia.messages.core.model.AppCategory
import V.call
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Fixed at 24 hours, so 7 * DAY_MS = 604,800,000 ms. Over a daylight-saving change, seven such
 * days end an hour off the local clock time.
 */
private const val DAY_MS = 24L * 60L * 60L * 1000L

/** Key of the "all apps" row at the top of the app picker (package names never contain spaces). */
private const val ALL_APPS_KEY = "all apps"

/**
 * Search over the stored messages: the query field in the top bar, the filters sheet (category,
 * app, date range, sort) and the app picker above it, and a body that shows the prompt, the recent
 * searches, the no-results message or the results. Tapping a result opens its app.
 */
@Composable
fun SearchScreen(
    onOpenApp: (String) -> Unit,
    onBack: () -> Unit,
    viewModel: SearchViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // These are kept as State objects, and the children are handed the State itself and read its
    // value.
    val state = viewModel.uiState.collectAsState()
    val results = viewModel.results.collectAsState()
    val history = viewModel.history.collectAsState()
    val submittedQuery = viewModel.submittedQuery.collectAsState()
    val userCategories = viewModel.userCategories.collectAsState()
    val apps = viewModel.apps.collectAsState()
    // These use remember, not rememberSaveable, so both sheets close after a configuration change
    // or process restore.
    val showFilters = remember { mutableStateOf(false) }
    val showAppPicker = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current

    // Sort only orders the results, so it does not count as a filter.
    val filtersActive = isFiltered(state.value)
    // Prompt and recent searches follow the submitted query, so they stay until a search has run.
    val nothingSubmitted = submittedQuery.value.isBlank()
    // With no submitted query, exactly one of the prompt and the recent list shows. Once a query
    // is submitted, neither shows, and showNoResults depends only on whether results is empty.
    val showEmptyPrompt = nothingSubmitted && history.value.isEmpty()
    val showRecent = nothingSubmitted && history.value.isNotEmpty()
    val showNoResults = !nothingSubmitted && results.value.isEmpty()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { SearchFieldContent(viewModel, focusRequester, keyboard, state) },
                navigationIcon = { NavigationIconContent(onBack) },
                actions = { TopAppBarActionsContent(showFilters, filtersActive) },
            )
        },
    ) { padding ->
        SearchScreenContent(
            showEmptyPrompt,
            showRecent,
            showNoResults,
            filtersActive,
            state,
            results,
            history,
            submittedQuery,
            userCategories,
            viewModel,
            keyboard,
            context,
            onOpenApp,
            padding,
        )
    }

    if (showFilters.value) {
        ModalBottomSheet(
            // Variant 5: dismissFiltersSheet.
            onDismissRequest = SearchScreenStateLambda(showFilters, 5) as () -> Unit,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        ) {
            SearchFiltersSheetContent(viewModel, keyboard, state, userCategories, showAppPicker, showFilters)(this)
        }
    }
    // Opened from the filters sheet, so it stacks above it; closing it leaves the filters open.
    if (showAppPicker.value) {
        ModalBottomSheet(
            // Variant 3: dismissAppPicker.
            onDismissRequest = SearchScreenStateLambda(showAppPicker, 3) as () -> Unit,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        ) {
            SearchAppPickerSheetContent(viewModel, apps, state, showAppPicker)(this)
        }
    }

    // The screen opens ready to type. The Scaffold composes its top bar when it first measures,
    // so the field is there one frame after this effect starts.
    LaunchedEffect(focusRequester) {
        withFrameNanos { }
        // requestFocus throws while the requester is not yet attached to a node, which is why the
        // frame wait comes first.
        focusRequester.requestFocus()
    }
}

/** True when a category, an app or a date range narrows the search. */
private fun isFiltered(state: SearchUiState): Boolean =
    state.category != SearchCategoryFilter.All ||
        state.packageName != null ||
        state.dateRange != SearchDateRange.AllTime

/**
 * The filters sheet: category chips (built-in and the user's own), the app to search in, the date
 * range (with editable start and end for a custom range) and the sort order. Each choice applies
 * at once; Apply closes the sheet and runs the search.
 */
@Composable
fun SearchFiltersSheet(
    state: SearchUiState,
    categories: List<UserCategoryEntity>,
    onCategory: (SearchCategoryFilter) -> Unit,
    onSort: (SearchSort) -> Unit,
    onDateRange: (SearchDateRange) -> Unit,
    onPickApp: () -> Unit,
    onClearApp: () -> Unit,
    onApply: () -> Unit,
) {
    // Normally only one of these is set. If both are, the start bound is the one edited (see
    // editStart).
    val editingStart = remember { mutableStateOf(false) }
    val editingEnd = remember { mutableStateOf(false) }
    // A new custom range covers the last seven days up to the moment the sheet opened.
    val now = remember { System.currentTimeMillis() }
    // This is null for any other range. In that case neither the bound rows nor the picker show.
    val custom = state.dateRange as? SearchDateRange.Custom

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        FilterSectionLabel(stringResource(R.string.search_category))
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = FilterChipsContent(state, onCategory, categories) as Any as @Composable FlowRowScope.() -> Unit,
        )

        FilterSectionLabel(stringResource(R.string.search_in_app))
        ListItem(
            headlineContent = { Text(state.packageLabel ?: stringResource(R.string.search_all_apps)) },
            leadingContent = { Icon(Icons.Outlined.Apps, contentDescription = null) },
            trailingContent = {
                Row {
                    if (state.packageName != null) {
                        IconButton(onClick = onClearApp) {
                            // Clearing means searching all apps, so the close icon reuses that
                            // string as its description.
                            Icon(Icons.Outlined.Close, contentDescription = stringResource(R.string.search_all_apps))
                        }
                    }
                    TextButton(onClick = onPickApp) {
                        Text(stringResource(R.string.search_choose_app))
                    }
                }
            },
            colors = ListItemDefaults.colors(containerColor = Color.Transparent),
        )

        FilterSectionLabel(stringResource(R.string.search_date_range))
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The Custom chip starts at now - 604,800,000 ms. For example, opened at
            // 1,000,000,000,000 ms it gives 999,395,200,000 to 1,000,000,000,000.
            DateRangeChipsContent(state, onDateRange, custom, now - 7 * DAY_MS, now)
        }
        if (custom != null) {
            // The rows come through their restart lambdas (CustomRangeEntryLambda), which draw DateTimeRow.
            (CustomRangeEntryLambda(stringResource(R.string.search_start_date), custom.startMs, { editingStart.value = true }, 0) as Any as @Composable () -> Unit)()
            (CustomRangeEntryLambda(stringResource(R.string.search_end_date), custom.endMs, { editingEnd.value = true }, 0) as Any as @Composable () -> Unit)()
        }

        FilterSectionLabel(stringResource(R.string.search_sort))
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            SortChipsContent(state, onSort)
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each setter applies at once, like a single chip tap. Clear neither runs the search
            // nor closes the sheet; only Apply does.
            OutlinedButton(
                onClick = {
                    onCategory(SearchCategoryFilter.All)
                    onClearApp()
                    onDateRange(SearchDateRange.AllTime)
                    onSort(SearchSort.NEWEST)
                },
                modifier = Modifier.weight(1f),
            ) {
                Text(stringResource(R.string.search_clear_filters))
            }
            Button(onClick = onApply, modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.search_apply_filters))
            }
        }
    }

    // Picking a bound keeps the other one; either picker closes both editors when dismissed.
    if (custom != null && (editingStart.value || editingEnd.value)) {
        val editStart = editingStart.value
        // Variant 2: closeRangeEditors, which closes both editors.
        val onDismiss = SearchCategoryLambda(2, editingStart, editingEnd) as () -> Unit
        // editStart is read before the flags are reset, so onConfirm still knows which bound it
        // edits. copy keeps the other bound and keeps the range Custom. The picker leaves
        // composition once both flags clear, so its step and picked day start over the next time
        // it opens.
        val onConfirm: (Long) -> Unit = { picked ->
            onDateRange(if (editStart) custom.copy(startMs = picked) else custom.copy(endMs = picked))
            closeRangeEditors(editingStart, editingEnd)
        }
        (CustomRangeEntryLambda(if (editStart) custom.startMs else custom.endMs, onDismiss, onConfirm, 0) as Any as @Composable () -> Unit)()
    }
}

/** A filter chip of the sheet: the label, checked while selected. */
@Composable
fun SearchFilterChip(selected: Boolean, onClick: () -> Unit, label: String) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label) },
    )
}

/** [SearchFilterChip] drawn with an explicit composer, as FilterChipsContent calls it. */
@JvmName("searchFilterChipEntry")
fun SearchFilterChip(selected: Boolean, onClick: () -> Unit, label: String, composer: Composer, changed: Int) {
    composer.call { SearchFilterChip(selected, onClick, label) }
}

/** Title of one section of the filters sheet. */
@Composable
fun FilterSectionLabel(text: String) {
    Text(
        text = text,
        style = MaterialTheme.typography.titleSmall,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.padding(top = 8.dp),
    )
}

/** A custom-range bound: its label and the date and time it holds; a click edits it. */
@Composable
fun DateTimeRow(label: String, timeMillis: Long, onClick: () -> Unit) {
    // This is keyed only on timeMillis. A locale or time zone change while the row is shown keeps
    // the old text until the value changes.
    val formatted = remember(timeMillis) {
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(timeMillis))
    }
    ListItem(
        headlineContent = { Text(label) },
        supportingContent = { Text(formatted) },
        leadingContent = { Icon(Icons.Outlined.Event, contentDescription = null) },
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
    )
}

/**
 * Two-step picker for one instant: a date dialog, then a time dialog for that day. onConfirm gets
 * the picked day at the picked hour and minute; dismissing either step calls onDismiss.
 */
@Composable
fun DateThenTimePicker(initialMillis: Long, onDismiss: () -> Unit, onConfirm: (Long) -> Unit) {
    // 0 while the date is picked, 1 while the time is.
    val step = remember { mutableStateOf(0) }
    // Carries the chosen day from the date step to the time step. It starts at initialMillis.
    val pickedDay = remember { mutableStateOf(initialMillis) }
    if (step.value == 0) {
        // The date picker selects by UTC midnight. Passing the local instant directly could show
        // the wrong day: 01:00 local in UTC+2 is still the previous day in UTC.
        val dateState = rememberDatePickerState(initialSelectedDateMillis = localDayToUtc(initialMillis))
        DatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = DateStepContent(dateState, initialMillis, pickedDay, step) as Any as @Composable () -> Unit,
            dismissButton = {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.search_cancel)) }
            },
        ) {
            DatePicker(
                state = dateState,
                title = {
                    Text(
                        stringResource(R.string.search_pick_date),
                        modifier = Modifier.padding(start = 24.dp, end = 12.dp, top = 16.dp),
                    )
                },
            )
        }
    } else {
        // Hour and minute come from the original instant, not from the picked day. The time step
        // therefore starts at the old time of day.
        val initial = remember(initialMillis) { Calendar.getInstance().apply { timeInMillis = initialMillis } }
        val timeState = rememberTimePickerState(
            initialHour = initial.get(Calendar.HOUR_OF_DAY),
            initialMinute = initial.get(Calendar.MINUTE),
        )
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.search_pick_time)) },
            text = { TimePicker(state = timeState) },
            confirmButton = TimeStepContent(timeState, onConfirm, pickedDay) as Any as @Composable () -> Unit,
            dismissButton = {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.search_cancel)) }
            },
        )
    }
}

/** The UTC midnight of the local calendar day of [localMillis]: the date a date picker shows. */
internal fun localDayToUtc(localMillis: Long): Long {
    val local = Calendar.getInstance().apply { timeInMillis = localMillis }
    return Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        // clear() zeroes every field, including the hour, minute, second and millisecond that
        // getInstance set from the current time. Only the date set next remains.
        clear()
        set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH))
    }.timeInMillis
}

/** The local midnight of the day that a date picker's selection (UTC midnight) names. */
internal fun utcDayToLocal(utcDay: Long): Long {
    val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = utcDay }
    return Calendar.getInstance().apply {
        // The inverse of localDayToUtc for a midnight: the UTC date fields are rebuilt as local
        // midnight of that same calendar day.
        clear()
        set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
    }.timeInMillis
}

/**
 * The app picker: a field that narrows the list by label or package name, then "all apps" and one
 * row per app, the selected one highlighted.
 */
@Composable
fun SearchAppPickerSheet(
    apps: List<SearchAppOption>,
    selectedPackage: String?,
    onSelectAll: () -> Unit,
    onSelect: (SearchAppOption) -> Unit,
) {
    var query by remember { mutableStateOf("") }
    // Filtering reruns only when apps or query changes, not on every recomposition.
    val shown = remember(apps, query) {
        // A query of only spaces counts as empty and shows the full list.
        val text = query.trim()
        if (text.isEmpty()) {
            apps
        } else {
            // A match on either the label or the package name counts, ignoring case. For example,
            // "mail" matches a label "Mail" or a package containing ".mail".
            apps.filter { it.label.contains(text, ignoreCase = true) || it.packageName.contains(text, ignoreCase = true) }
        }
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.search_app_picker_title),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            placeholder = { Text(stringResource(R.string.search_app_search_hint)) },
            leadingIcon = { Icon(Icons.Outlined.Search, contentDescription = null) },
            singleLine = true,
        )
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            appPickerListContent(shown, selectedPackage, onSelectAll, onSelect, this)
        }
    }
}

/** The app picker's list: the "all apps" row, then the apps keyed by package name. */
fun appPickerListContent(
    apps: List<SearchAppOption>,
    selectedPackage: String?,
    onSelectAll: () -> Unit,
    onSelect: (SearchAppOption) -> Unit,
    scope: LazyListScope,
): Any {
    // Equal keys in one lazy list throw, and this key cannot equal any package name.
    scope.item(key = ALL_APPS_KEY, content = AppPickerAllItem(selectedPackage, onSelectAll) as Any as @Composable LazyItemScope.() -> Unit)
    // Keys are package names, so apps must not repeat one. Row state follows each app when the
    // filter changes the list.
    scope.items(
        count = apps.size,
        key = AppItemsKey(SearchEntityMapLambda(2) as (SearchAppOption) -> Any?, apps) as (Int) -> Any,
        contentType = AppItemsContentType(NullAppContentType, apps),
        itemContent = AppItemsItemContent(apps, selectedPackage, onSelect) as Any as @Composable LazyItemScope.(Int) -> Unit,
    )
    return Unit
}

/**
 * The active filters in words (category, app, date range), comma separated; empty when none is
 * set. The no-results message names them.
 */
fun buildFilterSummary(context: Context, state: SearchUiState, categories: List<UserCategoryEntity>): String {
    val parts = mutableListOf<String>()
    when (val category = state.category) {
        SearchCategoryFilter.All -> Unit
        is SearchCategoryFilter.BuiltIn -> parts += context.getString(
            when (category.category) {
                // This when covers every AppCategory, so a new category fails to compile until it
                // gets a label here.
                AppCategory.CHATS -> R.string.category_chats
                AppCategory.SOCIAL -> R.string.category_social
                AppCategory.MEDIA -> R.string.category_media
                AppCategory.OTHER -> R.string.category_other
            },
        )
        // A category deleted since it was chosen has no name left to show.
        is SearchCategoryFilter.Custom -> categories.firstOrNull { it.id == category.categoryId }?.let { parts += it.name }
    }
    // The app's label when known, otherwise the package name.
    state.packageName?.let { parts += state.packageLabel ?: it }
    when (val range = state.dateRange) {
        SearchDateRange.AllTime -> Unit
        is SearchDateRange.LastDays -> parts += when (range.days) {
            // Any other day count falls back to the section title, not a number of days.
            7 -> context.getString(R.string.search_last_7)
            30 -> context.getString(R.string.search_last_30)
            else -> context.getString(R.string.search_date_range)
        }
        is SearchDateRange.Custom -> {
            val format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
            // Both ends are formatted in the default locale and time zone and joined by an en
            // dash.
            parts += format.format(Date(range.startMs)) + " – " + format.format(Date(range.endMs))
        }
    }
    // No filters gives an empty string, not null. A built-in category plus an app gives
    // "<category>, <app label>".
    return parts.joinToString(", ")
}

/** Closes both custom-range editors of the filters sheet. */
fun closeRangeEditors(editingStart: MutableState<Boolean>, editingEnd: MutableState<Boolean>): Any {
    // Both flags are cleared, whichever editor was open.
    editingStart.value = false
    editingEnd.value = false
    return Unit
}

/**
 * Closes only the app picker. The filters sheet underneath stays open.
 */
fun dismissAppPicker(showAppPicker: MutableState<Boolean>): Any {
    showAppPicker.value = false
    return Unit
}

fun openAppPicker(showAppPicker: MutableState<Boolean>): Any {
    showAppPicker.value = true
    return Unit
}

fun openFiltersSheet(showFilters: MutableState<Boolean>): Any {
    showFilters.value = true
    return Unit
}

fun dismissFiltersSheet(showFilters: MutableState<Boolean>): Any {
    showFilters.value = false
    return Unit
}

fun doNothing(): Any = Unit

/** The app picker's row key: the package name. */
fun appPackageKey(option: SearchAppOption): Any = option.packageName

/** SearchScreen run again by its restart lambda (IndexedScreenContent); bit 2 of default leaves the view model to Hilt. */
fun recomposeSearchScreen(
    onOpenApp: (String) -> Unit,
    onBack: () -> Unit,
    viewModel: SearchViewModel,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any = composer.call {
    // 4 is bit 2 (1 shl 2). When it is set, viewModel is ignored and SearchScreen's default
    // hiltViewModel() supplies one.
    if (default and 4 != 0) SearchScreen(onOpenApp, onBack) else SearchScreen(onOpenApp, onBack, viewModel)
}

/** SearchFiltersSheet run again by its restart lambda (home's SearchContentLambda). */
fun searchFiltersSheetEntry(
    state: SearchUiState,
    categories: List<UserCategoryEntity>,
    onCategory: (SearchCategoryFilter) -> Unit,
    onSort: (SearchSort) -> Unit,
    onDateRange: (SearchDateRange) -> Unit,
    onPickApp: () -> Unit,
    onClearApp: () -> Unit,
    onApply: () -> Unit,
    changed: Int,
    composer: Composer,
    force: Int,
): Any = composer.call {
    SearchFiltersSheet(state, categories, onCategory, onSort, onDateRange, onPickApp, onClearApp, onApply)
}

/** FilterSectionLabel run again by its restart lambda (core/ui's ScreenRouter). */
fun filterSectionLabelEntry(text: String, changed: Int, composer: Composer, force: Int): Any =
    composer.call { FilterSectionLabel(text) }

/** DateTimeRow run by its restart lambda (CustomRangeEntryLambda). */
fun dateTimeRowEntry(label: String, timeMillis: Long, onClick: () -> Unit, changed: Int, composer: Composer, force: Int): Any =
    composer.call { DateTimeRow(label, timeMillis, onClick) }

/** DateThenTimePicker run by its restart lambda (CustomRangeEntryLambda). */
fun dateThenTimePickerEntry(
    initialMillis: Long,
    onDismiss: () -> Unit,
    onConfirm: (Long) -> Unit,
    changed: Int,
    composer: Composer,
    force: Int,
): Any = composer.call { DateThenTimePicker(initialMillis, onDismiss, onConfirm) }
