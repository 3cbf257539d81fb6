/*
 * Turns the settings repository's theme mode flow into a StateFlow for the UI.
 */
package com.jalrelia.messages.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.core.model.ThemeMode
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

// ViewModel that only exposes the theme mode setting.
class ThemeBridgeViewModel(settingsRepository: SettingsRepository) : ViewModel() {
  /**
   * Eagerly starts collecting as soon as the view model is created, so theme reads SYSTEM only
   * until the first setting arrives.
   */
  val theme: StateFlow<ThemeMode> =
    settingsRepository.themeMode
      .stateIn(viewModelScope, SharingStarted.Eagerly, ThemeMode.SYSTEM)
}
