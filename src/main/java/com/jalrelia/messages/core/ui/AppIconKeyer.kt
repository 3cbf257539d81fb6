/*
 * Gives Coil one cache key per package name, so requests for the same app share a key.
 */
package com.jalrelia.messages.core.ui

import coil.key.Keyer
import coil.request.Options

internal class AppIconKeyer : Keyer<AppIconModel> {
    override fun key(data: AppIconModel, options: Options): String =
        "app_icon:${data.packageName}"
}
