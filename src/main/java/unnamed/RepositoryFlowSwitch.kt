/*
 * Picks one of three repository flows by mode and re-emits every value into the given collector.
 * Each flow is keyed by the request's book, user or device ids.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class RepositoryFlowSwitch(private val mode: Int, private val repository: BookmarkRepository) {
   suspend operator fun invoke(collector: FlowCollector<Any?>, request: BookSession) {
    // Mode 0 observes bookmarks and 1 observes progress; any other value, including negatives,
    // falls through to chapters.
    val flow = when (mode) {
      0 -> {
        this.repository.bookmarkStore.observeBookmarks(
          bookId = request.bookId,
          userId = request.userId,
          deviceId = request.deviceId,
          matchBookId = false,
        )
      }
      1 -> {
        BookRatingRepository.observeProgress(
          cacheManager = this.repository.progressTracker,
          bookId = request.bookId,
          userProfile = request.userId,
        )
      }
      else -> {
        this.repository.chapterRepository.observeChapters(
          customerId = request.userId,
          patronId = request.deviceId,
        )
      }
    }
    collector.emitAll(flow)
  }

}
