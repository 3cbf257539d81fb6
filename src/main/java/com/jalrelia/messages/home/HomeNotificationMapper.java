/*
 * Supplies one-argument functions for lazy lists: item keys and content types for chat messages,
 * threads, favorites and apps, plus an icon path lookup. Nothing but selector is captured, so one
 * instance per selector can serve any number of items.
 */
package com.jalrelia.messages.home;

import com.jalrelia.messages.core.db.AppEntity;
import com.jalrelia.messages.core.db.ChatThreadEntity;
import com.jalrelia.messages.core.db.NotificationEntity;

import kotlin.jvm.functions.Function1;

/**
 * One-argument key and content-type functions for list items; {@code selector}
 * picks the target.
 */
public final class HomeNotificationMapper implements Function1 {
    public final int selector;

    public HomeNotificationMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Selectors 1 and 3 expect an Integer item index and the rest expect an entity; any
        // selector above 7, and any negative one, falls through to iconPathOrNull.
        switch (this.selector) {
            case 0:
                return ChatThreadBodyCallbacks.messageKey((NotificationEntity) arg0);
            case 1:
                return ChatThreadBodyCallbacks.contentType((Integer) arg0);
            case 2:
                return AppDetailThreadList.composeThreadKey((ChatThreadEntity) arg0);
            case 3:
                return AppDetailThreadList.threadContentType((Integer) arg0);
            case 4:
                return FavoritesListKeys.itemKey((NotificationEntity) arg0);
            case 5:
                return FavoritesListKeys.contentType((NotificationEntity) arg0);
            case 6:
                return HomeBodyCallbacks.appKey((AppEntity) arg0);
            case 7:
                return HomeBodyCallbacks.appContentType((AppEntity) arg0);
            default:
                return ChatThreadsKt.iconPathOrNull((NotificationEntity) arg0);
        }
    }
}
