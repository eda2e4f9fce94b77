package com.mirarel.nextory.epub.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import unnamed.SettingsDefaults
import unnamed.FontSettingsRepositoryImpl

class SettingsViewModel(
  val settingsRepository: FontSettingsRepositoryImpl,
) : ViewModel() {
  /**
   * Eagerly starts collecting at construction, so the UI first gets SettingsDefaults.Default and
   * then the repository values.
   */
  val settingsState: StateFlow<SettingsDefaults> = combine(
    settingsRepository.observeFonts(false),
    settingsRepository.getFontFamilies(),
  ) { settings, fontFamilies ->
    SettingsDefaults(settings.fontSize, settings.fontSelection, fontFamilies)
  }.stateIn(viewModelScope, SharingStarted.Eagerly, SettingsDefaults.Default)
}
