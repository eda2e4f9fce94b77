/*
 * Packs four untyped captured values and an integer kind into one function object whose invoke
 * runs one of many unrelated UI behaviours, chosen by that kind. The typed secondary constructors
 * reorder their arguments into first to fourth and fix the kind, while the two general
 * constructors take the kind from the caller. On each call, invoke casts the captured values to
 * the types its branch expects and treats its single argument differently per kind: as a
 * LazyListScope or LazyGridScope to add items, as an event or effect to dispatch to callbacks, as
 * a Context to build a web view, or as a plain value to forward. The fields are fixed at
 * construction, so changes made on a call go to captured MutableState holders, view models, scopes
 * and callbacks, or to objects the call creates.
 */
package unnamed

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import com.mirarel.nextory.R
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import com.mirarel.nextory.bookcard.BookCardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each secondary constructor takes its arguments in its own order and passes them by position to
 * the general five-argument constructor, so a parameter's name, not its place in the list, tells
 * which field it fills.
 */
class MultiSwitchLambda : Function1<Any?, Any?> {
    /**
     * Kind 7, the text-change handler: the ReviewUiState, listed second here, becomes third, and
     * the scope, listed third, becomes second.
     */
    constructor(
        first: (Any?) -> Any?,
        third: ReviewUiState,
        second: CoroutineScope,
        fourth: ScrollState
    ) : this(first, second, third, fourth, 7)

    /**
     * Kind 9, the web view factory: the scroll callback fills third, the mutable state fourth, the
     * Uri handler first and the scope second.
     */
    constructor(
        third: ScrollChangedCallback,
        fourth: MutableState<*>,
        first: (Any?) -> Any?,
        second: CoroutineScope
    ) : this(first, second, third, fourth, 9)

    /**
     * Kind 5, the consume click handler: the state, card state, view model and callback fill
     * fourth, first, second and third.
     */
    constructor(
        fourth: State<*>,
        first: BookCardState,
        second: BookCardViewModel,
        third: ConsumeCallback
    ) : this(first, second, third, fourth, 5)

    /**
     * Takes the function-typed value after the other three captured values and moves it to first;
     * the kind is passed through unchanged.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        first: (Any?) -> Any?,
        kind: Int
    ) : this(first, second, third, fourth, kind)

    /**
     * Stores the arguments as given; nothing ties the kind to the types of the captured values, so
     * a mismatch surfaces only as a ClassCastException when invoke runs that branch.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Uses kind 18, which invoke handles in its else branch.
     */
    constructor(
        second: ArrayList<*>,
        third: WindowSizeClass,
        first: (Any?) -> Any?,
        fourth: () -> Any?
    ) : this(first, second, third, fourth, 18)

