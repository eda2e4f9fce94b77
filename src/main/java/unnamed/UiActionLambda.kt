/*
 * Packs many zero-argument UI callbacks into one class: the kind code given at construction
 * selects a branch of invoke, and that branch casts the three untyped slots to the types it needs.
 * Each branch reads its slots again on every call, so state values are taken at the moment of the
 * click, not at construction. The secondary constructors fix the slot order for kinds 7, 21 and
 * 16. A slot of the wrong type makes its cast throw ClassCastException when invoked. Any kind not
 * listed falls to the final branch, and every branch returns Unit.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.core.android.utils.ShareLinkBroadcastReceiver
import com.mirarel.nextory.epub.ui.ReaderFragment
import com.mirarel.nextory.login.partners.PartnersLoginViewModel
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.onboarding.OnBoardingViewModel
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import com.mirarel.nextory.productslist.ProductsListViewModel
import com.mirarel.nextory.search.SearchScreenViewModel
import com.mirarel.nextory.sortandfilters.ActiveFiltersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because SheetState, used by kind 5, is an experimental Material 3 API.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class UiActionLambda(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * Kind 7 keeps the arguments in order: pager state, the callback for the first page, and the
     * scope that runs the scroll.
     */
    constructor(pagerState: PagerState, onFirstPage: () -> Unit, scope: CoroutineScope) :
        this(pagerState, onFirstPage, scope, 7)

    /**
     * Kind 21 reorders the arguments so the fragment goes to primary, the context to secondary and
     * the chat state to tertiary, which is the order that branch casts.
     */
    constructor(chatState: State<*>, fragment: ReaderFragment, context: Context) :
        this(fragment, context, chatState, 21)

    /**
     * Kind 16 keeps the arguments in order: focus manager, done callback, then the focused flag.
     */
    constructor(focusManager: FocusManager, onDone: () -> Unit, focusedState: MutableState<*>) :
        this(focusManager, onDone, focusedState, 16)

    override operator fun invoke(): Any? = when (kind) {
        // Kind 5 launches the sheet hide. When that job completes, whether normally, by failure or
        // by cancellation, SwitchLambda kind 8 is invoked with the sheet, the enabled flag and the
        // completion cause.
        5 -> {
            val sheet = secondary as SheetState
            val scope = primary as CoroutineScope
            val enabled = tertiary as MutableState<Boolean>

            val hide = HideSheet(sheet)
            scope
                .launch { hide() }
                .invokeOnCompletion { SwitchLambda(8, sheet, enabled).invoke(it) }
            Unit
        }

        // Kind 23 removes every filter offered by the current search results from the
        // active-filters view model, then logs a search event carrying the active filters.
        23 -> {
            val searchStateHolder = tertiary as State<SearchScreenViewState>
            val resultsState = searchStateHolder.value.searchState as? ResultsState
            val filtersViewModel = secondary as ActiveFiltersViewModel

            // If the search state is not a ResultsState, nothing is removed, but the event below
            // is still logged.
            resultsState?.let {
                val filtersArr = flattenFilters(it.results.filterGroups)
                    .map { filter -> filter.id }
                filtersViewModel.removeFilters(filtersArr)
            }

            val activeFilters = filtersViewModel.activeFilters.value
            val viewModel = primary as SearchScreenViewModel

            viewModel.analytics.logEvent(
                CollectionUtils2.searchEvent(
                    filterGroups = activeFilters,
                    keyword = null,
                    voiceSearch = null,
                    trigger = null,
                    screenName = "Search results books",
                    searchAfterReconnect = false,
                ),
            )
            Unit
        }

        // Kind 7 runs the callback instead of scrolling when on page 0. For example, currentPage 0
        // calls the callback, while currentPage 2 launches PagerScrollCoroutine4 on the given
        // scope.
        7 -> {
            val pager2State = primary as PagerState
            val errorCallback = secondary as () -> Unit
            val coroutineScope = tertiary as CoroutineScope

            if (pager2State.currentPage == 0) {
                errorCallback.invoke()
            } else {
                val pagerScrollCoroutine = PagerScrollCoroutine4(pager2State)
                coroutineScope.launch(block = pagerScrollCoroutine)
            }
            Unit
        }

        // Kind 1 passes the player's media id and the playback state's isPreview flag to the
        // callback. Kind 0 below does the same with the same slots.
        1 -> {
            val viewModel = secondary as AudioPlayerViewModel
            val trackId = viewModel.mediaId
            val playbackIsPlaying =
                (tertiary as State<PlayerPlaybackState>).value.isPreview
            (primary as (MediaId, Boolean) -> Unit).invoke(trackId, playbackIsPlaying)
            Unit
        }

        // Kind 13 removes the entry keyed by the secondary string from a copy of the
        // applied-filters map, assigns the copy back, and resets the tertiary state to null. The
        // map that was published before is left untouched, and a missing key still reassigns an
        // equal copy.
        13 -> {
            val appliedFiltersState = primary as MutableState<Map<String, String>>
            val state0State = tertiary as MutableState<String?>
            val filtersMap = appliedFiltersState.value.toMutableMap()
            val cfg = secondary as String
            val updatedFilters = filtersMap
                .also {
                    it.remove(cfg)
                }
            appliedFiltersState.value = updatedFilters
            state0State.value = null
            Unit
        }

        9 -> {
            // dropUnlessStateIsAtLeast's click: the block runs only while the owner is at least at the state.
            if ((primary as LifecycleOwner).lifecycle.currentState.isAtLeast(secondary as Lifecycle.State)) {
                (tertiary as () -> Unit).invoke()
            }
            Unit
        }

        11 -> {
            val viewState = primary as MagazineBrandViewState
            // The error callout's retry: a failed brand load is reloaded, a failed page load of
            // the list is retried
            if (viewState.error != null) (secondary as () -> Unit).invoke()
            val items = tertiary as LazyPagingItems<*>
            // Retry is called when either the refresh or the append load has failed, so a single
            // click can run both the brand reload and the list retry.
            if (items.loadState.refresh is LoadState.Error || items.loadState.append is LoadState.Error) {
                items.retry()
            }
            Unit
        }

        // Kind 18 removes every filter from the view state's filter groups from the active set,
        // then applies whatever the active set holds to the products list.
        18 -> {
            val viewState = tertiary as State<ViewState>
            val activeFilters = flattenFilters(viewState.value.filters)
            val appliedMatchFilters = activeFilters.map {
                it.id
            }
            val activeFiltersViewModel = primary as ActiveFiltersViewModel
            activeFiltersViewModel.removeFilters(appliedMatchFilters)
            val allFilters = activeFiltersViewModel.activeFilters.value
            val productsListViewModel = secondary as ProductsListViewModel
            productsListViewModel.applyFilters(allFilters)
            Unit
        }

        // Kind 14 launches the onboarding completion coroutine on the primary scope, so the click
        // returns before the completion finishes.
        14 -> {
            val completion = CompleteOnBoardingCoroutine(
                secondary as OnBoardingViewModel,
                tertiary as NavigateBackAction,
            )
            (primary as CoroutineScope).launch { completion() }
            Unit
        }

        // Kind 19 logs the chatbot screen event before starting the chat with the context and the
        // chat request.
        19 -> {
            (primary as AnalyticsEventLogger).trackEvent(ScreenEvent("Settings - Chatbot"))
            val setChatButtonEnableState = tertiary as ChatRequest
            ChatSupportHelper.startChat(
                secondary as Context,
                setChatButtonEnableState,
            )
            Unit
        }

        // Kind 12 adds an entry only when both fields are non-empty. For example, number " 12 "
        // and name "Bank " store "12" mapped to "Bank", overwriting any existing key, and then
        // both input fields are cleared.
        12 -> {
            val issuerNumberState = primary as MutableState<String>
            val issuerNameState = secondary as MutableState<String>
            val cardInfoListState = tertiary as MutableState<Map<String, String>>
            val issuerNumber = issuerNumberState.value
            val issuerName = issuerNameState.value
            if (issuerNumber.isNotEmpty() && issuerName.isNotEmpty()) {
                val addCardInfoList =
                    cardInfoListState.value.toMutableMap()
                addCardInfoList[
                        issuerNumber.trim(),
                    ] = issuerName.trim()
                cardInfoListState.value = addCardInfoList
                issuerNumberState.value = ""
                issuerNameState.value = ""
            }
            Unit
        }

        // Kind 4 passes the card's product id and a screen label derived from the product type to
        // the two-argument callback.
        4 -> {
            val onStartListen = primary as Function2<Any?, Any?, Unit>
            onStartListen.invoke(
                (secondary as BookCardViewState).productId,
                screenLabel(tertiary as ProductType),
            )
            Unit
        }

        // Kind 6 unregisters the share-link receiver. Context.unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, and that exception is
        // logged instead of escaping the click.
        6 -> {
            val receiver = primary as Context
            val shareLinkBroadcastReceiver = secondary as ShareLinkBroadcastReceiver
            try {
                receiver.unregisterReceiver(shareLinkBroadcastReceiver)
            } catch (ex: IllegalArgumentException) {
                (tertiary as AppLogger).logThrowable(ex)
            }
            Unit
        }

        // Kind 16 sets the focused flag to true, then clears focus, then runs onDone.
        16 -> {
            (tertiary as MutableState<Boolean>).value = true
            (primary as FocusManager).clearFocus()
            (secondary as () -> Unit).invoke()
            Unit
        }

        // Kind 2 runs the callback first, then launches a ListScrollCoroutine for the list state
        // on the secondary scope.
        2 -> {
            (primary as () -> Unit).invoke()
            val state = ListScrollCoroutine(tertiary as LazyListState, null)
            (secondary as CoroutineScope).launch(block = state)
            Unit
        }

        // Kind 17 opens sort and filter with the list source's facet type and id, plus the
        // analytics type, screen name and reference id read from the current view state.
        17 -> {
            val searchViewState = secondary as ProductsListViewModel
            val listSource = searchViewState.listSource
            val onNavigateToSearch = listSource.facet()
            val id = listSource.id
            val productsListState = tertiary as State<ViewState>
            val listAnalyticsType =
                productsListState.value.listAnalyticsType
            val screenName = productsListState.value.screenName
            val listRefId = productsListState.value.listRefId
            (primary as NavigationCallbacks).launchSortAndFilter(
                onNavigateToSearch.facetType,
                id,
                listAnalyticsType,
                screenName,
                listRefId,
            )
            Unit
        }

        0 -> {
            val product = primary as (MediaId, Boolean) -> Unit
            val trackId = (secondary as AudioPlayerViewModel).mediaId
            product.invoke(
                trackId,
                (tertiary as State<PlayerPlaybackState>).value.isPreview,
            )
            Unit
        }

        // Kind 22 clears focus, then passes the current text of the tertiary state to the
        // callback.
        22 -> {
            (primary as FocusManager).clearFocus()
            (secondary as Function1<String, Unit>).invoke((tertiary as MutableState<String>).value)
            Unit
        }

        // Kind 20 passes the Int state, with null replaced by 0, together with the possibly null
        // token string to the two-argument callback.
        20 -> {
            val gender = (secondary as MutableState<Int?>).value ?: 0
            val paymentToken = (tertiary as MutableState<String?>).value
            (primary as Function2<Any?, Any?, Unit>).invoke(
                gender,
                paymentToken,
            )
            Unit
        }

        // Kind 15 logs a Login event tagged with the provider's name before handing the provider
        // to the login callback.
        15 -> {
            val authProvider = secondary as AuthProvider
            val partnerType = authProvider.name
            val poll = primary as PartnersLoginViewModel
            val pollLabel = LoginAnalyticsEvent(LoginEventType.Login, partnerType, null)
            poll.analytics.logEvent(pollLabel)
            (tertiary as Function1<AuthProvider, Unit>).invoke(authProvider)
            Unit
        }

        // Kind 21 does nothing while the chat-context state is null. Otherwise it logs the reader
        // chatbot event through the fragment's view model and reports the book error for that
        // context.
        21 -> {
            val chatContextState = tertiary as State<ReportBookError?>
            val context = secondary as Context
            val readerFragment = primary as ReaderFragment
            chatContextState.value?.let {
                val readerViewModel = readerFragment.readerViewModel
                readerViewModel.analyticsManager.trackEvent(ScreenEvent("Reader - Chatbot"))
                ChatSupportHelper.reportBookError(context, it)
            }
            Unit
        }

        // Kind 8 follows kind 21 for the review screen: only a non-null chat context logs the
        // event and reports the book error.
        8 -> {
            val reviewUiState = primary as ReviewUiState
            reviewUiState.chatContext?.let {
                (secondary as AnalyticsEventLogger).trackEvent(ScreenEvent("Create review - Chatbot"))
                ChatSupportHelper.reportBookError(
                    tertiary as Context,
                    it,
                )
            }
            Unit
        }

        // Kind 10 forwards the item spec's count, its spec and the download status, in that order,
        // to the three-argument callback.
        10 -> {
            val vpn = primary as Function3<Any?, Any?, Any?, Unit>
            val itemSpec = secondary as ItemSpec
            val count = itemSpec.getCount()
            val spec = itemSpec.getSpec()
            val index =
                (tertiary as DownloadInfo).status
            vpn.invoke(count, spec, index)
            Unit
        }

        else -> {
            (primary as FocusManager).clearFocus()
            (secondary as SoftwareKeyboardController?)?.hide()
            (tertiary as () -> Unit).invoke()
            // The fallback branch clears focus, hides the keyboard only when a controller is
            // given, and then runs the callback.
            Unit
        }
    }
}
