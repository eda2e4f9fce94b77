package com.mirarel.nextory.epub.ui.splash

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.io.File
import java.time.Instant
import unnamed.BookDownloader
import unnamed.CatalogRepository
import unnamed.Download
import unnamed.DownloadStatus
import unnamed.DownloadWorkerManager
import unnamed.FailureReason
import unnamed.FormatSyncManager
import unnamed.ReaderResolveState
import unnamed.getOrNull
import unnamed.getSpineIdsFlow

class SplashViewModel(
  catalogRepository: CatalogRepository,
  downloadRepository: FormatSyncManager,
  internal val savedStateHandle: SavedStateHandle,
  downloadWorkerManager: DownloadWorkerManager,
  bookDownloader: BookDownloader,
  cacheDir: File,
) : ViewModel() {

  val formatState: StateFlow<ReaderResolveState>

  init {
    // Required argument; its absence throws when the view model is created.
    val formatId: Long = savedStateHandle["format_id"]!!
    val productId = savedStateHandle.get<Long>("product_id") ?: -1L
    val isPreview = savedStateHandle.get<Boolean>("is_preview") == true

    val formatFlow = downloadRepository.repository.dao
      .observeDownloadWithFormatForCurrentProfile(formatId)
      .distinctUntilChanged()

    // A book not downloaded yet is fetched (package and files) as an automatic download, which
    // DownloadTask always runs for EPUB and PDF; the reader opens once it is DOWNLOADED.
    // A preview is no download (the access check removes a non-member's): its package is the
    // preview package (syncRange with the preview flag, as UpdateSelectedItemState asks it) and its
    // files are written where a download's are read (book_cache/format id).
    val previewFormatId = MutableStateFlow<Long?>(null)
    viewModelScope.launch(downloadRepository.dispatcher) {
      if (formatFlow.first()?.download?.download?.status != DownloadStatus.DOWNLOADED) {
        if (!isPreview) downloadWorkerManager.enqueue(productId, formatId, 0L, true)
        else catalogRepository.syncRange(productId, formatId, true).getOrNull()?.let { pkg ->
          val download = Download(0f, formatId, productId, 0L, 0L, FailureReason.NONE, DownloadStatus.QUEUED, null, File(cacheDir, "book_cache/$formatId").path, Instant.now(), Instant.now(), false)
          // A failed file fetch keeps the splash up, as a failed download does, rather than crash the reader.
          runCatching { pkg.spines.forEach { bookDownloader.downloadBookFile(download, it) {} } }
            .onSuccess { previewFormatId.value = formatId }
        }
      }
    }

    val completedDownloadFlow = formatFlow
      .map { download -> download?.takeIf { it.download.download.status == DownloadStatus.DOWNLOADED } }
      .flowOn(downloadRepository.dispatcher)

    val formatIdFlow = merge(completedDownloadFlow.mapNotNull { it?.download?.download?.id }, previewFormatId.filterNotNull())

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
