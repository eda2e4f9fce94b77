package com.mirarel.nextory.epub.ui.splash

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.CatalogRepository
import unnamed.DownloadStatus
import unnamed.DownloadWorkerManager
import unnamed.FormatSyncManager
import unnamed.ReaderResolveState
import unnamed.getSpineIdsFlow

class SplashViewModel(
  catalogRepository: CatalogRepository,
  downloadRepository: FormatSyncManager,
  internal val savedStateHandle: SavedStateHandle,
  downloadWorkerManager: DownloadWorkerManager,
) : ViewModel() {

  val formatState: StateFlow<ReaderResolveState>

  init {
    // Required argument; its absence throws when the view model is created.
    val formatId: Long = savedStateHandle["format_id"]!!

    val formatFlow = downloadRepository.repository.dao
      .observeDownloadWithFormatForCurrentProfile(formatId)
      .distinctUntilChanged()

    // A book not downloaded yet is fetched (package and files) as an automatic download, which
    // DownloadTask always runs for EPUB and PDF; the reader opens once it is DOWNLOADED (GUESS).
    viewModelScope.launch {
      if (formatFlow.first()?.download?.download?.status != DownloadStatus.DOWNLOADED) {
        downloadWorkerManager.enqueue(savedStateHandle.get<Long>("product_id") ?: -1L, formatId, 0L, true)
      }
    }

    val completedDownloadFlow = formatFlow
      .map { download -> download?.takeIf { it.download.download.status == DownloadStatus.DOWNLOADED } }
      .flowOn(downloadRepository.dispatcher)

    val formatIdFlow = completedDownloadFlow
      .mapNotNull { it?.download?.download?.id }

    // A newer format id cancels collection of the previous spine id flow.
    val spineIdsFlow = formatIdFlow.flatMapLatest { id ->
      getSpineIdsFlow(id, catalogRepository)
    }

    // Only ToReader is produced here, paired with the formatId argument rather than the one in the
    // download record.
    formatState = spineIdsFlow
      .map { (spineIds, isFixed) -> ReaderResolveState.ToReader(formatId, spineIds, isFixed) }
      .stateIn(viewModelScope, SharingStarted.Eagerly, ReaderResolveState.Unknown)
  }
}
