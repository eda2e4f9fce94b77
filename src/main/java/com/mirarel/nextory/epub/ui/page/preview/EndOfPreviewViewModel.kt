/*
 * Saves where a book preview ended: the splash's navigation arguments give the format, last spine,
 * optional PDF page and progress, and onEndOfPreview writes them into the current profile's book
 * reading.
 */
package com.mirarel.nextory.epub.ui.page.preview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.Instant
import kotlinx.coroutines.launch
import unnamed.BookReading
import unnamed.ProfileRepository2
import unnamed.BookReadingRepository

class EndOfPreviewViewModel(
  savedStateHandle: SavedStateHandle,
  val formatRepository: ProfileRepository2,
  val spineRepository: BookReadingRepository,
) : ViewModel() {
  val formatId: Long = savedStateHandle.get<Long>("format_id")!!
  val lastSpineId: String = savedStateHandle.get<String>("last_spine_id")!!
  /**
   * Optional, unlike the other arguments read with !!, which throw if absent; null keeps the
   * stored page number.
   */
  val pdfPageIndex: Int? = savedStateHandle.get<Int>("pdf_page_index")
  val endOfPreviewProgress: Double = savedStateHandle.get<Double>("end_of_preview_progress")!!

  /** The paywall shows: the reading position at the preview's end (last spine, PDF page, progress) is saved for the profile. */
  fun onEndOfPreview() {
    viewModelScope.launch {
      val profileId = formatRepository.fetchCurrentProfile()?.id ?: return@launch
      val reading = spineRepository.getOrCreateBookReading(profileId, formatId, false)
      // Only progress, spine, page and time are replaced; elapsed time and CFI link come from the
      // existing reading.
      spineRepository.saveBookReading(BookReading(endOfPreviewProgress, profileId, formatId, reading.elapsedTime, pdfPageIndex ?: reading.pageNumber, reading.cfiLink, lastSpineId, Instant.now()), false, true)
    }
  }
}
