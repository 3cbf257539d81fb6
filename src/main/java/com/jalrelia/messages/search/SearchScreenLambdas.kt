@file:OptIn(ExperimentalMaterial3Api::class)

package com.jalrelia.messages.search

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.jalrelia.messages.core.db.NotificationEntity
import com.jalrelia.messages.core.db.SearchHistoryEntity
import com.jalrelia.messages.core.db.UserCategoryEntity
import com.jalrelia.messages.core.model.AppCategory
import com.jalrelia.messages.core.ui.MessageListRow
import com.jalrelia.messages.core.ui.formatRelativeTime
import java.util.Calendar

// The bodies of SearchScreen's lambdas, grouped by the part of the screen they serve: the Java
// lambda classes of this package (Search*Lambda.java) call them there. Each returns the lambda's
// result (Unit) as a value, as the Java callers expect.

/** The search field's keyboard action (SearchFieldContent's onSearch). */
object SearchFieldKeyboardAction {
    @JvmStatic
    fun onSearchAction(viewModel: SearchViewModel, keyboard: SoftwareKeyboardController?, scope: KeyboardActionScope): Any {
        viewModel.search()
        keyboard?.hide()
        return Unit
    }
}

/** Empties a text held in a state. */
object SearchFieldClearAction {
    @JvmStatic
    fun clearQueryText(text: MutableState<String>): Any {
        text.value = ""
        return Unit
    }
}

/** The screen body's lambdas (SearchScreenContent): keys, the results list and "clear filters". */
object SearchBodyLambdas {
    @JvmStatic
    fun clearFiltersAndSearch(viewModel: SearchViewModel): Any {
        viewModel.clearFilters()
        viewModel.search()
        return Unit
    }

    @JvmStatic
    fun historyKey(entry: SearchHistoryEntity): Any = entry.id

    @JvmStatic
    fun notificationKey(notification: NotificationEntity): Any = notification.id

    /** One row per message, keyed by id; a tap opens the message's app. */
    @JvmStatic
    fun searchResultsContent(
        results: State<List<NotificationEntity>>,
        onOpenApp: (String) -> Unit,
        scope: LazyListScope,
    ): Any {
        val items = results.value
        scope.items(
            count = items.size,
            key = ItemKeyAt(SearchEntityMapLambda(0) as (Any) -> Any, items),
            contentType = { index -> NullItemContentType(items[index]) },
        ) { index ->
            val notification = items[index]
            MessageListRow(
                title = notification.title,
                body = notification.body,
                timestamp = formatRelativeTime(notification.postedAt),
                packageName = notification.packageName,
                isDeleted = notification.isDeleted,
                isFavorite = notification.isFavorite,
                iconPath = notification.iconPath,
                null,
                onClick = OpenAppClick(onOpenApp, notification),
            )
            HorizontalDivider(
                modifier = Modifier.padding(start = 72.dp),
                color = MaterialTheme.colorScheme.outline.copy(alpha = 0.4f),
            )
        }
        return Unit
    }
}

/** The filters sheet's lambdas (SearchFiltersSheetContent). */
object SearchFiltersSheetLambdas {
    @JvmStatic
    fun clearPackageFilter(viewModel: SearchViewModel): Any = SearchFiltersSheetContent.clearPackageFilterBody(viewModel)

    /** The sheet's "choose app": raises the app picker's flag. */
    @JvmStatic
    fun chooseApp(showAppPicker: MutableState<Boolean>): Any = SearchFiltersSheetContent.showSheetBody(showAppPicker)

    @JvmStatic
    fun submitQuery(viewModel: SearchViewModel, keyboard: SoftwareKeyboardController?, showFilters: MutableState<Boolean>): Any =
        SearchFiltersSheetContent.dismissAndSearchBody(viewModel, keyboard, showFilters)
}

/** The app picker's lambdas (SearchAppPickerSheetContent). */
object SearchAppPickerLambdas {
    @JvmStatic
    fun resetAppSelection(viewModel: SearchViewModel, showAppPicker: MutableState<Boolean>): Any =
        SearchAppPickerSheetContent.clearAppPackageBody(viewModel, showAppPicker)

    @JvmStatic
    fun selectAppPackage(viewModel: SearchViewModel, showAppPicker: MutableState<Boolean>, option: SearchAppOption): Any =
        SearchAppPickerSheetContent.selectAppPackageBody(viewModel, showAppPicker, option)
}

/** The category chips' clicks (FilterChipsContent). */
object CategoryChipClicks {
    @JvmStatic
    fun selectAll(onCategory: (SearchCategoryFilter) -> Unit): Any = onCategory(SearchCategoryFilter.All)

    @JvmStatic
    fun selectChats(onCategory: (SearchCategoryFilter) -> Unit): Any = onCategory(SearchCategoryFilter.BuiltIn(AppCategory.CHATS))

    @JvmStatic
    fun selectSocial(onCategory: (SearchCategoryFilter) -> Unit): Any = onCategory(SearchCategoryFilter.BuiltIn(AppCategory.SOCIAL))

    @JvmStatic
    fun selectMedia(onCategory: (SearchCategoryFilter) -> Unit): Any = onCategory(SearchCategoryFilter.BuiltIn(AppCategory.MEDIA))

    @JvmStatic
    fun selectOther(onCategory: (SearchCategoryFilter) -> Unit): Any = onCategory(SearchCategoryFilter.BuiltIn(AppCategory.OTHER))

    @JvmStatic
    fun selectCustom(onCategory: (SearchCategoryFilter) -> Unit, category: UserCategoryEntity): Any =
        onCategory(SearchCategoryFilter.Custom(category.id))
}

/** The preset date-range chips' clicks (DateRangeChipsContent). */
object DateRangeChipClicks {
    @JvmStatic
    fun selectAllTime(onDateRange: (SearchDateRange) -> Unit): Any = onDateRange(SearchDateRange.AllTime)

    @JvmStatic
    fun selectLast7Days(onDateRange: (SearchDateRange) -> Unit): Any = onDateRange(SearchDateRange.LastDays(7))

    @JvmStatic
    fun selectLast30Days(onDateRange: (SearchDateRange) -> Unit): Any = onDateRange(SearchDateRange.LastDays(30))
}

/** The sort chips' clicks (SortChipsContent). */
object SortChipClicks {
    @JvmStatic
    fun selectNewest(onSort: (SearchSort) -> Unit): Any = onSort(SearchSort.NEWEST)

    @JvmStatic
    fun selectOldest(onSort: (SearchSort) -> Unit): Any = onSort(SearchSort.OLDEST)

    @JvmStatic
    fun selectTitleAz(onSort: (SearchSort) -> Unit): Any = onSort(SearchSort.TITLE_AZ)

    @JvmStatic
    fun selectTitleZa(onSort: (SearchSort) -> Unit): Any = onSort(SearchSort.TITLE_ZA)
}

/** The time step's OK (TimeStepContent): the picked day at the picked hour and minute. */
object TimeStepConfirm {
    @JvmStatic
    fun confirmPickedTime(onConfirm: (Long) -> Unit, timeState: TimePickerState, pickedDay: MutableState<Long>): Any =
        onConfirm(Calendar.getInstance().apply {
            timeInMillis = pickedDay.value
            set(Calendar.HOUR_OF_DAY, timeState.hour)
            set(Calendar.MINUTE, timeState.minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis)
}
