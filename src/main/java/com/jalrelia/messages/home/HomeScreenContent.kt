/*
 * Lays out the home screen from state supplied by the caller: a filter chip row, then a shimmer
 * while apps are null, a lazy app list, or an empty state. Filter changes go to HomeViewModel.
 * Taps write shared mutable states that other holders observe: the dialog flag, the picker's
 * target and preselected ids, and a scroll counter. invoke must run inside composition, and it
 * reads selected and apps on each run, so changes to either recompose it.
 */
package com.jalrelia.messages.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalrelia.messages.R
import com.jalrelia.messages.core.db.AppEntity
import com.jalrelia.messages.core.db.UserCategoryEntity
import com.jalrelia.messages.core.model.AppCategory
import com.jalrelia.messages.core.model.HomeFilter
import com.jalrelia.messages.core.ui.AppListRow
import com.jalrelia.messages.core.ui.CategoryChip
import com.jalrelia.messages.core.ui.CategoryChipRow
import com.jalrelia.messages.core.ui.EmptyState
import com.jalrelia.messages.core.ui.ShimmerListPlaceholder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.NotificationsNone

/**
 * Home screen body: category chip row, then a loading placeholder, the app list or an empty state.
 */
internal class HomeScreenContent(
  private val chips: List<CategoryChip>,
  private val viewModel: HomeViewModel,
  private val onOpenApp: (AppEntity) -> Unit,
  private val scope: CoroutineScope,
  private val selected: State<HomeFilter>,
  private val showCreateCategory: MutableState<Boolean>,
  private val scrollChipsToAll: MutableIntState,
  private val apps: State<List<AppEntity>?>,
  private val userCategories: State<List<UserCategoryEntity>>,
  private val categoryInitial: MutableState<Set<Long>>,
  private val categoryTarget: MutableState<String?>,
  ) {
  @Composable
  public operator fun invoke(padding: PaddingValues) {
    // The filter is read once, so the chip row and the empty-state label use the same value within
    // one composition.
    val filter = selected.value
    Column(
      Modifier
        .fillMaxSize()
        .padding(padding),
    ) {
      // The counter is passed as a plain Int, so each increment in the view-all action hands the
      // row a new value.
      CategoryChipRow(
        chips,
        filter,
        viewModel::selectFilter,
        { showCreateCategory.value = true },
        scrollChipsToAll.intValue,
      )
      Spacer(Modifier.height(4.dp))
      val list = apps.value
      // Null means the apps have not loaded yet. This differs from an empty list, which shows an
      // empty state instead.
      if (list == null) {
        ShimmerListPlaceholder()
      } else {
        if (list.isNotEmpty()) {
          LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 16.dp),
          ) {
            // Keying rows by package name keeps each row's state with its app when the list
            // reorders. Package names must be unique, since LazyColumn rejects duplicate keys.
            items(
              list,
              key = { it.packageName },
              contentType = { "app" },
            ) { entity ->
              AppListRow(
                entity.packageName,
                entity.displayName,
                entity.notificationCount,
                entity.lastNotificationAt,
                entity.lastMessagePreview,
                { onOpenApp(entity) },
                {
                  // Opens the category picker for this app, preselecting its current category.
                  scope.launch {
                    // The ids are set before the target, so anything reacting to a non-null target
                    // already finds the matching preselection.
                    categoryInitial.value = viewModel.categoryIdsFor(entity.packageName)
                    categoryTarget.value = entity.packageName
                  }
                },
                entity.unreadCount,
              )
              // The 72dp start padding indents the divider from the row's leading edge. The
              // outline colour at half alpha keeps it faint.
              HorizontalDivider(
                modifier = Modifier.padding(start = 72.dp),
                color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f),
              )
            }
          }
        } else {
          // Null means there is no category to name. This happens with the All filter, or when no
          // user category has the custom filter's id. Both cases fall back to the generic
          // empty-home message without a view-all action.
          val targetLabel: String? =
            when (filter) {
              HomeFilter.All -> null

              is HomeFilter.BuiltIn -> {
                when (filter.category) {
                  // The when covers every AppCategory value, so adding a category requires adding
                  // a label here.
                  AppCategory.CHATS -> stringResource(R.string.category_chats)
                  AppCategory.SOCIAL -> stringResource(R.string.category_social)
                  AppCategory.MEDIA -> stringResource(R.string.category_media)
                  AppCategory.OTHER -> stringResource(R.string.category_other)
                }
              }

              is HomeFilter.Custom -> {
                userCategories.value
                  .find { it.id == filter.categoryId }
                  ?.name
              }
            }
          if (targetLabel != null) {
            EmptyState(
              stringResource(R.string.empty_category_title, targetLabel),
              stringResource(R.string.empty_category_body, targetLabel),
              Icons.Outlined.NotificationsNone,
              Modifier.fillMaxSize(),
              stringResource(R.string.empty_category_view_all),
              {
                // Switching to All and bumping the counter, for example from 3 to 4, always gives
                // the chip row a changed value, even when an earlier request left it at the same
                // filter.
                viewModel.selectFilter(HomeFilter.All)
                scrollChipsToAll.intValue += 1
              },
            )
          } else {
            EmptyState(
              stringResource(R.string.empty_home_title),
              stringResource(R.string.empty_home_body),
              Icons.Outlined.NotificationsNone,
              Modifier.fillMaxSize(),
            )
          }
        }
      }
    }
  }
}
