/*
 * Holds many small suspend bodies behind one three-argument function type: type chooses the body,
 * and p1 and p2 hold its two inputs. invoke never runs the receiving instance. It builds a new
 * instance for the same type, fills p1 and p2 from its arguments or from captured values, and
 * calls invokeSuspend once. Every body finishes without suspending and returns its value directly,
 * so no resume state is kept. Types 9, 13 and the fallback update state or launch work and return
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import com.mirarel.nextory.audio.common.MediaId

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.mirarel.nextory.homecard.loader.HomeLoaderViewModel
import com.mirarel.nextory.login.market.SelectMarketViewModel
import java.time.LocalDateTime
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Several three-argument suspend lambdas sharing one class; [type] selects the body.
internal class MultiCaseSuspendLambda : SuspendLambda, (Any?, Any?, Any?) -> Any? {

    private val type: Int
    private var p1: Any? = null
    private var p2: Any? = null

    constructor() : super(3, null) {
        type = 0
    }

    constructor(arity: Int, type: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        this.type = type
    }

    /**
     * Captures the fragment in p1 for type 8; invoke copies it into each new instance.
     */
    constructor(fragment: AbstractReaderPageFragment<*>, completion: Continuation<Any?>?) : super(3, completion) {
        type = 8
        p1 = fragment
    }

    /**
     * The view model goes in p2, where invoke reads it back for types 9 and 13.
     */
    constructor(model: ViewModel, completion: Continuation<Any?>?, type: Int) : super(3, completion) {
        this.type = type
        p2 = model
    }

    /**
     * Captures the scope and sender for type 14. invoke reuses both and ignores its own arguments.
     */
    constructor(scope: CoroutineScope, sender: MiniBarEventSender, completion: Continuation<Any?>?) : super(3, completion) {
        type = 14
        p1 = scope
        p2 = sender
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (type) {
            0 -> {
                result.getOrThrow()
                val (uiState, downloadState) = p1 as Item2 to p2 as List<DownloadItem>
                // Picks the first download item whose id matches the UI state's id. The result is
                // null when none matches or the list is empty.
                val activeDownloadItem = downloadState.firstOrNull { activeItem ->
                    uiState.id == activeItem.id
                }
                return DataFetchResult(uiState, activeDownloadItem)
            }
            1 -> {
                result.getOrThrow()
                val (bundle, wrapper) = p1 as Bundle to p2 as ResultWrapper<*>
                // On success the list becomes the chapters, and the media id stays null when the
                // bundle lacks the key. An error result yields a state with both values null.
                return when (wrapper) {
                    // The playing chapter is the session's current media id.
                    is SuccessResult -> ChapterBookmarksMenuState(wrapper.value as List<AudioFile>, bundle.getString("com.mirarel.nextory.audio.common.EXTRA_CURRENT_MEDIA_ID")?.let { MediaId(it) })
                    is ErrorResult -> ChapterBookmarksMenuState(null, null)
                }
            }
            2 -> {
                result.getOrThrow()
                val (stats, contribution) = p1 as BookStats to p2 as DetailParams
                return BookStatsDetail(stats, contribution)
            }
            5 -> {
                result.getOrThrow()
                // Either input being null makes the whole result null.
                val (scheduleTime, releaseDate) = p1 as ReleaseSchedule? to p2 as LocalDateTime?
                return if (scheduleTime != null && releaseDate != null) {
                    ReleaseInfo(scheduleTime, releaseDate)
                } else {
                    null
                }
            }
            6 -> {
                result.getOrThrow()
                val (product, response) = p1 as Product to p2 as List<*>
                // detailFormat holds the first AudioFormat and audioFormat the first TextFormat.
                // Each is null when the product has no format of that kind, which makes its
                // upcoming flag false and its duration or page count and date null.
                val detailFormat = product.formats.filterIsInstance<AudioFormat>().firstOrNull()
                val audioFormat = product.formats.filterIsInstance<TextFormat>().firstOrNull()
                // The range needs both the text format's publisherPrice and publisherPricePerPage.
                // If either is missing, or there is no text format, the range stays null.
                val playTime = if (audioFormat?.publisherPrice != null && audioFormat.publisherPricePerPage != null) {
                    RangeValue(audioFormat.publisherPrice!!, audioFormat.publisherPricePerPage!!)
                } else {
                    null
                }
                val author = BookCover(product.preferredFormat?.imageUrl)
                // Each format must be an Item2, or the cast throws. The metadata is then ordered
                // with ItemComparator.
                val metadata = product.formats.map { it as Item2
                    BookMetadata(it.type, it.publisher?.name, it.publicationDate?.toString(), "", product.language)
                }
                val sortedMetaData = metadata.sortedWith(ItemComparator())
                val isEbookUpcoming = audioFormat?.state == FormatState.UPCOMING
                val isAudioUpcoming = detailFormat?.state == FormatState.UPCOMING
                val ebookReleaseDate = audioFormat?.publicationDate
                val audioReleaseDate = detailFormat?.publicationDate
                // The last flag is true only when the product has both an audio and a text format.
                // The share flag is true when any format's state allows sharing.
                return ProductDetails(
                    product.title,
                    product.description,
                    author,
                    product.authors,
                    product.narrators,
                    product.series,
                    product.type,
                    product.profileProduct,
                    detailFormat?.duration,
                    audioFormat?.pages,
                    product.volume,
                    isEbookUpcoming,
                    isAudioUpcoming,
                    ebookReleaseDate,
                    audioReleaseDate,
                    sortedMetaData,
                    product.formats,
                    response,
                    product.shareUrl,
                    product.formats.any { (it as Item2).state.canBeShared() },
                    playTime,
                    detailFormat != null && audioFormat != null,
                )
            }
            7 -> {
                result.getOrThrow()
                // invoke stored the arguments crosswise, so p2 holds the bookmarks and p1 the page
                // parameters.
                val (bookmarks, pageParams) = p2 as List<Bookmark> to p1 as PageParams
                return bookmarks.map { bookmark ->
                    val id = bookmark.id
                    val progress = BookmarkPositions.progress(bookmark, pageParams.layout)
                    val pageCount = pageParams.state.pageCount
                    // A null page count is passed as 0.
                    val page = BookmarkPositions.page(bookmark, pageParams.layout, pageCount ?: 0)
                    BookmarkItem(id, bookmark.title, progress, page, bookmark.excerpt, bookmark)
                }
            }
            8 -> {
                result.getOrThrow()
                val (fragment, entries) = p1 as AbstractReaderPageFragment<*> to p2 as List<ProgressEntry>
                var found = true
                // A resumed fragment always yields true. Otherwise the result is true only if some
                // entry has the fragment's first hash key and a page equal to the total pages. For
                // example, a total of 120 and an entry at page 120 match, while an empty list
                // gives false.
                if (!fragment.isResumed) {
                    val hash = fragment.hashKeys()[0] as String
                    val totalPages = fragment.totalPages()
                    found = entries.any {
                        it.key == hash && (it.page as Number).toInt() == totalPages
                    }
                }
                return found
            }
            11 -> {
                result.getOrThrow()
                val (result, downloadItems) = p1 as ResultWrapper<*> to p2 as List<*>
                // Here result is the wrapper from p1, shadowing the resume parameter.
                return result.map(ItemsTransform(downloadItems, 4))
            }
            4 -> {
                result.getOrThrow()
                // A null list gives an empty list. An item is selected only when the chosen value
                // is non-null and equal to its value, so a null choice selects nothing.
                val (itemReadableTitle, inputItems) = p1 as Int? to p2 as List<ResponseItem>?
                return inputItems?.map {
                    ChoiceItem(
                        value = it.value,
                        text = it.text,
                        selected = itemReadableTitle != null && it.value == itemReadableTitle
                    )
                } ?: emptyList<ChoiceItem>()
            }
            12 -> {
                result.getOrThrow()
                // The query and the filters the search combines, as a pair.
                return (p1 as String) to p2
            }
            3 -> {
                result.getOrThrow()
                val (stats, s) = p1 as ContinueListeningParams to p2 as List<*>
                return Transforms.mapWith(stats, BookList(s, null))
            }
            13 -> {
                result.getOrThrow()
                val (error, marketViewModel) = p1 as Throwable to p2 as SelectMarketViewModel
                marketViewModel.uiState.update {
                    SelectMarketState.copyOf(it, null, null, error, 3)
                }
                return Unit
            }
            9 -> {
                result.getOrThrow()
                val (throwable, loaderViewModel) = p1 as Throwable to p2 as HomeLoaderViewModel
                // A cancellation leaves the state untouched; any other throwable marks the loader
                // ready.
                if (throwable !is CancellationException) {
                    loaderViewModel.mutableUiState.update {
                        it.copy(ready = true)
                    }
                }
                return Unit
            }
            10 -> {
                result.getOrThrow()
                val (action, bookReading) = p1 as DownloadFilesAction to p2 as BookReading?
                val bookTitle = action.book.title
                val listenProgress = if (bookReading != null) bookReading.progress.toFloat() else 0.0f
                return BookTitleEntry(bookTitle, listenProgress)
            }
            else -> {
                result.getOrThrow()
                val (viewModelScope, down) = p1 as CoroutineScope to p2 as MiniBarEventSender
                // Each run launches a new collector in the given scope and returns without waiting
                // for it.
                val collector = MiniBarEventCollector(down, null)
                viewModelScope.launch(block = collector)
                return Unit
            }
        }
    }

    /**
     * p3 is always the continuation. The receiver is never changed here, so it can be invoked
     * repeatedly.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val continuation = p3 as Continuation<Any?>
        when (type) {
            7 -> {
                // The crosswise layout matches the reads in type 7.
                val suspendLambda = MultiCaseSuspendLambda(3, 7, continuation)
                suspendLambda.p2 = p1
                suspendLambda.p1 = p2
                return suspendLambda.invokeSuspend(Result.success(Unit))
            }
            8 -> {
                // The fragment comes from this instance's p1. The call's first argument becomes
                // the entry list, and its second is ignored.
                val suspendLambda = MultiCaseSuspendLambda(this.p1 as AbstractReaderPageFragment<*>, continuation)
                suspendLambda.p2 = p1
                return suspendLambda.invokeSuspend(Result.success(Unit))
            }
            9 -> {
                // The first argument is ignored and the second becomes the throwable. The body's
                // result is dropped and Unit is returned, as for type 13.
                val suspendLambda = MultiCaseSuspendLambda(this.p2 as HomeLoaderViewModel, continuation, 9)
                suspendLambda.p1 = p2
                suspendLambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            13 -> {
                val suspendLambda = MultiCaseSuspendLambda(this.p2 as SelectMarketViewModel, continuation, 13)
                suspendLambda.p1 = p2
                suspendLambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            0, 1, 2, 3, 4, 5, 6, 10, 11, 12 -> {
                val suspendLambda = MultiCaseSuspendLambda(3, type, continuation)
                suspendLambda.p1 = p1
                suspendLambda.p2 = p2
                return suspendLambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                // Type 14, and any type not listed, reuses the captured scope and sender and
                // ignores both arguments.
                val suspendLambda = MultiCaseSuspendLambda(
                    this.p1 as CoroutineScope,
                    this.p2 as MiniBarEventSender,
                    continuation
                )
                suspendLambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }
}
