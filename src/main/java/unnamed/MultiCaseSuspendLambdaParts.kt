package unnamed

import kotlinx.coroutines.flow.flowOn
import java.time.LocalDateTime
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

// What MultiCaseSuspendLambda's kinds build and read (shapes from their use)

/** kind 0: the home state with the download of the product it shows (null when none). */
data class DataFetchResult(val uiState: Any?, val activeDownload: DownloadItem?)

/** kind 5: an upcoming release: its kind and its date. */
data class ReleaseInfo(val schedule: ReleaseSchedule, val releaseDate: LocalDateTime)

/** kind 8: a saved page of a spine item: its key (the spine id) and page number. */
data class ProgressEntry(val key: String, val page: Number)

/** kind 8: the spine item ids the page fragment shows, and its page count. */
fun AbstractReaderPageFragment<*>.hashKeys(): List<Any?> = currentSpine.spineIds
fun AbstractReaderPageFragment<*>.totalPages() = pageCount

/** kind 4: an option of a choice question as the server sends it, and as the screen shows it. */
data class ResponseItem(val value: Int, val text: String)
data class ChoiceItem(val value: Int, val text: String, val selected: Boolean)

/** kind 10: a request to download a book's files. */
data class DownloadFilesAction(val book: Product)

/** A result's value mapped by [transform]; a failure stays as it is. */
fun <T, R> ResultWrapper<T>.map(transform: (T) -> R): ResultWrapper<R> = when (this) {
    is ResultWrapper.Success -> ResultWrapper.Success(transform(value))
    is ErrorResult -> this
}

/** kind 11: a loaded list with the downloads of its items, as one pair (kind 4: the list first). */
class ItemsTransform(private val downloads: List<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value to downloads
}

/** ViewModelFlowLambda 0: the flow body of a book's reviews (the repository's reviews of [productId]). */
@Suppress("UNUSED_PARAMETER")
fun ReviewsFlowBuilder(productId: Int, repository: BookRatingRepository, completion: Any?): suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit =
    { emitAll(repository.observeReviews(productId, false)) }

/** kind 7: the book's layout (its spine ids in reading order) and the reader's state (its page count). */
class PageParams(val layout: List<String>, val state: ReaderPageCount)
class ReaderPageCount(val pageCount: Int?)

/** Where a bookmark lies in the book: its spine item's place plus its position in the item. */
object BookmarkPositions {
    /** In percent of the book. */
    fun progress(bookmark: Bookmark, layout: List<String>): Double =
        if (layout.isEmpty()) 0.0 else (layout.indexOf(bookmark.spineId).coerceAtLeast(0) + (bookmark.position ?: 0.0)) * 100 / layout.size

    /** The 1-based page of [pageCount] pages (0 when the page count is unknown). */
    fun page(bookmark: Bookmark, layout: List<String>, pageCount: Int): Int =
        if (pageCount <= 0) 0 else (progress(bookmark, layout) * pageCount / 100).toInt().coerceIn(0, pageCount - 1) + 1
}

/** A bookmark row's title (its note) and excerpt (its blurb). */
val Bookmark.title get() = note
val Bookmark.excerpt get() = blurb

/** ViewModelFlowLambda 22: the account's profiles with the account they belong to (kind 1). */
@Suppress("UNUSED_PARAMETER")
fun ProfileSelectionFlow(profiles: kotlinx.coroutines.flow.Flow<List<Profile>>, account: Account2, kind: Int) =
    kotlinx.coroutines.flow.flow { profiles.collect { emit(it to account) } }

/** ViewModelFlowLambda 23: whose teenage categories are replaced (the profile id, as the category table keys it). */
data class CategoryKey(val id: Int)

/** SwitchLambda 10: moves the focus to [focusRequester] once the effect starts. */
@Suppress("UNUSED_PARAMETER")
fun FocusRequestCoroutine(focusRequester: androidx.compose.ui.focus.FocusRequester, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { focusRequester.requestFocus() }

/** SwitchLambda's speed sheet: the chosen speed goes to the player. */
@Suppress("UNUSED_PARAMETER")
fun ChangeSpeedCoroutine(viewModel: com.mirarel.nextory.player.speed.PlaybackSpeedViewModel, speed: Float, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { viewModel.audioControlService.setSpeed(speed) }

/** SwitchLambda 25: the notification permission dialog was dismissed (the page only hides it). */
data object PermissionDismissEvent : NotificationsPageEvent

/** SwitchLambda 24: the notification permission answer, with where the app runs (for its analytics event). */
data class NotificationPermissionResult(val granted: Boolean, val environment: EnvironmentType)

/** SwitchLambda 23: a settings screen's effects: show a message, or restart the app (after a setting that needs it). */
sealed interface UiEffect
data class ShowEffect(val message: String) : UiEffect
data object RestartEffect : UiEffect

/** Kind 6's metadata order = the format type's order (text formats before audio). */
class ItemComparator : Comparator<BookMetadata> {
    override fun compare(a: BookMetadata, b: BookMetadata) = a.format.compareTo(b.format)
}

/** Only a released format can be shared (kind 6, TaggedFlowCollector). */
fun FormatState.canBeShared() = this == FormatState.AVAILABLE

/** Kind 14's mini bar event source: its events and the handler each one goes to. */
class MiniBarEventSender(val events: kotlinx.coroutines.flow.Flow<Any?>, val onEvent: suspend (Any?) -> Unit)

/** Kind 14's collector: hands each event of the sender to its handler, for as long as the scope lives. */
@Suppress("UNUSED_PARAMETER")
fun MiniBarEventCollector(sender: MiniBarEventSender, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { sender.events.collect { sender.onEvent(it) } }

/** Kind 0 matches the shown format (an Item2) against downloads by their format's id. */
val DownloadItem.id get() = format.format.id

/** The book card view a review records (BookCardViewEventCoroutine), kind 2's second value. */
data class DetailParams(val bookCardId: Int, val viewedAt: LocalDateTime)

/** Kind 2's result: the measured item with the detail it belongs to. */
data class BookStatsDetail(val stats: BookStats, val detail: DetailParams)

/** Kind 3: how many books the continue-listening row shows. */
data class ContinueListeningParams(val limit: Int)

/** A page of books and the key of the next page (null = last). */
data class BookList(val books: List<*>, val nextKey: Any?)

object Transforms {
    /** The continue-listening row's books: the first [ContinueListeningParams.limit] of the list. */
    fun mapWith(params: ContinueListeningParams, list: BookList) = list.copy(books = list.books.take(params.limit))
}

/** ViewModelFlowLambda 6: a book's stored settings, or its defaults while none are stored. */
@Suppress("UNUSED_PARAMETER")
fun BookSettingsFlow(settings: kotlinx.coroutines.flow.Flow<com.mirarel.nextory.database.booksettings.BookSettingsEntity?>, productId: Long, kind: Int) =
    settings.map { it ?: com.mirarel.nextory.database.booksettings.BookSettingsEntity(productId) }

/** ViewModelFlowLambda 21: the book's stored settings, or its defaults (as lambda 6); the format and flags don't change them. */
@Suppress("UNUSED_PARAMETER")
fun FontSettingsRepositoryImpl.observeSettings(productId: Long, formatId: Long, isPreview: Boolean, flag: Boolean): kotlinx.coroutines.flow.Flow<com.mirarel.nextory.database.booksettings.BookSettingsEntity> =
    BookSettingsFlow(bookSettingsRepository.dao.observeBookSettings(productId), productId, 0).flowOn(dispatcher)
