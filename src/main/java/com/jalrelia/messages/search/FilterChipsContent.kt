/*
 * Lays out the category filter chips in a flow row: an All chip, one chip each for the built-in
 * CHATS, SOCIAL, MEDIA and OTHER categories, then one chip per user category in list order. A chip
 * shows as selected when state.category matches its filter, and clicking it calls onCategory with
 * that filter. Each click lambda is cached in its own replace group, so the same instance is
 * reused across recompositions until onCategory changes, or, for custom chips, the category
 * changes. With no user categories, only the five fixed chips appear.
 */
package com.jalrelia.messages.search

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import com.jalrelia.messages.R
import com.jalrelia.messages.core.db.UserCategoryEntity
import com.jalrelia.messages.core.model.AppCategory

internal class FilterChipsContent(
    private val state: SearchUiState,
    private val onCategory: (SearchCategoryFilter) -> Unit,
    private val userCategories: List<UserCategoryEntity>,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    /**
     * Passes the OTHER built-in filter to onCategory; the sibling helpers below do the same for
     * their own filter.
     */
    private fun selectOther(onCategory: (SearchCategoryFilter) -> Unit) =
        onCategory(SearchCategoryFilter.BuiltIn(AppCategory.OTHER))

    /**
     * Custom filters carry only the user category's id, not the whole entity.
     */
    private fun selectCustom(onCategory: (SearchCategoryFilter) -> Unit, category: UserCategoryEntity) =
        onCategory(SearchCategoryFilter.Custom(category.id))

    private fun selectAll(onCategory: (SearchCategoryFilter) -> Unit) =
        onCategory(SearchCategoryFilter.All)

    private fun selectMedia(onCategory: (SearchCategoryFilter) -> Unit) =
        onCategory(SearchCategoryFilter.BuiltIn(AppCategory.MEDIA))

    private fun selectChats(onCategory: (SearchCategoryFilter) -> Unit) =
        onCategory(SearchCategoryFilter.BuiltIn(AppCategory.CHATS))

    private fun selectSocial(onCategory: (SearchCategoryFilter) -> Unit) =
        onCategory(SearchCategoryFilter.BuiltIn(AppCategory.SOCIAL))

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // Skips all chips when the change bits show nothing new and the composer is skipping;
        // otherwise every chip is rebuilt.
        if (changed and 17 != 16 || !composer.skipping) {
            // All is matched by type, while the other chips compare by equality against a newly
            // built filter.
            val isAllSelected = state.category is SearchCategoryFilter.All
            val onCategory = this.onCategory
            // The five fixed chips share one group key and are told apart by their order in this
            // sequence.
            composer.startReplaceGroup(5004770)
            // Only onCategory is a key, because the helpers read nothing but the arguments passed
            // to them.
            val allChanged = composer.changed(onCategory)
            var selectAllClick = composer.rememberedValue()
            if (allChanged || selectAllClick == Composer.Empty) {
                selectAllClick = { selectAll(onCategory) }
                composer.updateRememberedValue(selectAllClick)
            }
            composer.endReplaceGroup()
            SearchFilterChip(isAllSelected, selectAllClick as Function0<Unit>, f3.a_2.N(composer, R.string.search_all), composer, 0)

            val isChatsSelected = state.category == SearchCategoryFilter.BuiltIn(AppCategory.CHATS)
            composer.startReplaceGroup(5004770)
            val chatsChanged = composer.changed(onCategory)
            var selectChatsClick = composer.rememberedValue()
            if (chatsChanged || selectChatsClick == Composer.Empty) {
                selectChatsClick = { selectChats(onCategory) }
                composer.updateRememberedValue(selectChatsClick)
            }
            composer.endReplaceGroup()
            SearchFilterChip(isChatsSelected, selectChatsClick as Function0<Unit>, f3.a_2.N(composer, R.string.category_chats), composer, 0)

            val isSocialSelected = state.category == SearchCategoryFilter.BuiltIn(AppCategory.SOCIAL)
            composer.startReplaceGroup(5004770)
            val socialChanged = composer.changed(onCategory)
            var selectSocialClick = composer.rememberedValue()
            if (socialChanged || selectSocialClick == Composer.Empty) {
                selectSocialClick = { selectSocial(onCategory) }
                composer.updateRememberedValue(selectSocialClick)
            }
            composer.endReplaceGroup()
            SearchFilterChip(isSocialSelected, selectSocialClick as Function0<Unit>, f3.a_2.N(composer, R.string.category_social), composer, 0)

            val isMediaSelected = state.category == SearchCategoryFilter.BuiltIn(AppCategory.MEDIA)
            composer.startReplaceGroup(5004770)
            val mediaChanged = composer.changed(onCategory)
            var selectMediaClick = composer.rememberedValue()
            if (mediaChanged || selectMediaClick == Composer.Empty) {
                selectMediaClick = { selectMedia(onCategory) }
                composer.updateRememberedValue(selectMediaClick)
            }
            composer.endReplaceGroup()
            SearchFilterChip(isMediaSelected, selectMediaClick as Function0<Unit>, f3.a_2.N(composer, R.string.category_media), composer, 0)

            val isOtherSelected = state.category == SearchCategoryFilter.BuiltIn(AppCategory.OTHER)
            composer.startReplaceGroup(5004770)
            val otherChanged = composer.changed(onCategory)
            var selectOtherClick = composer.rememberedValue()
            if (otherChanged || selectOtherClick == Composer.Empty) {
                selectOtherClick = { selectOther(onCategory) }
                composer.updateRememberedValue(selectOtherClick)
            }
            composer.endReplaceGroup()
            SearchFilterChip(isOtherSelected, selectOtherClick as Function0<Unit>, f3.a_2.N(composer, R.string.category_other), composer, 0)

            for (category in userCategories) {
                val isCustomSelected = state.category == SearchCategoryFilter.Custom(category.id)
                // Every custom chip opens a group with the same key, so each chip's remembered
                // lambda is matched by its position in the loop.
                composer.startReplaceGroup(-1633490746)
                // The category is a key too. If the list shifts and another category lands at this
                // position, its lambda is rebuilt instead of reusing the old one's id.
                val customChanged = composer.changed(onCategory) or composer.changed(category)
                var selectCustomClick = composer.rememberedValue()
                if (customChanged || selectCustomClick == Composer.Empty) {
                    selectCustomClick = { selectCustom(onCategory, category) }
                    composer.updateRememberedValue(selectCustomClick)
                }
                composer.endReplaceGroup()
                // Custom chips use the category's stored name as the label directly.
                SearchFilterChip(isCustomSelected, selectCustomClick as Function0<Unit>, category.name, composer, 0)
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
