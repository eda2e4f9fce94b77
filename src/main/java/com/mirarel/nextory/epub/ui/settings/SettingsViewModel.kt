/*
 * Exposes the reader's font and theme settings as state flows and passes each change to the
 * settings repository. settingsState joins the observed font record with the available font
 * families, and viewState combines that with the same observed record to add theme and padding.
 * Updates are launched in viewModelScope, so they return before the write finishes.
 */
package com.mirarel.nextory.epub.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.SettingsDefaults
import unnamed.FontSettingsRepositoryImpl

class SettingsViewModel(
  val settingsRepository: FontSettingsRepositoryImpl,
) : ViewModel() {
  /**
   * Started eagerly, so it keeps collecting for the ViewModel's whole life and begins at
   * SettingsDefaults.Default.
   */
  val settingsState: StateFlow<SettingsDefaults> = combine(
    settingsRepository.observeFonts(false),
    settingsRepository.getFontFamilies(),
  ) { settings, fontFamilies ->
    SettingsDefaults(settings.fontSize, settings.fontSelection, fontFamilies)
  }.stateIn(viewModelScope, SharingStarted.Eagerly, SettingsDefaults.Default)

  /** The dialog's state over [settingsState]: Loading while it holds the defaults, then its fonts with the stored theme and margin. */
  val viewState: StateFlow<SettingsViewState> = combine(settingsState, settingsRepository.observeFonts(false)) { defaults, record ->
    if (defaults === SettingsDefaults.Default) SettingsViewState.Loading
    else SettingsViewState.Success(defaults.fontFamilies, Settings(defaults.fontSize, record.theme, record.padding, defaults.fontFamily))
  }.stateIn(viewModelScope, SharingStarted.Eagerly, SettingsViewState.Loading)

  fun updatePadding(value: unnamed.BookmarkCallback) { viewModelScope.launch { settingsRepository.setTextColor(value) } }
  fun updateTheme(value: unnamed.ReaderTheme) { viewModelScope.launch { settingsRepository.setTheme(value) } }
  fun updateFontSize(value: Int) { viewModelScope.launch { settingsRepository.setFontWeight(value) } }
  fun updateFont(value: String) { viewModelScope.launch { settingsRepository.setFontFamily(value) } }
}
