/*
 * Click handler that passes the notification's package name to onOpenApp, leaving to the caller
 * how the app is opened.
 */
package com.jalrelia.messages.search

import com.jalrelia.messages.core.db.NotificationEntity

internal class OpenAppClick(private val onOpenApp: (String) -> Unit, private val item: NotificationEntity) : () -> Unit {

    override fun invoke() {
        onOpenApp(item.packageName)
    }

}
