/*
 * Exposes stored settings and notification data to a settings screen as StateFlows, and forwards
 * the user's changes back to the repositories. Each flow starts from a fixed default until its
 * source emits, and its upstream stays active for five seconds after the last collector leaves.
 * Most setters launch in viewModelScope and return the Job. Theme and language changes are saved
 * first and then pushed to the framework. The two suspend loaders switch to the IO dispatcher, so
 * callers must run them from a coroutine.
 */
package com.jalrelia.messages.settings

import android.app.LocaleManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.LocaleList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrelia.messages.core.AppCategoryMapper
import com.jalrelia.messages.core.data.NotificationRepository
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.core.model.ThemeMode
import com.jalrelia.messages.core.permissions.PermissionsGate
import com.jalrelia.messages.debug.DemoDataSeeder
import com.jalrelia.messages.theme.applyAppNightMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted

class SettingsViewModel(
    private val settingsRepository: SettingsRepository,
    private val notificationRepository: NotificationRepository,
    private val demoDataSeeder: DemoDataSeeder,
    val permissionsGate: PermissionsGate,
    private val context: Context,
) : ViewModel() {
    /**
     * The five-second WhileSubscribed window means a collector that returns within that time
     * reuses the running upstream instead of restarting it.
     */
    val theme = settingsRepository.themeMode
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ThemeMode.SYSTEM)
    val premium = settingsRepository.isPremium
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    val adsEnabled = settingsRepository.adsEnabled
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)

    val debugAdsDisabled = settingsRepository.debugAdsDisabled
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    val silent = settingsRepository.silentMode
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    val autoDelete = settingsRepository.autoDelete
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    /**
     * The value 15 is shown only until the repository's first emission replaces it.
     */
    val logSize = settingsRepository.logSize
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 15)
    val language = settingsRepository.language
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), "en")
    val apps = notificationRepository.observeAllApps()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val notificationCount = notificationRepository.observeTotalCount()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    val backupTreeUri = settingsRepository.backupTreeUri
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * The mode is persisted before applyAppNightMode switches the UI, so the stored value and the
     * applied mode match.
     */
    fun setTheme(mode: ThemeMode) = viewModelScope.launch {
        settingsRepository.setThemeMode(mode)
        applyAppNightMode(mode)
    }

    fun setSilent(value: Boolean) = viewModelScope.launch { settingsRepository.setSilentMode(value) }
    fun setAutoDelete(value: Boolean) = viewModelScope.launch { settingsRepository.setAutoDelete(value) }
    fun setLogSize(value: Int) = viewModelScope.launch { settingsRepository.setLogSize(value) }

    fun setLanguage(code: String) = viewModelScope.launch {
        // The normalized tag is both stored and passed to LocaleList, so the saved setting and the
        // framework locale cannot diverge.
        val normalizedCode = SettingsRepository.normalizeLanguageTag(code)
        settingsRepository.setLanguage(normalizedCode)
        // Handing the locale to the framework recreates running activities, so this comes after
        // the value is saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On SDK levels below TIRAMISU this branch is skipped and saving is the only effect; a
            // null LocaleManager is also skipped by the safe call.
            context.getSystemService(LocaleManager::class.java)?.applicationLocales = LocaleList.forLanguageTags(normalizedCode)
        }
    }

    fun setBlacklisted(packageName: String, blacklisted: Boolean) = viewModelScope.launch {
        notificationRepository.setBlacklisted(packageName, blacklisted)
    }

    /**
     * Unlike the other setters, this one returns Unit, so the caller cannot join the launched
     * write.
     */
    fun restartOnboarding() { viewModelScope.launch { settingsRepository.setOnboardingCompleted(false) } }

    fun clearAll() = viewModelScope.launch { notificationRepository.clearAll() }

    // Has no effect in this build.
    fun setPremiumDebug(value: Boolean) = viewModelScope.launch {
    }

    // Has no effect in this build.
    fun setDebugAdsDisabled(value: Boolean) = viewModelScope.launch {
    }

    /**
     * The caller suspends until seeding finishes on the IO dispatcher.
     */
    suspend fun loadDemoData() = withContext(Dispatchers.IO) {
        demoDataSeeder.seed()
    }

    /**
     * The sort compares lowercased names, so "alpha" comes before "Beta" even though a plain
     * string compare would put "Beta" first.
     */
    suspend fun loadInstalled(): List<InstalledApp> = withContext(Dispatchers.IO) {
        val pm = context.packageManager
        @Suppress("DEPRECATION")
        val installed = pm.getInstalledApplications(PackageManager.GET_META_DATA)
        installed
            .asSequence()
            .filter { it.isLaunchable(pm) }
            .map { it.toInstalledApp() }
            .sortedBy { it.name.lowercase() }
            .toList()
    }

    /**
     * Packages with no launch intent are dropped from the list.
     */
    private fun ApplicationInfo.isLaunchable(pm: PackageManager): Boolean = pm.getLaunchIntentForPackage(packageName) != null

    /**
     * The name from AppCategoryMapper.displayName is also the key loadInstalled sorts by.
     */
    private fun ApplicationInfo.toInstalledApp(): InstalledApp =
        InstalledApp(packageName, AppCategoryMapper.displayName(context, packageName))
}
