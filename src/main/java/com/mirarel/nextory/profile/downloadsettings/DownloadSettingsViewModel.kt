package com.mirarel.nextory.profile.downloadsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventLogger
import unnamed.DownloadHolder
import unnamed.DownloadQueue
import unnamed.DownloadSettingsStore
import unnamed.DownloadState
import unnamed.EmptyState

class DownloadSettingsViewModel(
    val settingsRepository: DownloadSettingsStore,
    val downloadWorkerManager: DownloadQueue,
    val analyticsManager: AnalyticsEventLogger,
    downloadService: DownloadHolder
) : ViewModel() {
    val downloadSettingsState = MutableStateFlow<DownloadState>(EmptyState)
    val downloadSettings = downloadSettingsState.asStateFlow()

    /**
     * This is taken from the repository once, when the view model is built, and is not re-read
     * later.
     */
    val networkStatus = settingsRepository.observeNetworkStatus()

    val isDownloadingState = MutableStateFlow(false)
    val isDownloading = isDownloadingState.asStateFlow()

    /**
     * Both collections are scoped to viewModelScope and stop when the view model is cleared.
     */
    init {
        // Only changes in the downloading flag reach isDownloadingState. Repeated download
        // emissions with the same flag are dropped by distinctUntilChanged.
        downloadWorkerManager.repository.observeDownloads()
            .map { it.isDownloading }
            .distinctUntilChanged()
            .onEach {
                isDownloadingState.value = it
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            // collectLatest cancels work for a previous size as soon as a new distinct size
            // arrives.
            downloadService.getDownloadSize()
                .distinctUntilChanged()
                .collectLatest {

                }
        }
    }
}
