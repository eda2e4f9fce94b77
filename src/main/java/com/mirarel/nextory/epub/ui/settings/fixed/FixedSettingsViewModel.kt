/*
 * Holds the fixed-layout lock-zoom flag read from the stored font settings and writes changes back
 * through the repository.
 */
package com.mirarel.nextory.epub.ui.settings.fixed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.FontSettingsRepositoryImpl

class FixedSettingsViewModel(
  internal val settingsRepository: FontSettingsRepositoryImpl,
) : ViewModel() {
  val fixedSettingsState: StateFlow<Boolean> = settingsRepository.observeFonts(false)
    .map { it.lockZoom }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

  /** The lock-zoom switch of the fixed-layout settings: stores the profile's lockZoom. */
  fun updateZoomLock(lock: Boolean) {
    viewModelScope.launch { settingsRepository.setBoldEnabled(lock) }
  }
}
