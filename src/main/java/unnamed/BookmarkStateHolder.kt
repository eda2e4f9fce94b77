/*
 * Keeps the bookmark state of the audio book that is playing: `bookFlow` receives the current
 * book, and each new book restarts observation of its audio files and bookmarks through
 * `transformLatest`. `chapterState` joins the audio files with the player's chapter index,
 * `bookmarksState` and `durationState` derive the current chapter's bookmarks and length from it,
 * and `progressState` finds a bookmark near the playback position. Every exposed flow is started
 * eagerly in `viewModelScope`, so collection begins when the object is built. `recordBookmark`
 * works as a toggle, and `save` writes the raw position to the player preferences.
 */
package unnamed

import android.content.Context
import com.mirarel.nextory.player.bookmarks.AudioBookmarksService
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.time.Duration

@OptIn(ExperimentalCoroutinesApi::class)
class BookmarkStateHolder(
    currentPositionObserver: ElapsedTimer,
    private val audioControlService: MediaPlaybackFacade,
    private val bookmarkStore: ContentRepository,
    private val chapterRepository: ItemRepositoryFetcher,
    private val progressTracker: BookRatingRepository,
    private val positionReporter: ProfileRepository2,
    private val errorHandler: AppLogger,
    private val viewModelScope: CoroutineScope,
    context: Context
) {

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * 5 000 ms; `findNearestBookmark` counts a bookmark as near only when the gap is strictly
         * below this, so 4 999 ms matches and 5 000 ms does not.
         */
        val SEEK_THRESHOLD_MS = TimeUnit.SECONDS.toMillis(5)
    }

    /**
     * Null until a book is set; downstream flows drop nulls, so they wait for the first book, and
     * a new book cancels the previous book's observations.
     */
    val bookFlow = MutableStateFlow<BookSession?>(null)

    private val audioPrefs = DurationFormatter(context)

    /**
     * Only `Success` results pass, so loading or error emissions are skipped and the last
     * successful chapter list stays in effect.
     */
    private val chapterFlow =
        bookFlow
            .filterNotNull()
            .transformLatest { book -> emitAll(bookmarkStore.observe(book.mediaIdFirst, book.mediaIdSecond, book.isStreaming, false)) }
            .filterIsInstance<ResultWrapper.Success<List<AudioFile>>>().map { it.value }
            .distinctUntilChanged()

    /**
     * Drops bookmarks with no in-chapter time, then sorts and removes duplicates; for example
     * [3000, null, 1000, 3000] becomes [1000, 3000]. `chapterState` ignores the value and uses it
     * only to recompute when positions change.
     */
    private val bookmarkPositionFlow =
        bookFlow
            .filterNotNull()
            .transformLatest { book -> emitAll(chapterRepository.observeTransformed(book.mediaIdSecond, false) as Flow<List<Bookmark>>) }
            .map { bookmarks -> bookmarks.mapNotNull { it.elapsedTimeInSpine } }
            .map { positions -> positions.sorted() }
            .map { positions -> positions.distinct() }
            .distinctUntilChanged()

    /**
     * The current book's raw bookmark list, with no filtering or de-duplication.
     */
    private val ratingFlow =
        bookFlow.filterNotNull().transformLatest { book ->
            emitAll(chapterRepository.observeTransformed(book.mediaIdSecond, false) as Flow<List<Bookmark>>)
        }

    val currentPosition: StateFlow<Long> = currentPositionObserver.positionState.asStateFlow()

    /**
     * `combine` emits only after all three sources have emitted, so the null start value means no
     * chapter is resolved yet; when not null, it is always a `Success` pairing the player's
     * chapter index with the chapter list.
     */
    val chapterState: StateFlow<ResultWrapper<BookmarkRequest>?> =
        combine(
                chapterFlow,
                audioControlService.shuffleState,
                bookmarkPositionFlow
            ) { chapters, playbackInfo, _ ->
                ResultWrapper.Success(BookmarkRequest((playbackInfo as PlaybackInfo).chapterIndex, chapters))
            }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Empty when the chapter index does not resolve, because `chapterFor` then returns null.
     */
    val bookmarksState: StateFlow<List<ChapterBookmark>> =
        ratingFlow.combine(chapterState.filterNotNull()) { bookmarks, chapterResult ->
            bookmarksForChapter(bookmarks, chapterResult.unwrap<BookmarkRequest>()?.let { chapterFor(it) })
        }.distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The bookmark list is only a trigger here; the duration falls back to `Duration.ZERO` while
     * no chapter resolves.
     */
    val durationState: StateFlow<Duration> =
        ratingFlow.combine(chapterState.filterNotNull()) { _, chapterResult ->
            chapterResult.unwrap<BookmarkRequest>()?.let { chapterFor(it) }
        }.map { chapter ->
            chapter?.duration ?: Duration.ZERO
        }.distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Eagerly, Duration.ZERO)

    /**
     * Recomputed on every position or bookmark change; null when no bookmark of the current
     * chapter lies within the threshold.
     */
    val progressState =
        currentPositionObserver.positionState.asStateFlow()
            .combine(bookmarksState) { position, bookmarks ->
                findNearestBookmark(bookmarks, position)
            }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Reads snapshot values from the state flows, so it acts on the last emitted position and
     * bookmarks.
     */
    suspend fun recordBookmark() {
        val position = currentPosition.value
        val bookmarks = bookmarksState.value

        // Check if we are near an existing bookmark
        val nearestBookmark = findNearestBookmark(bookmarks, position)

        // Pressing near an existing bookmark removes it instead of adding a second one at almost
        // the same spot.
        if (nearestBookmark != null) {
            chapterRepository.store.deleteBookmark(nearestBookmark.bookmark)
            return
        }

        val book = bookFlow.value
        // Returns silently when no chapter is resolved, no book or chapter is found, or no profile
        // is active.
        chapterState.value?.unwrap<BookmarkRequest>()?.let { request ->
            if (book == null) return
            // Calculate relative position within the chapter
            val resolvedPosition =
                currentPosition.value - ((audioControlService.shuffleState.value as PlaybackInfo).extras?.getInt("EXTRA_START_AT") ?: 0)
            val chapter = chapterFor(request) ?: return
            val profile = positionReporter.getActiveProfile()
            val profileId = profile?.id ?: return
            // Fraction of the chapter played, clamped at 0 so an offset past the position gives
            // 0.0; for example, 5 000 / 200 000 gives 0.025.
            val progress =
                (resolvedPosition.toFloat() / chapter.duration.inWholeMilliseconds).toDouble().coerceAtLeast(0.0)
            val bookmark = Bookmark(book.mediaIdSecond, profileId, chapter.id, null, progress, resolvedPosition)
            chapterRepository.fetchItems(bookmark, true)
        }
    }

    private fun bookmarksForChapter(
        bookmarks: List<Bookmark>,
        chapter: AudioFile?
    ): List<ChapterBookmark> {
        chapter ?: return emptyList()
        // Keeps bookmarks whose `spineId` equals the chapter id and pairs each with that chapter.
        return bookmarks.filter { it.spineId == chapter.id }
            .map { ChapterBookmark(chapter, it) }
    }

    /**
     * `getOrNull` turns a negative or too-large index into null; the error is logged with the
     * index, book id and chapter count, not thrown.
     */
    fun chapterFor(request: BookmarkRequest): AudioFile? {
        val chapters = request.chapters
        val index = request.index
        return chapters.getOrNull(index)
            ?: run {
                val chapterSize = chapters.size
                val exception =
                    AudioBookmarksService.InvalidChapterIndexException(
                        """
                        chapter at index $index was not found for book id: ${bookFlow.value?.mediaIdSecond}".
                        Chapters size = $chapterSize"
                        """.trimIndent()
                    )
                errorHandler.logThrowable(exception)
                null
            }
    }

    /**
     * Returns the first bookmark in list order that falls within the threshold, which may not be
     * the closest one.
     */
    fun findNearestBookmark(
        bookmarks: List<ChapterBookmark>,
        position: Long
    ): ChapterBookmark? {
        bookmarks.forEach { bookmark ->
            val chapterStartAt = (audioControlService.shuffleState.value as PlaybackInfo).extras?.getInt(
                "EXTRA_START_AT"
            ) ?: 0
            // Example: position 125 000, start 120 000 gives 5 000; a bookmark at 2 000 is 3 000
            // away and matches.
            val currentPosition = position - (chapterStartAt)
            // A bookmark without a time counts as being at the chapter start.
            val bookmarkTimestamp = bookmark.bookmark.elapsedTimeInSpine ?: 0L
            if (abs(currentPosition - bookmarkTimestamp) < SEEK_THRESHOLD_MS) {
                return bookmark
            }
        }
        return null
    }

    /** Deletes [bookmark] from the store (the per-chapter list drops it through [bookmarksState]). */
    suspend fun deleteBookmark(bookmark: Bookmark) = chapterRepository.store.deleteBookmark(bookmark)

    /** Keeps the book's position in the player preferences, "last_position_<format id>". */
    suspend fun save() {
        // Without a book there is no key to write, so nothing is saved.
        val book = bookFlow.value ?: return
        // Stores the absolute player position, not the chapter-relative value used for bookmarks.
        audioPrefs.context.playerPreferencesDataStore.edit { it[androidx.datastore.preferences.core.longPreferencesKey("last_position_" + book.mediaIdSecond)] = currentPosition.value }
    }
}