    /**
     * The expected type of value depends on the kind, as each branch casts it; kinds 9 and 6
     * return the object they create, every other branch returns Unit, and an argument of the wrong
     * type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        val capturedFourth = fourth
        val capturedSecond = second
        val capturedFirst = first
        val capturedThird = third
        // Any kind not listed below, such as 18 from the window-size constructor, falls to the
        // else branch.
        return when (kind) {
            17 -> {
                // The three MutableState values are read when invoke runs, so the callback gets
                // the latest two strings and flag rather than values from construction.
                val offer = (capturedSecond as MutableState<*>).value as String
                val constraints = (capturedThird as MutableState<*>).value as String
                val bookTitle = (capturedFourth as MutableState<*>).value as Boolean
                (capturedFirst as (Any?, Any?, Any?) -> Any?).invoke(
                    offer,
                    constraints,
                    bookTitle
                )
                Unit
            }
            16 -> {
                // The keyboard is hidden whenever a controller is present, even when the call
                // below is skipped.
                val insets = capturedFirst as SoftwareKeyboardController?
                if (insets != null) {
                    insets.hide()
                }
                val max = Dimens2.SheetMaxWidth
                // Second is called only when both strings are non-empty; with text in third and
                // nothing in fourth, the keyboard still hides but second is not called.
                if ((capturedThird as MutableState<String>).value.isNotEmpty() &&
                    (capturedFourth as MutableState<String>).value.isNotEmpty()
                ) {
                    val condition = (capturedThird as MutableState<String>).value
                    val listenProgress = (capturedFourth as MutableState<String>).value
                    val audiobookItem =
                        capturedSecond as (Any?, Any?) -> Any?
                    audiobookItem.invoke(condition, listenProgress)
                }
                Unit
            }
            15 -> {
                val hidden = value as TextLayoutResult
                // A layout of zero height changes neither the style nor the flag.
                if (hidden.size.height > 0) {
                    // Overflow while the first style is active swaps in the second style and
                    // returns without setting the flag; if the text in the second style overflows
                    // again, the style no longer equals first, so the fourth flag becomes true. A
                    // layout that fits also sets the flag, so any non-empty layout that ends
                    // without a swap sets it.
                    if (hidden.didOverflowHeight) {
                        val styleState = capturedThird as MutableState<TextStyle>
                        if (styleState.value == capturedFirst as TextStyle) {
                            styleState.value = capturedSecond as TextStyle
                            return Unit
                        }
                    }
                    (capturedFourth as MutableState<Boolean>).value = true
                }
                Unit
            }
            14 -> {
                val contentIfNotHandled = value as LazyListScope
                // The selection header is added before the paged items, so it sits above all of
                // them in the list.
                contentIfNotHandled.item {
                        SelectionHeader(capturedSecond as () -> Unit)
                }
                val pagedItems = capturedFirst as LazyPagingItems<*>
                val currentTrack = pagedItems.itemCount
                val selection = capturedThird as Set<*>
                // Keys for the paged items come from itemKey, with a selector built from the
                // captured selection set.
                val onSkip = (pagedItems as LazyPagingItems<Any>).itemKey(
                    DispatchingLambda(selection, 9) as (Any) -> Any
                )
                ComposeCalls.lazyItems(contentIfNotHandled,
                    currentTrack,
                    onSkip, null,
                    composableLambdaInstance(
                        -780820827,
                        true,
                        ComposeItemContentLambda(
                            pagedItems,
                            selection,
                            capturedFourth as (Any?, Any?) -> Any?,
                            2
                        )
                    )
                )
                // A trailing item is added only while more pages are being appended and more than
                // 12 items exist: with 12 items nothing is added, with 13 it is.
                if (
                    pagedItems.loadState.append == LoadState.Loading &&
                    pagedItems.itemCount > 12
                ) {
                    ComposeCalls.lazyItem(contentIfNotHandled, PagedListSingletons.firstLambda)
                }
                Unit
            }
            13 -> {
                // Adds one leading item built from the third list and the fourth callback, then
                // one row per element of the second list.
                val contentIfNotHandled = value as LazyListScope
                val shippingAddresses = capturedThird as ArrayList<*>
                val onRestartedAction = capturedFourth as () -> Any?
                ComposeCalls.lazyItem(contentIfNotHandled,
                    composableLambdaInstance(
                        889406581,
                        true,
                        ComposeLambdas(5, shippingAddresses, onRestartedAction)
                    )
                )
                // MappingFunction(18) is combined with the row list by SliderEventReporter to give
                // row keys; content types are built the same way from NullContentType.
                val keyFunction = MappingFunction(18)
                val rowItems = capturedSecond as List<*>
                ComposeCalls.lazyItems(contentIfNotHandled,
                    rowItems.size,
                    SliderEventReporter(8, keyFunction, rowItems),
                    SliderEventReporter(9, NullContentType, rowItems),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        RowItemContent(rowItems, capturedFirst as (Any?) -> Any?, 2)
                    )
                )
                Unit
            }
            12 -> {
                // The first three effects are matched with equality, while RequestPermissionEffect
                // matches any instance of that type; a permission request calls fourth with true,
                // and any other event throws NoWhenBranchMatchedException.
                val event = value as Any
                when {
                    event == SkipEffect -> (capturedFirst as () -> Any?).invoke()
                    event == ContinueEffect -> (capturedSecond as () -> Any?).invoke()
                    event == UiEvent.NavigateBackEvent -> (capturedThird as () -> Any?).invoke()
                    event is RequestPermissionEffect -> {
                        val element = true
                        (capturedFourth as (Any) -> Any).invoke(element)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            10 -> {
                // Builds the language filter list in a fixed order: fixed item, header, fixed
                // item, rows from the second list, fixed item, filter item, fixed item, rows from
                // the third list.
                val contentIfNotHandled = value as LazyListScope
                ComposeCalls.lazyItem(contentIfNotHandled, LanguageFilterSingletons.firstLambda)
                val windowSizeClass = capturedFourth as WindowSizeClass
                contentIfNotHandled.item {
                        LanguagesFilterHeader(windowSizeClass)(this)
                }
                ComposeCalls.lazyItem(contentIfNotHandled, LanguageFilterSingletons.secondLambda)
                val takeDrops =
                    capturedSecond as ArrayList<*>
                val onItemClick = capturedFirst as (Any?) -> Unit
                // No key is passed, so Compose keys these rows by position, and a row inserted at
                // the top shifts the key of every row below it.
                contentIfNotHandled.items(
                    takeDrops.size,
                    null,
                    SliderEventReporter(0, NullContentType, takeDrops) as (Int) -> Any?,
                ) { index ->
                        LazyItemRenderer(
                            0,
                            takeDrops as ArrayList<Any>,
                            windowSizeClass,
                            onItemClick,
                            index
                        )
                }
                ComposeCalls.lazyItem(contentIfNotHandled, LanguageFilterSingletons.thirdLambda)
                contentIfNotHandled.item {
                        LanguagesFilterItem(windowSizeClass)
                }
                ComposeCalls.lazyItem(contentIfNotHandled, LanguageFilterSingletons.fourthLambda)
                val activeLanguages =
                    capturedThird as List<*>
                // Rows of the third list use the same window size class and the same click
                // callback as the rows from the second list.
                ComposeCalls.lazyItems(contentIfNotHandled,
                    activeLanguages.size,
                    null,
                    SliderEventReporter(
                        1,
                        NullContentType,
                        activeLanguages
                    ),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        LazyItemContentLambda(
                            activeLanguages,
                            windowSizeClass,
                            onItemClick
                        )
                    )
                )
                Unit
            }
            9 -> {
                // The Context argument is used to build the view, which is then stored in the
                // fourth state so other code can reach this same instance.
                val webView = ScrollAwareWebView(value as Context, null, 0)
                (capturedFourth as MutableState<Any?>).value = webView
                webView.setOnScrollChangedCallback(
                    capturedThird as ScrollChangedCallback
                )
                // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT: full width,
                // with the height wrapping the content.
                webView.layoutParams = ViewGroup.LayoutParams(-1, -2)
                webView.settings.javaScriptEnabled = true
                // Page navigation handling gets the first callback, which takes a Uri, and the
                // second scope.
                webView.webViewClient = WebPageClient(
                    capturedFirst as (android.net.Uri) -> Unit,
                    capturedSecond as CoroutineScope
                )
                // The configured view is the result of this call.
                webView
            }
            8 -> {
                // Adds one grid cell per element of the second list; each cell renders with the
                // third string, the fourth window size class and the first click callback.
                val contentIfNotHandled = value as LazyGridScope
                val playlist = capturedSecond as List<*>
                ComposeCalls.lazyGridItems(contentIfNotHandled,
                    playlist.size,
                    null,
                    null,
                    IndexedListLambda(25, NullContentType, playlist),
                    composableLambdaInstance(
                        699646206,
                        true,
                        ListItemContent(
                            playlist as List<Any>,
                            capturedThird as String,
                            capturedFourth as WindowSizeClass,
                            capturedFirst as (Any) -> Unit,
                            1
                        )
                    )
                )
                Unit
            }
            7 -> {
                // The new text is forwarded to first before the check, so the update happens
                // whether or not a scroll follows.
                val offer = value as String
                (capturedFirst as (Any?) -> Any?).invoke(offer)
                // A case-sensitive prefix check against the text of the captured ReviewUiState:
                // with "Good" held, "Good book" starts the scroll-to-end coroutine, while "Goo"
                // does not.
                if (
                    offer.startsWith((capturedThird as ReviewUiState).text, false)
                ) {
                    val scope = capturedSecond as CoroutineScope
                    val scrollState = capturedFourth as ScrollState
                    // The scroll runs in a launched coroutine, so invoke returns without waiting
                    // for it.
                    scope.launch(block = ScrollToEndEffect(scrollState, null))
                }
                Unit
            }
            6 -> {
                val disposableEffectScope = value as DisposableEffectScope
                // Builds a lifecycle observer from the scope, focus requester and keyboard
                // controller, adds it to the owner's lifecycle, and returns a handler built from
                // the same owner and observer as the effect's result.
                val observer = LifecycleEventDispatcher(
                    capturedSecond as CoroutineScope,
                    capturedThird as FocusRequester,
                    capturedFourth as SoftwareKeyboardController,
                    0
                )
                val owner = capturedFirst as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                DisposableEffectHandler(0, owner, observer)
            }
            5 -> {
                // The Boolean argument chooses the logged action, ReadAndListen when true and Read
                // when false, and is also passed on to the callback.
                val clickHandler = value as Boolean
                val consumeModel =
                    capturedFourth as State<*>
                val consumeModel2 = (consumeModel.value as BookCardUiState).consumption.consumable
                // Nothing is logged and the callback is not called when the current state has no
                // consumable.
                if (consumeModel2 != null) {
                    val book = (consumeModel.value as BookCardUiState).bookId
                    val bookCardState = capturedFirst as BookCardState
                    // Collects format ids in their original order and skips HLS formats: with
                    // formats of id 1 (HLS) and id 2 (another type), the logged list is [2]. Each
                    // format is cast to Item2, so any other element type throws.
                    val filteredSizeProducts = ArrayList<Item2>()
                    for (element in bookCardState.formats) {
                        if ((element as Item2).type != FormatType.HLS) {
                            filteredSizeProducts += element
                        }
                    }
                    val sizeProducts =
                        ArrayList<Int>(filteredSizeProducts.size)
                    for (item in filteredSizeProducts) {
                        sizeProducts += item.id
                    }
                    val bookLabel = screenLabel(bookCardState.name)
                    val bookTitle = consumeModel2.contentType()
                    // Free play is logged as true only for a PlayableItem whose freePlay flag is
                    // set; every other consumable logs false.
                    val isFreePlay =
                        (consumeModel2 is PlayableItem) && consumeModel2.freePlay
                    // The action is logged through the view model before the callback runs.
                    val consumeAction = ConsumeAction.TapToConsume
                    val format = if (clickHandler) {
                        ListenAction.ReadAndListen
                    } else {
                        ListenAction.Read
                    }
                    (capturedSecond as BookCardViewModel).logListAction(
                        book,
                        sizeProducts,
                        bookLabel,
                        bookTitle,
                        isFreePlay,
                        consumeAction,
                        format
                    )
                    (capturedThird as ConsumeCallback).invoke(
                        consumeModel2,
                        clickHandler
                    )
                }
                Unit
            }
            4 -> {
                val contentIfNotHandled = value as LazyListScope
                // Branches on the type of the search result: filtered, grouped and empty results
                // add items, a SearchQuery adds none, and any other type throws
                // NoWhenBranchMatchedException.
                val filterState = capturedFirst as SearchResult
                val windowSizeClass = capturedSecond as WindowSizeClass
                val onResultClick = capturedFourth as (Any?, Any?) -> Any?
                if (filterState is FilteredSearchResults) {
                    val query = filterState.query
                    // Filtered results share one click handler built with variant 0; grouped and
                    // empty results use variants 1 and 2.
                    val onBookClick = SearchResultClick(onResultClick, 0)
                    val screenWidth = DimensionsUtil.forWindowSize(windowSizeClass).value
                    val magazines = filterState.magazines
                    val books = filterState.books
                    // Without magazines, one fixed item comes before the book rows, so 3 books
                    // give 4 items. With 2 magazines and no books, the list has a header, 2 rows
                    // and a fixed item, 4 items in all, and no book header.
                    if (magazines.isEmpty()) {
                        ComposeCalls.lazyItem(contentIfNotHandled, ComposableLambdaHolder2.firstLambda)
                        ComposeCalls.lazyItems(contentIfNotHandled,
                            books.size,
                            null,
                            IndexedListLambda(12, NullContentType, books),
                            composableLambdaInstance(
                                -632812321,
                                true,
                                ListRowContent(books, query, onBookClick, screenWidth, 1)
                            )
                        )
                    } else {
                        ComposeCalls.lazyItem(contentIfNotHandled,
                            "magazine_matches_header",
                            composableLambdaInstance(
                                267147589,
                                true,
                                TrendingHeaderContent(screenWidth, 0)
                            )
                        )
                        ComposeCalls.lazyItems(contentIfNotHandled,
                            magazines.size,
                            null,
                            IndexedListLambda(13, NullContentType, magazines),
                            composableLambdaInstance(
                                -632812321,
                                true,
                                ListRowContent(magazines, query, onBookClick, screenWidth, 2)
                            )
                        )
                        ComposeCalls.lazyItem(contentIfNotHandled, ComposableLambdaHolder2.secondLambda)
                        // The book header and book rows follow the magazines only when at least
                        // one book matched.
                        if (books.isNotEmpty()) {
                            ComposeCalls.lazyItem(contentIfNotHandled,
                                "book_matches_header",
                                composableLambdaInstance(
                                    -1218956512,
                                    true,
                                    TrendingHeaderContent(screenWidth, 1)
                                )
                            )
                            ComposeCalls.lazyItems(contentIfNotHandled,
                                books.size,
                                null,
                                IndexedListLambda(11, NullContentType, books),
                                composableLambdaInstance(
                                    -632812321,
                                    true,
                                    ListRowContent(books, query, onBookClick, screenWidth, 0)
                                )
                            )
                        }
                    }
                } else if (filterState is GroupedSearchResults) {
                    val screenWidth = DimensionsUtil.forWindowSize(windowSizeClass).value
                    val query = filterState.query
                    val onItemClick = SearchResultClick(onResultClick, 1)
                    val context = capturedThird as Context
                    // Both messages are loaded from resources on each call; the first is formatted
                    // with the query, and both go to the suggestion header.
                    val noResultsForQuery = context.getString(
                        R.string.search_results_no_results_microcopy_search_string,
                        query
                    )
                    val noResults = context.getString(R.string.search_results_no_results_microcopy)
                    AutocompleteList.suggestionHeader(
                        contentIfNotHandled,
                        noResultsForQuery,
                        noResults,
                        screenWidth
                    )
                    val results = filterState.results
                    // One row per grouped result follows the header, each using the shared click
                    // handler and dimension value.
                    ComposeCalls.lazyItems(contentIfNotHandled,
                        results.size,
                        null,
                        IndexedListLambda(14, NullContentType, results),
                        composableLambdaInstance(
                            -632812321,
                            true,
                            TrendingItemContent(results, onItemClick, screenWidth, 1)
                        )
                    )
                } else if (filterState is EmptySearchResult) {
                    val query = filterState.query
                    val onItemClick = SearchResultClick(onResultClick, 2)
                    val screenWidth = DimensionsUtil.forWindowSize(windowSizeClass).value
                    // An empty result shows two keyed items: a header, then a no-result item that
                    // carries the query and the click handler.
                    ComposeCalls.lazyItem(contentIfNotHandled,
                        "no_result_header",
                        composableLambdaInstance(
                            182953486,
                            true,
                            TrendingHeaderContent(screenWidth, 2)
                        )
                    )
                    ComposeCalls.lazyItem(contentIfNotHandled,
                        "no_result",
                        composableLambdaInstance(
                            215391095,
                            true,
                            NoResultContent(screenWidth, onItemClick, query)
                        )
                    )
                } else if (filterState !is SearchQuery) {
                    throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // Forwards to the Media3 library session: second is the controller, third the query,
            // the Int argument the result count and fourth the optional library params.
            3 -> {
                (capturedFirst as AudioPlaybackService).mediaLibrarySession.notifySearchResultChanged(
                    capturedSecond as androidx.media3.session.MediaSession.ControllerInfo,
                    capturedThird as String,
                    value as Int,
                    capturedFourth as androidx.media3.session.MediaLibraryService.LibraryParams?
                )
                Unit
            }
            2 -> {
                val result = value as LazyListScope
                val clickHandler = capturedFirst as LazyPagingItems<*>
                // While refresh is loading, a single placeholder item replaces the list.
                if (clickHandler.loadState.refresh is LoadState.Loading) {
                    ComposeCalls.lazyItem(result, ComposableLambdaHolder4.lambdaInstance)
                } else {
                    // Each slot reads its review through the paging items' get, which also tells
                    // Paging that the item was accessed; no key is passed, so slots are keyed by
                    // position.
                    result.items(clickHandler.itemCount) { index ->
                        val review = clickHandler[index] as Review?
                        // A null item leaves this slot empty; the own review opens for editing.
                        if (review != null) {
                            val state = capturedSecond as ReviewsContentState
                            // isOwn compares the review's id with the user's review id held by the
                            // captured state.
                            val isOwn = review.id == state.userReviewId
                            val handler = capturedFourth as NavigationCallbacks
                            // Because remember is keyed on handler, state, review and isOwn, a new
                            // CallbackAction is built only when one of them changes; otherwise the
                            // same action is kept across recompositions.
                            val onClick = androidx.compose.runtime.remember(handler, state, review, isOwn) { CallbackAction(handler, state, review, isOwn) }
                            ReviewListItem(
                                capturedThird as WindowSizeClass,
                                { onClick() },
                                iconSize = review.rating, text = review.body, name = review.userName, isCollapsed = false,
                            )
                        }
                    }
                }
                Unit
            }
            1 -> {
                // Adds one row per card item, with keys from IndexKeyLambda(2) and content built
                // from the card state, window size class, focus manager and first callback.
                val items = value as LazyListScope
                val playlist = capturedSecond as CardListState
                val audioFile = playlist.items
                val keyFunction = IndexKeyLambda(2)
                ComposeCalls.lazyItems(items,
                    audioFile.size,
                    IndexedListLambda(7, keyFunction, audioFile),
                    IndexedListLambda(8, NullContentType, audioFile),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        ItemContentLambda(
                            audioFile,
                            playlist,
                            capturedThird as WindowSizeClass,
                            capturedFourth as FocusManager,
                            capturedFirst as (Any?) -> Any?,
                            0
                        )
                    )
                )
                Unit
            }
            0 -> {
                // A DelegatedListEffect is passed to first unchanged, and a ScrollListEffect
                // launches ScrollToSelectedItem on the second scope with the list state and the
                // fourth state, with invoke returning without waiting; any other effect throws.
                when (val effect = value as ListEffect) {
                    is DelegatedListEffect -> (capturedFirst as (Any?) -> Any?).invoke(
                        effect
                    )
                    is ScrollListEffect -> {
                        (capturedSecond as CoroutineScope).launch(
                            block = ScrollToSelectedItem(
                                capturedThird as LazyListState,
                                capturedFourth as State<*>,
                                null
                            )
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            else -> {
                // Handles kind 18 and any other unlisted kind: one row per element of the second
                // list, keyed through SubCategoryKey and rendered by LazyItemRenderer variant 1
                // with the first callback.
                val generatorState = value as LazyListScope
                val keyFunction = SubCategoryKey
                val items =
                    (capturedSecond as ArrayList<Any>)
                val windowSizeClass = capturedThird as WindowSizeClass
                generatorState.items(
                    items.size,
                    SliderEventReporter(20, keyFunction, items) as (Int) -> Any,
                    SliderEventReporter(21, NullContentType, items) as (Int) -> Any?,
                ) { index ->
                        LazyItemRenderer(
                            1,
                            items,
                            windowSizeClass,
                            capturedFirst as (Any) -> Unit,
                            index
                        )
                }
                // The continue button, which calls the fourth callback, is added after every row,
                // so it ends the list.
                generatorState.item {
                    with(
                        ContinueButtonItem(
                            capturedFourth as () -> Unit,
                            windowSizeClass
                        )
                    ) { Content() }
                }
                Unit
            }
        }
    }

    // Selects which of the captured behaviours invoke runs.
    val kind: Int
    /**
     * These fields are typed Any? so that one class can serve every kind; which of them a branch
     * reads, and as what type, is set by its case in invoke.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
}
