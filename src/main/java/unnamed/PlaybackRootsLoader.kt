/*
 * Builds the top level of the playback service's media browse tree, whose nodes are keyed by
 * string ids and hang under "[rootID]". Unless the book id is null or auto play is on, it resets
 * the tree builder if it is already initialized and stores the book id, scope and filter flag. It
 * then adds either the home, library and categories nodes or the recent and downloads nodes. Each
 * node is stored in nodes, added as a child of the root and listed in retainedIds, and nodes fed
 * by flows keep their collecting job in loadJobs.
 */
package unnamed

import android.net.Uri
import androidx.core.os.bundleOf
import com.mirarel.nextory.R
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import com.mirarel.nextory.database.download.DownloadDao
import com.mirarel.nextory.models.library.LibraryListType
import com.mirarel.nextory.models.product.ProductType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.combine

internal suspend fun PlaybackRootsLoader(service: AudioPlaybackService, bookId: Long?) {
  if (bookId == null) return
  val canonicalUri = AudioPlaybackService.DEFAULT_FLAGS
  if (service.isAutoPlayEnabled()) {
    return
  }
  val mediaItemTreeBuilder = service.mediaItemManager
  val enabled = service.isFilterEnabled
  val enabled2 = service.isFilterEnabled
  val dispatchers = NoChildren
  val scope0 = service.processingScope
  // A builder that is already initialized has its stale jobs and nodes cleared and its root entry
  // added back, so the nodes below start from a fresh tree.
  if (mediaItemTreeBuilder.initialized) {
    mediaItemTreeBuilder.clearStaleJobs()
    mediaItemTreeBuilder.nodes.clear()
    mediaItemTreeBuilder.addRootEntry()
    mediaItemTreeBuilder.initialized = false
  }
  mediaItemTreeBuilder.initialized = true
  mediaItemTreeBuilder.profileId = bookId
  mediaItemTreeBuilder.scope = scope0
  mediaItemTreeBuilder.filterEnabled = enabled
  // Root loading starts on the processing scope only when the filter is enabled, and it is not
  // awaited before the building below.
  if (enabled) {
    scope0.launch { mediaItemTreeBuilder.loadRoots() }
  }
  val jobMap = mediaItemTreeBuilder.loadJobs
  val attachedContinuation = mediaItemTreeBuilder.retainedIds
  val dispatcher = mediaItemTreeBuilder.dispatcher
  val context = mediaItemTreeBuilder.context
  // With the filter enabled the home, library and categories roots are built; otherwise recent and downloads.
  if (enabled) {
    // runBlocking waits for the home library item so that it can go to the home flow and to the
    // assembler; the item may be null.
    val homeLibraryItem = runBlocking { mediaItemTreeBuilder.fetchHomeLibraryItem() }
    mediaItemTreeBuilder.scope.launch { mediaItemTreeBuilder.loadHomeEntries() }
    val title = context.getString(R.string.tab_bar_home)
    val rootMediaItem = mediaItemTreeBuilder.buildItem(
      title,
      "[homeID]",
      false,
      true,
      26,
      bundleOf("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT" to 2),
      artworkUri = Uri.parse(mediaItemTreeBuilder.getDrawableUri(R.drawable.ic_home_64)),
      useArtworkProvider = false,
    )
    // The !! on the "[rootID]" lookup throws NullPointerException if the root entry is missing.
    mediaItemTreeBuilder.nodes.put("[homeID]", NodeSelection(mediaItemTreeBuilder, rootMediaItem, dispatchers))
    val item = mediaItemTreeBuilder.nodes.get("[rootID]")!! as NodeSelection
    item.addChild("[homeID]")
    attachedContinuation.add("[homeID]")
    // With no home item the home source is one empty list, leaving only the limited entries for
    // the assembler (an empty flow would hold combine back for good).
    val encodeToString = if (homeLibraryItem != null) mediaItemTreeBuilder.observeHomeItems(homeLibraryItem) else null
    val rawVariations = encodeToString ?: flowOf(emptyList())
    val assembler = MediaListAssembler(mediaItemTreeBuilder, homeLibraryItem)
    // Whenever either source emits, the latest values of both go to the assembler, but nothing is
    // assembled until each source has emitted once.
    val combinedFlow = combine(
      rawVariations,
      mediaItemTreeBuilder.homeEntryRepository.observeLimitedHomeEntries().distinctUntilChanged(),
    ) { items, entries -> assembler.assemble(items, entries) }
    val job0 = combinedFlow.flowOn(dispatcher).launchIn(mediaItemTreeBuilder.scope)
    // The new job replaces only the first half of the stored pair: Pair(oldJob, x) becomes
    // Pair(job0, x), and a missing entry becomes Pair(job0, null).
    val applied = jobMap.get("[homeID]")
    jobMap.put("[homeID]", Pair(job0, applied?.second))
    val title1 = context.getString(R.string.global_library_label)
    val rootMediaItem2 = mediaItemTreeBuilder.buildItem(
      title1,
      "[libraryID]",
      false,
      true,
      26,
      bundleOf("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT" to 2),
      artworkUri = Uri.parse(mediaItemTreeBuilder.getDrawableUri(R.drawable.ic_heart_64)),
      useArtworkProvider = false,
    )
    mediaItemTreeBuilder.nodes.put("[libraryID]", NodeSelection(mediaItemTreeBuilder, rootMediaItem2, dispatchers))
    val item2 = mediaItemTreeBuilder.nodes.get("[rootID]")!! as NodeSelection
    item2.addChild("[libraryID]")
    attachedContinuation.add("[libraryID]")
    // Both limited library loads are launched without being awaited, so the library node is listed
    // before they finish.
    mediaItemTreeBuilder.scope.launch { mediaItemTreeBuilder.loadLibraryLimited() }
    mediaItemTreeBuilder.scope.launch { mediaItemTreeBuilder.loadLibraryDownloadedLimited() }
    val title2 = context.getString(R.string.global_categories_label)
    val rootMediaItem3 = mediaItemTreeBuilder.buildItem(
      title2,
      "[categoriesID]",
      false,
      true,
      26,
      artworkUri = Uri.parse(mediaItemTreeBuilder.getDrawableUri(R.drawable.ic_discover_64)),
      useArtworkProvider = false,
    )
    mediaItemTreeBuilder.nodes.put("[categoriesID]", NodeSelection(mediaItemTreeBuilder, rootMediaItem3, dispatchers))
    val item3 = mediaItemTreeBuilder.nodes.get("[rootID]")!! as NodeSelection
    item3.addChild("[categoriesID]")
    attachedContinuation.add("[categoriesID]")
    // Book categories are observed, and each list goes to categoriesLoaded on the builder's
    // dispatcher; the job is stored in the same way as the home job.
    val flow = mediaItemTreeBuilder.categoryRepository.observeProducts(ProductType.BOOK)
    val categoriesJob = flow
      .onEach { categoryList -> mediaItemTreeBuilder.categoriesLoaded(categoryList) }
      .flowOn(dispatcher)
      .launchIn(mediaItemTreeBuilder.scope)
    val jobRetained2 = jobMap.get("[categoriesID]")
    jobMap.put("[categoriesID]", Pair(categoriesJob, jobRetained2?.second))
  } else if (!enabled2) {
    val bookInfo = runBlocking { mediaItemTreeBuilder.fetchHomeLibraryItem() }
    // When no item was found, the recent node's title is empty.
    val title = bookInfo?.name ?: ""
    val rootMediaItem4 = mediaItemTreeBuilder.buildItem(
      title,
      "[recentID]",
      false,
      true,
      26,
      bundleOf("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT" to 2),
      artworkUri = Uri.parse(mediaItemTreeBuilder.getDrawableUri(R.drawable.ic_recent_64)),
      useArtworkProvider = false,
    )
    mediaItemTreeBuilder.nodes.put("[recentID]", NodeSelection(mediaItemTreeBuilder, rootMediaItem4, dispatchers))
    val item4 = mediaItemTreeBuilder.nodes.get("[rootID]")!! as NodeSelection
    item4.addChild("[recentID]")
    attachedContinuation.add("[recentID]")
    // The recent node's children come from the ongoing library list, using the fetched item's id
    // or null.
    mediaItemTreeBuilder.loadChildren("[recentID]", bookInfo?.id, LibraryListType.ONGOING, MediaTitleFormatter(context))
    val title3 = context.getString(R.string.library_system_list_downloaded)
    val rootMediaItem5 = mediaItemTreeBuilder.buildItem(
      title3,
      "[downloadID]",
      false,
      true,
      26,
      artworkUri = Uri.parse(mediaItemTreeBuilder.getDrawableUri(R.drawable.ic_downloaded_64)),
      useArtworkProvider = false,
    )
    mediaItemTreeBuilder.nodes.put("[downloadID]", NodeSelection(mediaItemTreeBuilder, rootMediaItem5, dispatchers))
    val item5 = mediaItemTreeBuilder.nodes.get("[rootID]")!! as NodeSelection
    item5.addChild("[downloadID]")
    attachedContinuation.add("[downloadID]")
    val downloadRepository = mediaItemTreeBuilder.downloadRepository
    // The DAO flow runs on ioDispatcher, and debounce waits for 1000 ms of quiet. For example,
    // lists emitted at 0, 400 and 900 ms reach downloadsUpdated only once, as the 900 ms list at
    // 1900 ms.
    val downloadFlow = downloadRepository.dao.observeDownloadedFormats()
    // Duplicate consecutive download lists are dropped.
    val updateFlow = downloadFlow.distinctUntilChanged()
      .flowOn(mediaItemTreeBuilder.ioDispatcher)
      .debounce(1000L)
      .onEach { formatList -> mediaItemTreeBuilder.downloadsUpdated(formatList) }
      .flowOn(dispatcher)
    val downloadJob = updateFlow.launchIn(mediaItemTreeBuilder.scope)
    val jobRetained = jobMap.get("[downloadID]")
    jobMap.put("[downloadID]", Pair(downloadJob, jobRetained?.second))
  }
  // The root is refreshed last, after the branch has added its child nodes.
  mediaItemTreeBuilder.refreshRoot()
}
