package com.jalrelia.messages.core.permissions

/**
 * True means granted for each field; batteryOptimizationIgnored holds whether the app is exempt from battery
 * optimization.
 */
data class PermissionSnapshot(
    val notificationListener: Boolean,
    val postNotifications: Boolean,
    val batteryOptimizationIgnored: Boolean,
)
