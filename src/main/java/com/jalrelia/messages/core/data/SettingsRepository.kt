/*
 * Keeps the app's settings in one Preferences DataStore and offers each setting as a Flow for
 * reading and a suspend setter for writing. Readers collect mapped views of the store's data
 * stream. Setters commit through edit, after which the stored snapshot changes and the derived
 * flows see the new values. Language and log size pass through the companion's helpers before they
 * are stored, and language is normalized again when read. The debug ad flag is gated on
 * BuildConfig.DEBUG both when it is read and when it is written.
 */
package com.jalrelia.messages.core.data

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.jalrelia.messages.BuildConfig
import com.jalrelia.messages.core.model.ThemeMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlin.math.abs

/**
 * The preferencesDataStore delegate gives one store per process for the name "settings", so every
 * repository instance reads and writes the same file; changing the name would leave earlier values
 * behind.
 */
private val Context.dataStore by preferencesDataStore(name = "settings")

class SettingsRepository(private val context: Context) {

    // The string passed to each key is the name it is stored under, so renaming one makes older
    // saved values unreadable through it.
    object Keys {
        val onboardingCompleted = booleanPreferencesKey("onboarding_completed")
        val theme = stringPreferencesKey("theme_mode")
        val logSize = intPreferencesKey("log_size")
        val autoDelete = booleanPreferencesKey("auto_delete")
        val silentMode = booleanPreferencesKey("silent_mode")
        val language = stringPreferencesKey("language")
        val premium = booleanPreferencesKey("premium")
        val debugAdsDisabled = booleanPreferencesKey("debug_ads_disabled")
        val mediaSkipped = booleanPreferencesKey("media_skipped")
        val postNotifSkipped = booleanPreferencesKey("post_notif_skipped")
        val batterySkipped = booleanPreferencesKey("battery_skipped")
        val lastBackupAt = longPreferencesKey("last_backup_at")
        val autoBackup = booleanPreferencesKey("auto_backup")
        val backupTreeUri = stringPreferencesKey("backup_tree_uri")
        val newMediaAlerts =
            booleanPreferencesKey("new_media_alerts")
        val welcomeNotificationShown = booleanPreferencesKey("welcome_notification_shown")
        val welcomeNotificationSaved = booleanPreferencesKey("welcome_notification_saved")
        val lastNlsDownAlertAt = longPreferencesKey(
            "last_nls_down_alert_at"
        )
    }

    // Each flow re-emits on any key change and falls back to its default when the key is absent.
    val onboardingCompleted: Flow<Boolean> = OnboardingCompletedFlow(context.dataStore.data)
    // An unknown stored name falls back to SYSTEM (ThemeModeCollector).
    val themeMode: Flow<ThemeMode> = ThemeModeFlow(context.dataStore.data, this)
    val logSize: Flow<Int> = LogSizeFlow(context.dataStore.data)
    val autoDelete: Flow<Boolean> = AutoDeleteFlow(context.dataStore.data)
    val silentMode: Flow<Boolean> = SilentModeFlow(context.dataStore.data)
    // The default "en" is returned unchanged by the helper; a stored "in" is read back as "id".
    val language: Flow<String> = context.dataStore.data.map {
        normalizeLanguageTag(it[Keys.language] ?: "en")
    }
    val isPremium: Flow<Boolean> = context.dataStore.data.map { it[Keys.premium] ?: false }
    // In a release build this is always false, whatever value is stored.
    val debugAdsDisabled: Flow<Boolean> = context.dataStore.data.map {
        BuildConfig.DEBUG && (it[Keys.debugAdsDisabled] ?: false)
    }
    // Emits again whenever either upstream flow emits.
    val adsEnabled: Flow<Boolean> = combine(isPremium, debugAdsDisabled) { premium, _ ->
        !premium
    }
    val mediaSkipped: Flow<Boolean> = context.dataStore.data.map { it[Keys.mediaSkipped] ?: false }
    val postNotifSkipped: Flow<Boolean> = PostNotifSkippedFlow(context.dataStore.data)
    val batterySkipped: Flow<Boolean> = BatterySkippedFlow(context.dataStore.data)
    val lastBackupAt: Flow<Long> = LastBackupAtFlow(context.dataStore.data)
    val autoBackup: Flow<Boolean> = AutoBackupFlow(context.dataStore.data)
    val backupTreeUri: Flow<String?> = BackupTreeUriFlow(context.dataStore.data)
    // Alerts are on until turned off (NewMediaAlertsCollector).
    val newMediaAlerts: Flow<Boolean> = NewMediaAlertsFlow(context.dataStore.data)
    val welcomeNotificationShown: Flow<Boolean> = WelcomeNotificationShownFlow(context.dataStore.data)
    val welcomeNotificationSaved: Flow<Boolean> = WelcomeNotificationSavedFlow(context.dataStore.data)
    val lastNlsDownAlertAt: Flow<Long> = LastNlsDownAlertAtFlow(context.dataStore.data)

