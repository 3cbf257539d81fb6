/*
 * Reads this app's notification-listener, post-notification and battery-exemption state from the
 * system and builds the settings intents a caller can launch to change them. Every check queries
 * the system afresh through the held Context, so snapshot gathers the three values at one moment
 * without caching. The intent builders only construct intents; launching them and rechecking
 * afterwards is up to the caller.
 */
package com.jalrelia.messages.core.permissions

import android.Manifest
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.jalrelia.messages.capture.NotificationCaptureService

class PermissionsGate(private val context: Context) {
    fun snapshot(): PermissionSnapshot =
        PermissionSnapshot(
            notificationListener = isNotificationListenerEnabled(),
            postNotifications = hasPostNotificationsPermission(),
            batteryOptimizationIgnored = isIgnoringBatteryOptimizations(),
        )

    fun isNotificationListenerEnabled(): Boolean {
        val flat = Settings.Secure.getString(
            context.contentResolver,
            "enabled_notification_listeners",
        )
        // A missing or empty setting means no listener is enabled at all.
        if (flat == null || TextUtils.isEmpty(flat)) return false
        val component = ComponentName(context, NotificationCaptureService::class.java)
        // The setting holds colon-separated flattened component names, such as
        // "pkg/pkg.Service:other/other.X", and each one is parsed and compared by package and
        // class.
        flat.split(':').takeIf { it.isNotEmpty() }?.forEach { entry ->
            val parsed = ComponentName.unflattenFromString(entry)
            if (parsed?.packageName == component.packageName &&
                parsed?.className == component.className
            ) {
                // This returns from isNotificationListenerEnabled itself, because forEach is
                // inline.
                return true
            }
        }
        // Fall back to a plain package-name match in the raw setting.
        return flat.contains(context.packageName)
    }

    fun hasPostNotificationsPermission(): Boolean {
        // Below API 33 there is no runtime notification permission, so it counts as granted;
        // postNotificationPermission returns null in the same case.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS,
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isIgnoringBatteryOptimizations(): Boolean {
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return power.isIgnoringBatteryOptimizations(context.packageName)
    }

    fun hasNotificationOp(): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // API 29 replaced checkOpNoThrow with unsafeCheckOpNoThrow, and both return a mode
                // without throwing.
                appOps.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(),
                    context.packageName,
                )
            } else {
                @Suppress("DEPRECATION")
                appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(),
                    context.packageName,
                )
            }
        // Only MODE_ALLOWED counts; any other mode, such as ignored or default, defers to the
        // notification-listener check.
        return if (mode == AppOpsManager.MODE_ALLOWED) {
            true
        } else {
            isNotificationListenerEnabled()
        }
    }

    fun notificationListenerSettingsIntent(): Intent {
        val cn = ComponentName(context, NotificationCaptureService::class.java).flattenToString()
        // The flattened component name is sent both as a direct extra and inside a bundle under
        // the show-args key.
        val showArgs = Bundle().apply {
            putString(":settings:fragment_args_key", cn)
        }
        return Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).apply {
            putExtra(":settings:fragment_args_key", cn)
            putExtra(":settings:show_fragment_args", showArgs)
        }
    }

    fun batteryOptimizationIntent(): Intent =
        Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
            // This action needs a package: URI naming the app whose exemption is requested.
            data = Uri.parse("package:${context.packageName}")
        }

    fun batteryOptimizationSettingsIntent(): Intent =
        Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)

    fun appDetailsIntent(): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
        }

    fun postNotificationPermission(): String? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.POST_NOTIFICATIONS
        } else {
            null
        }
}
