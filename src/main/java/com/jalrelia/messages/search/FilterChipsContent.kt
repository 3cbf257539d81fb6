package com.jalrelia.messages.search

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import com.jalrelia.messages.AppResources
import com.jalrelia.messages.core.db.UserCategoryEntity
import com.jalrelia.messages.core.model.AppCategory
import V.*

internal class FilterChipsContent(
    private val state: SearchUiState,
    private val onCategory: (SearchCategoryFilter) -> Unit,
    private val userCategories: List<UserCategoryEntity>,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    /**
     * Each chip maps to one fixed filter. Custom chips pass the category id, not the entity.
     */
    private fun selectOther(onCategory: (SearchCategoryFilter) -> Unit) =
        onCategory(SearchCategoryFilter.BuiltIn(AppCategory.OTHER))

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
        if (changed and 17 != 16 || !composer.x()) {
            // All is a type check. The built-in and custom filters are compared by equality, so a
            // freshly built filter with the same category or id counts as selected.
            val isAllSelected = state.category is SearchCategoryFilter.All
            val onCategory = this.onCategory
            composer.Q(5004770)
            // Each chip's lambda is remembered in its own group so the chips stay independent. The
            // same group key repeats across chips, so their order must stay fixed for the
            // remembered slots to line up.
            val allChanged = composer.f(onCategory)
            var selectAllClick = composer.G()
            if (allChanged || selectAllClick == V.l.a) {
                selectAllClick = { selectAll(onCategory) }
                composer.a0(selectAllClick)
            }
            composer.p(false)
            SearchFilterChip(isAllSelected, selectAllClick as Function0<Unit>, f3.a_2.N(composer, AppResources.string.search_all), composer, 0)

            val isChatsSelected = state.category == SearchCategoryFilter.BuiltIn(AppCategory.CHATS)
            composer.Q(5004770)
            val chatsChanged = composer.f(onCategory)
            var selectChatsClick = composer.G()
            if (chatsChanged || selectChatsClick == V.l.a) {
                selectChatsClick = { selectChats(onCategory) }
                composer.a0(selectChatsClick)
            }
            composer.p(false)
            SearchFilterChip(isChatsSelected, selectChatsClick as Function0<Unit>, f3.a_2.N(composer, AppResources.string.category_chats), composer, 0)

            val isSocialSelected = state.category == SearchCategoryFilter.BuiltIn(AppCategory.SOCIAL)
            composer.Q(5004770)
            val socialChanged = composer.f(onCategory)
            var selectSocialClick = composer.G()
            if (socialChanged || selectSocialClick == V.l.a) {
                selectSocialClick = { selectSocial(onCategory) }
                composer.a0(selectSocialClick)
            }
            composer.p(false)
            SearchFilterChip(isSocialSelected, selectSocialClick as Function0<Unit>, f3.a_2.N(composer, AppResources.string.category_social), composer, 0)

            val isMediaSelected = state.category == SearchCategoryFilter.BuiltIn(AppCategory.MEDIA)
            composer.Q(5004770)
            val mediaChanged = composer.f(onCategory)
            var selectMediaClick = composer.G()
            if (mediaChanged || selectMediaClick == V.l.a) {
                selectMediaClick = { selectMedia(onCategory) }
                composer.a0(selectMediaClick)
            }
            composer.p(false)
            SearchFilterChip(isMediaSelected, selectMediaClick as Function0<Unit>, f3.a_2.N(composer, AppResources.string.category_media), composer, 0)

            val isOtherSelected = state.category == SearchCategoryFilter.BuiltIn(AppCategory.OTHER)
            composer.Q(5004770)
            val otherChanged = composer.f(onCategory)
            var selectOtherClick = composer.G()
            if (otherChanged || selectOtherClick == V.l.a) {
                selectOtherClick = { selectOther(onCategory) }
                composer.a0(selectOtherClick)
            }
            composer.p(false)
            SearchFilterChip(isOtherSelected, selectOtherClick as Function0<Unit>, f3.a_2.N(composer, AppResources.string.category_other), composer, 0)

            // One chip per user category, after the built-in ones. An empty list adds no chips.
            for (category in userCategories) {
                val isCustomSelected = state.category == SearchCategoryFilter.Custom(category.id)
                composer.Q(-1633490746)
                // The category is part of the key, so a changed entity rebuilds its lambda with
                // the new id.
                val customChanged = composer.f(onCategory) or composer.f(category)
                var selectCustomClick = composer.G()
                if (customChanged || selectCustomClick == V.l.a) {
                    selectCustomClick = { selectCustom(onCategory, category) }
                    composer.a0(selectCustomClick)
                }
                composer.p(false)
                SearchFilterChip(isCustomSelected, selectCustomClick as Function0<Unit>, category.name, composer, 0)
            }
            return
        }
        composer.L()
    }
}
