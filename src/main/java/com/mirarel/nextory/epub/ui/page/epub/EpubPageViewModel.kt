package com.mirarel.nextory.epub.ui.page.epub

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.mirarel.nextory.epub.ui.manager.SpineInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.AppLogger
import unnamed.Bookmark
import com.mirarel.nextory.epub.ui.Destination
import unnamed.ItemRepositoryFetcher
import unnamed.PageEvent
import unnamed.PageInfo
import unnamed.ReaderEventParser

class EpubPageViewModel(
  val savedStateHandle: SavedStateHandle,
  val errorLogger: AppLogger,
  val prefs: ItemRepositoryFetcher,
  val fileResolver: ReaderEventParser,
) : ViewModel() {
  /**
   * These keys are required navigation arguments; a missing one throws NullPointerException when
   * the view model is built.
   */
  val isFixedLayout: Boolean = savedStateHandle["is_fixed_layout"]!!
  var isDoublePage: Boolean = savedStateHandle["is_double_page"]!!

  val totalSpines: Int = savedStateHandle.get<Int>("total_spines")!!
  val spineInfo: SpineInfo = savedStateHandle.get<SpineInfo>("spine_info")!!
  /**
   * Only the first spine id is kept; an empty array throws IndexOutOfBoundsException here.
   */
  val firstSpineId = (savedStateHandle.get<Array<String>>("spine_ids")!!).asList()[0]

  private val pageEvents = MutableSharedFlow<PageEvent>(extraBufferCapacity = 1)
  val pageEventsFlow = pageEvents.asSharedFlow()

  /**
   * With no replay and one spare buffer slot, tryEmit succeeds once while no collector is active;
   * events sent before anyone collects are lost.
   */
  internal val navigationEvents = MutableSharedFlow<Destination>(replay = 0, extraBufferCapacity = 1)
  val navigationEventsFlow = navigationEvents.asSharedFlow()

  /** The page's script reported its first location. */
  internal val progressEvents = MutableSharedFlow<Boolean>(replay = 0, extraBufferCapacity = 1)
  val progressEventsFlow = progressEvents.asSharedFlow()

  /** Where the page stands (page numbers, position, CFIs), each time it changes. */
  internal val pageInfoEvents = MutableSharedFlow<PageInfo>(replay = 0, extraBufferCapacity = 1)
  val pageInfoEventsFlow = pageInfoEvents.asSharedFlow()

  val pageState = MutableStateFlow<Bookmark?>(null)

  /** This page's spines are loaded before it is shown (a fixed-layout page near the current one). */
  var shouldPreload = false

  /** The spine ids this page shows, once loaded. */
  val spineState = MutableStateFlow<List<String>>(emptyList())

  suspend fun loadSpines(spineIds: List<String>) {
    spineState.value = spineIds
  }

  suspend fun preloadSpines() {
    if (shouldPreload) loadSpines(spineInfo.spineIds)
  }

  /** The page's bookmark, now with the text read at its location. */
  fun updateBookmark(bookmark: Bookmark) {
    pageState.value = bookmark
  }
}
