/*
 * Keeps the download-settings screen state: the size of downloaded content, whether any download
 * is being removed, and the network status from the settings store. The init block subscribes to
 * two DAO flows in viewModelScope, and both feed the state flows the screen reads. Saving a policy
 * and removing content each run in their own coroutine.
 */
package com.mirarel.nextory.profile.downloadsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventLogger
import com.mirarel.nextory.database.download.DownloadDao
import unnamed.DownloadStatus
import unnamed.DownloadPolicy
import unnamed.DownloadSettingsStore
import unnamed.DownloadWorkerManager
import unnamed.DownloadedContent
import unnamed.DownloadState
import unnamed.EmptyState

class DownloadSettingsViewModel(
    val settingsRepository: DownloadSettingsStore,
    val downloadWorkerManager: DownloadWorkerManager,
    val analyticsManager: AnalyticsEventLogger,
    downloadService: DownloadDao
) : ViewModel() {
    /**
     * Holds EmptyState until the first size emission or a call to load(). Only the read-only view
     * below is exposed.
     */
    val downloadSettingsState = MutableStateFlow<DownloadState>(EmptyState)
    val downloadSettings = downloadSettingsState.asStateFlow()

    val networkStatus = settingsRepository.observeNetworkStatus()

    /**
     * True while at least one download has status REMOVING.
     */
    val isDownloadingState = MutableStateFlow(false)
    val isDownloading = isDownloadingState.asStateFlow()

    init {
        // Only changes in the removing flag reach isDownloadingState (the screen shows it on the
        // remove button). Repeated download emissions with the same flag are dropped.
        downloadService.observeDownloads()
            .map { downloads -> downloads.any { it.status == DownloadStatus.REMOVING } }
            .distinctUntilChanged()
            .onEach {
                isDownloadingState.value = it
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            // Equal sizes emitted in a row are dropped, and collectLatest cancels any older
            // handling when a new size arrives.
            downloadService.observeDownloadedContentSize()
                .distinctUntilChanged()
                .collectLatest {
                    // A null size is shown as zero. For example, null becomes
                    // DownloadedContent(0L).
                    downloadSettingsState.value = DownloadedContent(it ?: 0L)
                }
        }
    }

    fun updateDownloadSettings(policy: DownloadPolicy) {
        // The save runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch { settingsRepository.save(policy) }
    }

    /** Removes every downloaded book (the work manager schedules one removal per download). */
    fun removeDownloadedContent() {
        viewModelScope.launch { downloadWorkerManager.removeStoredTasks() }
    }

    /** Reads the downloaded content size again (ViewModelActionFunction2 26). */
    private val downloads = downloadService

    suspend fun load() {
        // first() suspends until the flow emits once, then stops collecting. It takes one snapshot
        // instead of subscribing.
        downloadSettingsState.value = DownloadedContent(downloads.observeDownloadedContentSize().first() ?: 0L)
    }
}
