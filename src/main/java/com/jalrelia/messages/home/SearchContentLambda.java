package com.jalrelia.messages.home;

import com.jalrelia.messages.core.db.NotificationEntity;
import com.jalrelia.messages.search.SearchScreenKt;
import com.jalrelia.messages.search.SearchUiState;

import functions.BinaryFunction;
import functions.NullaryFunction;
import functions.UnaryFunction;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

/**
 * Composable content with a data value and six callbacks; forwards them together with
 * the composer and change flags. {@code selector} picks the target.
 */
public final class SearchContentLambda implements BinaryFunction {
    public final Object query;
    public final Object notification;
    public final Function onFifth;
    public final Function onFourth;
    public final Function onSixth;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final int flags;
    public final Function0 onThird;
    public final int selector;

    /**
     * Selector 1 layout: notification holds the SearchUiState, query the List, onFourth to onSixth
     * the three unary pickers, and onFirst to onThird expand, collapse and dismiss.
     */
    public SearchContentLambda(SearchUiState state, List value, Function1 onIntPick, Function1 onSleepPick,
            Function1 onLatencyPick, Function0 onExpand, Function0 onCollapse, Function0 onDismiss, int flags) {
        this.selector = 1;
        this.notification = state;
        this.query = value;
        this.onFourth = onIntPick;
        this.onFifth = onSleepPick;
        this.onSixth = onLatencyPick;
        this.onFirst = onExpand;
        this.onSecond = onCollapse;
        this.onThird = onDismiss;
        this.flags = flags;
    }

    /**
     * Selector 0 layout: fields hold what their names say, with all six callbacks parameterless.
     */
    public SearchContentLambda(NotificationEntity notification, String query, Function0 onFirst, Function0 onSecond,
            Function0 onThird, Function0 onFourth, Function0 onFifth, Function0 onSixth, int flags) {
        this.selector = 0;
        this.notification = notification;
        this.query = query;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // onFourth to onSixth are typed FunctionBase so they can hold either kind of callback;
        // each branch casts them back to the kind its constructor stored.
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                Function0 arg3 = (Function0) this.onSixth;
                int flags2 = this.flags;
                return HomeScreensKt.redrawNotificationActionSheet((NotificationEntity) this.notification,
                        (String) this.query, this.onFirst, this.onSecond, this.onThird,
                        (Function0) this.onFourth, (Function0) this.onFifth, arg3, flags2, composer, changed);
            }
            default: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                Function0 onThird2 = this.onThird;
                int flags3 = this.flags;
                // The filters sheet receives the three unary pickers before the three
                // parameterless callbacks, the reverse of their field order.
                return SearchScreenKt.searchFiltersSheetEntry((SearchUiState) this.notification,
                        (List) this.query, (Function1) this.onFourth, (Function1) this.onFifth, (Function1) this.onSixth,
                        this.onFirst, this.onSecond, onThird2, flags3, composer, changed);
            }
        }
    }
}
