/*
 * Adapts one upstream flow to many different consumers, switching on the integer kind to decide
 * how each emitted value is cast, filtered, transformed or forwarded. Kind selects the branch in
 * emit, and downstream and owner are cast to whatever that branch needs, so the three constructor
 * arguments must match for the chosen kind or a ClassCastException is thrown when the first value
 * arrives. Most branches end by emitting to downstream as a FlowCollector, but some instead call
 * lambdas, navigate, launch work in a view model scope or notify a listener. State lives only in
 * the owners, such as reader or filter view models, and persists between emissions.
 */
package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import androidx.work.impl.model.WorkSpec
import com.mirarel.nextory.bookcard.BookCardViewModel
import com.mirarel.nextory.bookcard.formats.FormatsViewModel
import com.mirarel.nextory.bookcard.reviews.AllReviewsViewModel
import com.mirarel.nextory.common.download.core.DownloadTask
import com.mirarel.nextory.common.download.core.exceptions.StorageUnavailableException
import com.mirarel.nextory.epub.ui.BaseReaderViewModel
import com.mirarel.nextory.epub.ui.ReaderViewModel
import com.mirarel.nextory.home.HomeViewModel
import com.mirarel.nextory.library.libraryproducts.LibraryProductsViewModel
import com.mirarel.nextory.library.options.OptionsViewModel
import com.mirarel.nextory.models.library.LibraryListType
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.navigation.error.formatfilters.DestinationFormatFiltersErrorViewModel
import com.mirarel.nextory.onboarding.OnBoardingViewModel
import com.mirarel.nextory.recommendedbooks.RecommendedBooksViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Flow collector whose behaviour is chosen by [kind]; [downstream] and [owner] hold the collaborators of that kind. */
class TaggedFlowCollector(
    val kind: Int,
    val downstream: Any?,
    val owner: Any?,
) : FlowCollector<Any?> {

    /**
     * Fixes kind to 17 and stores the suspend predicate as owner, so emit later passes it to each
     * Rule value.
     */
    constructor(
        downstream: FlowCollector<*>,
        predicate: suspend (Any?) -> Any?,
    ) : this(17, downstream, predicate)

    /**
     * Fixes kind to 19 and keeps userId as owner for building the per-user preference key names;
     * preferencesSource is not stored.
     */
    constructor(
        downstream: FlowCollector<*>,
        preferencesSource: PreferencesDataSource,
        userId: Long,
    ) : this(19, downstream, userId)

    /**
     * Each value is handled fully, including any suspend emit or update, before emit returns, so
     * upstream is held back until the branch finishes.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Kinds with no matching branch, including negatives and anything above 22, fall to the
        // else branch.
        when (kind) {
            // Forwards only events whose productId equals the reviews screen's product id; all
            // others are dropped silently.
            0 -> {
                val event = value as WritingGoalEvent
                if (event.productId == (owner as AllReviewsViewModel).args.productId) {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                val prefs = value as EpubPreferences
                val viewModel = owner as BaseReaderViewModel
                // The flag only ever goes from false to true: an AudioFormat value arriving first
                // is dropped, the first non-audio value sets it, and from then on every value,
                // audio or not, is forwarded.
                val shouldEmit = viewModel.hasEmittedInitialPreferences || prefs.format !is AudioFormat
                viewModel.hasEmittedInitialPreferences = shouldEmit
                if (shouldEmit) {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            // Same product-id filter as kind 0, but compared against the book card view model's
            // productId.
            2 -> {
                val event = value as WritingGoalEvent
                if (event.productId == (owner as BookCardViewModel).productId) {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            // Keeps the list order and emits even when nothing matches, so an empty owner id list
            // yields an empty list downstream.
            3 -> {
                val list = value as List<ChatTranscript>
                val ids = owner as List<*>
                (downstream as FlowCollector<Any?>).emit(list.filter { ids.contains(it.id) })
            }
            // An empty success list becomes a failure, so downstream never sees an empty category
            // list; a non-empty one is mapped item by item through the owner function.
            4 -> {
                val result = value as OptionalList<*>
                val mapped = when (result) {
                    is SuccessResult<*> -> {
                        val data = result.value as List<SqliteTransaction>
                        if (data.isEmpty()) FailureResult(
                            IllegalStateException("Empty categories")
                        ) else OptionalListSuccess(
                            data.map { (owner as (SqliteTransaction) -> Any?).invoke(it) }
                        )
                    }
                    is ErrorResult -> FailureResult(result.error)
                    else -> throw NoWhenBranchMatchedException()
                }
                (downstream as FlowCollector<Any?>).emit(mapped)
            }
            // The chosen filter name is stored on the view model, so it is picked once and reused
            // by later emissions.
            5 -> {
                val formatFilters = value as List<Schema>
                val viewModel = owner as DestinationFormatFiltersErrorViewModel
                // Picks the first hidden filter; if every filter is shown or the list is empty the
                // name stays null and is tried again on the next value.
                if (viewModel.currentFilterName == null) {
                    viewModel.currentFilterName = formatFilters.firstOrNull { !it.show }?.formatName
                }
                val currentFilter = formatFilters.firstOrNull { it.formatName == viewModel.currentFilterName }
                // When the remembered filter has been turned back on, the enable handler is
                // launched without suspending this emit; the filter is still emitted, and null is
                // emitted when no filter has that name.
                if (currentFilter?.show == true) {
                    viewModel.viewModelScope.launch {
                        viewModel.onFormatFilterEnabled()
                    }
                }
                (downstream as FlowCollector<Any?>).emit(currentFilter)
            }
            // Nothing is emitted here; a non-null value triggers a profile update on the updater's
            // dispatcher, and null values are ignored.
            6 -> {
                val profile = value as ChatRequest?
                if (profile != null) {
                    val updater = downstream as ProfileUpdater
                    val profileKey = owner as String
                    withDispatcher(updater.dispatcher as AppDispatcher) {
                        updater.updateProfile(profile, profileKey)
                    }
                }
            }
            // Storage is rechecked for every progress value, before it is forwarded.
            7 -> {
                val progress = (value as Number).toFloat()
                val result = (owner as DownloadTask).storageChecker.checkStoragePrerequisites()
                val prerequisitesState = (result as? OperationSuccess)?.value as StoragePrerequisites?
                if (prerequisitesState == null || !prerequisitesState.isStorageAvailable) {
                    throw StorageUnavailableException()
                }
                (downstream as FlowCollector<Any?>).emit(progress)
            }
            // Idle runs the downstream lambda and NoOp runs the owner lambda; any other state
            // throws.
            8 -> {
                when (value as SyncState) {
                    is Idle -> (downstream as () -> Any?).invoke()
                    is NoOp -> (owner as () -> Any?).invoke()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Only Paused and Playing are forwarded, and only while the holder has a web view
            // whose initialized value is true; anything else, including a missing web view or a
            // null initialized state, is dropped.
            9 -> {
                val playerStatus = value as PlayerStatus
                if (playerStatus == Paused || playerStatus == Playing) {
                    val holder = owner as Holder
                    val webView = holder.webView
                    if (webView != null) {
                        val wv = webView
                        val initializedState = wv.initialized
                        if (initializedState?.value == true) {
                            (downstream as FlowCollector<Any?>).emit(value)
                        }
                    }
                }
            }
            // Forwards when the sets share at least one key: updated keys {a, b} against filter
            // {b, c} intersect in {b} and pass, while {a} alone is dropped.
            10 -> {
                val keys = (value as UpdateEvent).updatedKeys
                if (keys.intersect((owner as UpdatedKeysFilter).keys).isNotEmpty()) {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            11 -> {
                val layoutInfo = (value as ViewZoomInfo).info
                (owner as ZoomInfoReader).javaClass
                val bounds = layoutInfo.filterNotNull().firstOrNull() as? IntPair
                if (bounds != null) {
                    (downstream as FlowCollector<Any?>).emit(bounds)
                }
            }
            // The first text format and the first audio format are used; a missing one gives id 0
            // in the UI state and null in the emitted event, and a null series name is stored as
            // an empty string.
            12 -> {
                val book = value as Product
                val textFormat = book.formats.filterIsInstance<TextFormat>().firstOrNull()
                val audioFormat = book.formats.filterIsInstance<AudioFormat>().firstOrNull()
                val isMagazine = book.type == ProductType.MAGAZINE
                val seriesName = book.seriesName
                val validSeriesName = seriesName ?: ""
                (owner as FormatsViewModel).uiModel.update { state ->
                    state.copy(
                        productId = book.id,
                        audioFormatId = audioFormat?.id ?: 0,
                        textFormatId = textFormat?.id ?: 0,
                        title = book.title,
                        seriesName = validSeriesName,
                        isMagazine = isMagazine,
                    )
                }
                (downstream as FlowCollector<Any?>).emit(
                    BookLoadedEvent(book.id, audioFormat, textFormat),
                )
            }
            // Null items are removed before mapping, so toListItem only receives non-null
            // products.
            13 -> {
                val viewModel = owner as LibraryProductsViewModel
                val productPage = (value as ProductPage)
                    .filterItems { product -> product != null }
                    .mapItems { product -> viewModel.toListItem(product) }
                (downstream as FlowCollector<Any?>).emit(productPage)
            }
            // Nothing is emitted downstream; each value navigates to feedback and then starts a
            // home reload without suspending this emit.
            14 -> {
                val navigationData = value as LocationContextImpl
                val navController = (downstream as Processor).navController
                val productId = navigationData.productId
                val pagesRead = navigationData.pagesRead
                val booksRead = navigationData.booksRead
                val location = navigationData.location
                // Page and book counts are passed as strings, so a count of 12 becomes "12".
                FeedbackNavigation.navigateToFeedback(
                    navController = navController,
                    productId = productId,
                    pagesRead = pagesRead.toString(),
                    booksRead = booksRead.toString(),
                    location = location,
                )
                val viewModel = owner as HomeViewModel
                viewModel.viewModelScope.launch {
                    viewModel.homeLoad(false)
                }
            }
            // Each Unit emits a newly obtained flow object itself, not its values, so downstream
            // receives a flow of flows.
            15 -> {
                value as Unit
                val flow = (owner as OnBoardingViewModel).catalogRepo.observeProduct()
                (downstream as FlowCollector<Any?>).emit(flow)
            }
            16 -> {
                val book = value as Product
                val bookInfo = book.formats.toBook()
                val uiState = (owner as OptionsViewModel).uiState
                val bookFormats = book.formats
                val primaryFormat = bookFormats.preferredFormat()
                val formatId = primaryFormat?.id
                // A format list with no entries gives false here and true for the all check below,
                // since any and all behave so on empty collections.
                val shareInfo = bookFormats.any { it.state.canBeShared() }
                val isNotAvailable = bookFormats.all { it.state.canBeSavedToLibrary() }
                val userProductId = book.userProductId
                val shareUrl = book.shareUrl
                // The state is updated before the book is forwarded, so collectors of both see a
                // consistent product.
                uiState.update {
                    it.copy(
                        productId = book.id,
                        productName = book.title,
                        coverUrl = bookInfo.productName,
                        productType = book.type,
                        formatId = formatId,
                        userProductId = userProductId,
                        noInternetTitle = isNotAvailable,
                        updatedAtMillis = shareInfo,
                        productWriter = bookFormats,
                        authorNames = shareUrl,
                    )
                }
                (downstream as FlowCollector<Any?>).emit(book)
            }
            // Each Rule is run with the predicate stored by the first secondary constructor, and
            // its result is forwarded whatever it is.
            17 -> {
                val action = value as Rule
                val result = action.invoke(owner as (suspend (Any?) -> Any?))
                (downstream as FlowCollector<Any?>).emit(result)
            }
            18 -> {
                val list = value as List<ItemPair>
                val result = mutableListOf<ItemPair>()
                for (entry in list) {
                    val book = entry.first as Product
                    // Only the ONGOING list type filters; for ongoing lists an entry is skipped
                    // when its first audio format has no progress position, and every other type
                    // keeps all entries.
                    if ((owner as LibraryListType) == LibraryListType.ONGOING) {
                        val audioFormat = book.formats.filterIsInstance<AudioFormat>().firstOrNull()
                        val positionSeconds = audioFormat?.progress?.position
                        if (positionSeconds == null) continue
                    }
                    result.add(entry)
                }
                (downstream as FlowCollector<Any?>).emit(result.take(25))
            }
            // Every flag comes from a key suffixed with the user id, for example
            // "saveforlater_tooltip_displayed_42" for user 42, so flags never leak between
            // accounts; a missing key reads as false.
            19 -> {
                val preferences = value as Preferences
                val identifier = owner as Long
                val userId = identifier
                val saveForLaterEnabled = preferences[booleanPreferencesKey("saveforlater_tooltip_displayed_$userId")] as Boolean? ?: false
                val sortAndFilterEnabled = preferences[booleanPreferencesKey("sortandfilter_tooltip_displayed_$userId")] as Boolean? ?: false
                val playerProgressBarEnabled = preferences[booleanPreferencesKey("playerprogressbar_tooltip_displayed_$userId")] as Boolean? ?: false
                val saveForLaterCustomListEnabled = preferences[booleanPreferencesKey("saveforlater_customlist_tooltip_displayed_${userId}")] as Boolean? ?: false
                val libraryCustomListEnabled = preferences[booleanPreferencesKey("library_customlist_tooltip_displayed_$userId")] as Boolean? ?: false
                val bookmarkWithNotesEnabled = preferences[booleanPreferencesKey("bookmarkwithnotes_tooltip_displayed_$userId")] as Boolean? ?: false
                val referralBannerEnabled = preferences[booleanPreferencesKey("referral_banner_settings_closed_$userId")] as Boolean? ?: false
                (downstream as FlowCollector<Any?>).emit(
                    TooltipFlags(
                        isFirstSaveForLaterTooltipDisplayed = saveForLaterEnabled,
                        isFirstCustomListSaveForLaterTooltipDisplayed = saveForLaterCustomListEnabled,
                        isFirstLibraryScreenCustomListTooltipDisplayed = libraryCustomListEnabled,
                        isFirstLibraryScreenSortingTooltipDisplayed = sortAndFilterEnabled,
                        isFirstPlayerProgressTooltipDisplayed = playerProgressBarEnabled,
                        isFirstPlayerScreenBookmarkNotesTooltipDisplayed = bookmarkWithNotesEnabled,
                        isFirstReferralBannerClosed = referralBannerEnabled,
                    ),
                )
            }
            // Pairs the owner with each incoming list; the list is passed through unchanged.
            20 -> {
                val list = value as List<*>
                val playChapter = owner as ActionLogModel
                (downstream as FlowCollector<Any?>).emit(ItemPair(playChapter, list))
            }
            // The value is only checked for its type; the emitted number depends solely on the
            // view model's preview flag, 10 when it is set and 100 otherwise.
            21 -> {
                value as ReaderToolbar
                val isPreviewOnly = (owner as ReaderViewModel).isPreviewOnly
                val progressValue = if (isPreviewOnly) 10.0 else 100.0
                val progressPercent = progressValue.toFloat()
                (downstream as FlowCollector<Any?>).emit(progressPercent)
            }
            // A null product is forwarded as null without fetching recommendations.
            22 -> {
                val viewModel = owner as RecommendedBooksViewModel
                val book = value as Product?
                if (book == null) {
                    (downstream as FlowCollector<Any?>).emit(null)
                } else {
                    // Only the first author and first narrator are used; an empty list gives a
                    // null id, which is still passed to the fetch.
                    val author = book.authors.firstOrNull() as AiSuggestionsResponse?
                    val authorId = author?.id
                    val narratorId = book.narrators.firstOrNull()?.id
                    val typeString = book.type.type
                    val recommendationsResult = viewModel.recommendationsRepository.fetchRecommendations(
                        book.id,
                        authorId,
                        narratorId,
                        typeString,
                    )
                    // A result that unwraps to null becomes an empty list, so the pair is always
                    // emitted with a list; each item is created in the view model scope.
                    val books = recommendationsResult.unwrap() as List<RecommendationItem>?
                    val recommendedBooksList = books?.map { it ->
                        it.create(viewModel.viewModelScope)
                    } ?: emptyList()
                    val compositeData = ItemPair(book, recommendedBooksList)
                    (downstream as FlowCollector<Any?>).emit(compositeData)
                }
            }
            else -> {
                // No value is emitted here; each constraints update is reported to the listener
                // together with the owner's WorkSpec.
                val constraintsUpdate = value as ConstraintsUpdate
                val workSpec = owner as WorkSpec
                (downstream as ConstraintsStateListener).onStateChanged(workSpec, constraintsUpdate)
            }
        }
    }
}
