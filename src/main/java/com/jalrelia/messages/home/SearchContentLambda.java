package com.jalrelia.messages.home;

import com.jalrelia.messages.core.db.NotificationEntity;
import com.jalrelia.messages.search.SearchScreenKt;
import com.jalrelia.messages.search.SearchUiState;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

/**
 * Composable content with a data value and six callbacks; forwards them together with
 * the composer and change flags. {@code selector} picks the target.
 */
public final class SearchContentLambda implements Function2 {
    public final Object second;
    public final Object first;
    public final Function onFifth;
    public final Function onFourth;
    public final Function onSixth;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final int flags;
    public final Function0 onThird;
    public final int selector;

    /**
     * Selector 1 layout: first holds the SearchUiState, second the List, onFourth to onSixth
     * the three unary pickers, and onFirst to onThird onPickApp, onClearApp and onApply.
     */
    public SearchContentLambda(SearchUiState state, List categories, Function1 onCategory, Function1 onSort,
            Function1 onDateRange, Function0 onPickApp, Function0 onClearApp, Function0 onApply, int flags) {
        this.selector = 1;
        this.first = state;
        this.second = categories;
        this.onFourth = onCategory;
        this.onFifth = onSort;
        this.onSixth = onDateRange;
        this.onFirst = onPickApp;
        this.onSecond = onClearApp;
        this.onThird = onApply;
        this.flags = flags;
    }

    /**
     * Selector 0 layout: first holds notification and second appName, with all six callbacks parameterless.
     */
    public SearchContentLambda(NotificationEntity notification, String appName, Function0 onCopy, Function0 onOpenApp,
            Function0 onOpenAppInfo, Function0 onOpenPlayStore, Function0 onToggleFavorite, Function0 onDelete, int flags) {
        this.selector = 0;
        this.first = notification;
        this.second = appName;
        this.onFirst = onCopy;
        this.onSecond = onOpenApp;
        this.onThird = onOpenAppInfo;
        this.onFourth = onOpenPlayStore;
        this.onFifth = onToggleFavorite;
        this.onSixth = onDelete;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // onFourth to onSixth are typed Function so they can hold either kind of callback;
        // each branch casts them back to the kind its constructor stored.
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                Function0 onDelete = (Function0) this.onSixth;
                return HomeScreensKt.redrawNotificationActionSheet((NotificationEntity) this.first,
                        (String) this.second, this.onFirst, this.onSecond, this.onThird,
                        (Function0) this.onFourth, (Function0) this.onFifth, onDelete, this.flags, composer, changed);
            }
            default: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                // The filters sheet receives the three unary pickers before the three
                // parameterless callbacks, the reverse of their field order.
                return SearchScreenKt.searchFiltersSheetEntry((SearchUiState) this.first,
                        (List) this.second, (Function1) this.onFourth, (Function1) this.onFifth, (Function1) this.onSixth,
                        this.onFirst, this.onSecond, this.onThird, this.flags, composer, changed);
            }
        }
    }
}
