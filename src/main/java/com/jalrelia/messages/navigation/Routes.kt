/*
 * Route strings for secondary screens, kept as constants. APP_DETAIL is a pattern with a
 * {packageName} placeholder, and appDetail builds a concrete route for it.
 */
package com.jalrelia.messages.navigation

object Routes {
    const val PERMISSIONS = "permissions"
    const val APP_DETAIL = "app_detail/{packageName}"
    const val FAVORITES = "favorites"
    const val CATEGORIES = "categories"
    const val BLACKLIST = "blacklist"
    const val THEME = "theme"
    const val LANGUAGE = "language"
    const val STORAGE = "storage"
    const val PREMIUM = "premium"
    const val TROUBLESHOOTING = "troubleshooting"
    const val LOG_SIZE = "log_size"
    const val TERMS = "terms"
    const val PRIVACY = "privacy"

    /**
     * For example, appDetail("com.example.app") gives "app_detail/com.example.app", which fits
     * APP_DETAIL with packageName bound to "com.example.app".
     */
    fun appDetail(packageName: String): String = "app_detail/$packageName"
}