    suspend fun setOnboardingCompleted(value: Boolean) {
        context.dataStore.edit { it[Keys.onboardingCompleted] = value }
    }

    suspend fun setThemeMode(mode: ThemeMode) {
        context.dataStore.edit { it[Keys.theme] = mode.name }
    }

    suspend fun setLogSize(value: Int) {
        // Stored only after normalizing, so 12 is saved as 10 and 100 as 20.
        context.dataStore.edit { it[Keys.logSize] = normalizeLogSize(value) }
    }

    suspend fun setAutoDelete(value: Boolean) {
        context.dataStore.edit { it[Keys.autoDelete] = value }
    }

    suspend fun setSilentMode(value: Boolean) {
        context.dataStore.edit { it[Keys.silentMode] = value }
    }

    suspend fun setLanguage(value: String) {
        context.dataStore.edit { it[Keys.language] = normalizeLanguageTag(value) }
    }

    suspend fun setPremium(value: Boolean) {
        context.dataStore.edit { it[Keys.premium] = value }
    }

    suspend fun setDebugAdsDisabled(value: Boolean) {
        // In a non-debug build the key is removed instead of written, so any value set during a
        // debug run is cleared.
        context.dataStore.edit {
            if (BuildConfig.DEBUG) {
                it[Keys.debugAdsDisabled] = value
            } else {
                it.remove(Keys.debugAdsDisabled)
            }
        }
    }

    suspend fun setMediaSkipped(value: Boolean) {
        context.dataStore.edit { it[Keys.mediaSkipped] = value }
    }

    suspend fun setPostNotifSkipped(value: Boolean) {
        context.dataStore.edit { it[Keys.postNotifSkipped] = value }
    }

    suspend fun setBatterySkipped(value: Boolean) {
        context.dataStore.edit { it[Keys.batterySkipped] = value }
    }

    suspend fun setLastBackupAt(value: Long) {
        context.dataStore.edit { it[Keys.lastBackupAt] = value }
    }

    suspend fun setAutoBackup(value: Boolean) {
        context.dataStore.edit { it[Keys.autoBackup] = value }
    }

    suspend fun setBackupTreeUri(value: String?) {
        context.dataStore.edit {
            // Null deletes the key rather than storing a value.
            if (value == null) it.remove(Keys.backupTreeUri) else it[Keys.backupTreeUri] = value
        }
    }

    suspend fun setNewMediaAlerts(value: Boolean) {
        context.dataStore.edit { it[Keys.newMediaAlerts] = value }
    }

    suspend fun setWelcomeNotificationShown(value: Boolean) {
        context.dataStore.edit(WelcomeNotificationShownEdit(value))
    }

    suspend fun setWelcomeNotificationSaved(value: Boolean) {
        context.dataStore.edit { it[Keys.welcomeNotificationSaved] = value }
    }

    suspend fun setLastNlsDownAlertAt(value: Long) {
        context.dataStore.edit { it[Keys.lastNlsDownAlertAt] = value }
    }

    companion object {
        /**
         * This default is one of the allowed sizes, so normalizeLogSize returns it unchanged.
         */
        const val DEFAULT_LOG_SIZE = 15
        const val PRO_BACKUP_LIMIT = 30
        const val FREE_BACKUP_LIMIT = 3

        private val FREE_LOG_SIZES = setOf(5, 10, 15, 20)

        /**
         * Maps "in", the older Java code for Indonesian, to "id" and "pt" to "pt-BR". Every other
         * code, including an empty one, passes through unchanged. Calling it again on its own
         * output gives the same result, so normalizing on both write and read is consistent.
         */
        fun normalizeLanguageTag(code: String): String = when (code) {
            "in" -> "id"
            "pt" -> "pt-BR"
            else -> code
        }

        // 0 is kept as is; other values are clamped and snapped to the nearest allowed size.
        fun normalizeLogSize(value: Int): Int {
            // This check comes before the lower clamp so that 0 is not turned into 5.
            if (value == 0) return 0
            if (value in FREE_LOG_SIZES) return value
            // Any value above 20 becomes 20, and any value below 5, negatives included, becomes 5.
            if (value > 20) return 20
            if (value < 5) return 5
            // Only values strictly between allowed sizes get here, and none of them is equally far
            // from two sizes: 12 gives 10 (distance 2 against 3), 13 gives 15, 7 gives 5.
            return FREE_LOG_SIZES.minBy { abs(it - value) }
        }
    }
}
