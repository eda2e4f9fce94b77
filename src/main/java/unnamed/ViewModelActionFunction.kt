package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import androidx.compose.foundation.gestures.ScrollScope
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.automotive.signin.SelectProfileViewModel
import com.mirarel.nextory.bookcard.reviews.report.ReportReviewViewModel
import com.mirarel.nextory.collections.theme.ThemeCollectionViewModel
import com.mirarel.nextory.epub.ui.Destination
import com.mirarel.nextory.epub.ui.ReaderFragment
import com.mirarel.nextory.epub.ui.ReaderViewModel
import com.mirarel.nextory.epub.ui.settings.SettingsViewModel
import com.mirarel.nextory.features.common.notifications.RequestNotificationPermissionViewModel
import com.mirarel.nextory.features.common.upnext.UpNextViewModel
import com.mirarel.nextory.login.market.SelectMarketViewModel
import com.mirarel.nextory.login.password.ResetPasswordViewModel
import com.mirarel.nextory.models.filters.SortField.Key
import com.mirarel.nextory.onboarding.OnBoardingViewModel
import com.mirarel.nextory.pincode.input.PinCodeInputViewModel
import com.mirarel.nextory.pincode.settings.PinCodeSettingsViewModel
import com.mirarel.nextory.profile.subscription.form.AccountDetailsFormViewModel
import com.mirarel.nextory.search.SearchScreenViewModel
import com.mirarel.nextory.sortandfilters.SortAndFilterViewModel
import com.mirarel.nextory.subcategories.SubCategoriesViewModel
import kotlinx.coroutines.launch

// Dispatches to the bound receiver's action selected by caseIndex.
class ViewModelActionFunction(arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, val caseIndex: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Each case casts the argument and the bound receiver to the types that case expects, so a
     * reference built with the wrong caseIndex fails with a ClassCastException at call time.
     */
    override fun invoke(p1: Any?): Any? {
        // Every case except 21 and 22 returns Unit; those two return the result of scrollBy.
        when (caseIndex) {
            0 -> {
                var work = p1 as PageChange
                var viewModel = receiver as OnBoardingViewModel
                var scope = viewModel.viewModelScope
                var finalPage = work
                // Work runs in the view model's scope, so it is cancelled when that view model is
                // cleared.
                scope.launch { OnBoardingItemUpdater(viewModel, finalPage) }
            }
            1 -> {
                var work = p1 as SubCategoryItem
                var viewModel = receiver as OnBoardingViewModel
                var scope = viewModel.viewModelScope
                var finalPage = work
                var mutator = OnBoardingSubCategoryUpdater(viewModel, finalPage)
                scope.launch(block = mutator)
            }
            2 -> {
                // Numeric arguments arrive boxed, so they are read through Number rather than cast
                // to Int directly.
                var work = (p1 as Number).toInt()
                var viewModel = receiver as OnBoardingViewModel
                var scope = viewModel.viewModelScope
                var finalPage = work
                scope.launch { OnBoardingStep(viewModel, finalPage) }
            }
            3 -> {
                var work = p1 as String
                var viewModel = receiver as PinCodeInputViewModel
                var scope = viewModel.viewModelScope
                var finalPage = work
                var mutator = PinCodeSubmission(viewModel, finalPage)
                scope.launch { mutator.submit() }
            }
            4 -> {
                var work = p1 as Boolean
                var viewModel = receiver as PinCodeSettingsViewModel
                var scope = viewModel.viewModelScope
                var finalPage = work
                var mutator = PinCodeToggleAction(viewModel, finalPage)
                scope.launch { mutator() }
            }
            5 -> {
                var work = (p1 as Number).toFloat()
                var viewModel = receiver as ReaderViewModel
                var finalPage = work
                viewModel.setZoom(finalPage)
            }
            6 -> {
                var work = (p1 as Number).toInt()
                var viewModel = receiver as ReaderFragment
                var readerViewModel = viewModel.readerViewModel
                var guideStateFlow = readerViewModel.pagesFlow
                var isFixedLayout = readerViewModel.isFixedLayout
                var guideState = guideStateFlow.value
                var finalPage = work
                var scrubTo = 0.0
                // Reflowable books, or fixed-layout books with no page list yet, map the page
                // number linearly onto a 0–100 progress scale.
                if (!isFixedLayout || guideState == null || guideState.pages.isEmpty()) {
                    var currentNumberOfPages = guideStateFlow.value?.info?.pageCount ?: 0
                    // With 200 pages, page 51 gives 100.0 / 200 * 50 = 25.0, rounded to three
                    // decimals; page 1 always maps to 0.
                    scrubTo = roundTo(100.0 / currentNumberOfPages * (finalPage - 1), 3)
                } else {
                    var currentGuide = guideStateFlow.value
                    if (currentGuide != null) {
                        var pageList = currentGuide.pages
                        // The page number is clamped to 1..size before being turned into a
                        // zero-based index, so out-of-range input selects the first or last page.
                        var currentPage = pageList[finalPage.coerceIn(1, pageList.size) - 1]
                        scrubTo = currentPage.locator.progress
                    }
                }
                // scaledProgress is divided by 1000 to bring it onto the same scale as scrubTo
                // before the difference is taken.
                var currentProgress = roundTo((readerViewModel.menuStateFlow.value as MenuState).scaledProgress / 1000.0, 3)
                var destination = Destination(progress = scrubTo)
                // Navigation is requested before the scrub amount is reported; the scrub uses the
                // current progress read just before navigating.
                readerViewModel.navigate(destination)
                // The difference is divided by 100 to turn it into a fraction of the book. For
                // example, going from 10 to 35 gives 0.25.
                var scrubDiff = (scrubTo - currentProgress) / 100
                var totalLength = readerViewModel.pageInfo.value?.length ?: 0.0
                // Fixed layouts scrub by a pixel length scaled from the total length, while
                // reflowable books pass the raw fraction.
                var scrubData = if (isFixedLayout){
                    EbookFixedLayout(roundToPixels(scrubDiff * totalLength))
                }else{
                    ScrubLengthReflow(scrubDiff.toFloat())
                }
                readerViewModel.triggerScrub(scrubData, null)
            }
            7 -> {
                var work = p1 as String
                var webView = receiver as EpubWebView
                webView.handleWebEvent(work)
            }
            8 -> {
                var work = p1 as String
                var viewModel = receiver as ReportReviewViewModel
                var scope = viewModel.viewModelScope
                var finalPage = work
                scope.launch { submitReviewReport(viewModel, finalPage) }
            }
            9 -> {
                var work = p1 as PermissionUiEvent
                var viewModel = receiver as RequestNotificationPermissionViewModel
                var finalPage = work
                viewModel.onEvent(finalPage)
            }
            10 -> {
                var work = p1 as String
                var viewModel = receiver as ResetPasswordViewModel
                var finalPage = work
                // Any earlier reset request still running is cancelled, so only the latest
                // submission can complete.
                viewModel.job?.cancel()
                viewModel.job = viewModel.viewModelScope.launch(block = ResetPasswordCoroutine(viewModel, finalPage))
            }
            11 -> {
                var query = p1 as String
                var viewModel = receiver as SearchScreenViewModel
                var savedStateHandle = viewModel.savedStateHandle
                // If a query is already stored, the new text is not written; a refresh is
                // triggered instead.
                var queryParam = savedStateHandle.get<CharSequence?>("query")
                var finalPage = query
                if (queryParam != null && queryParam.isNotEmpty()){
                    var refreshTrigger = viewModel.refreshTrigger
                    // tryEmit does not suspend, so the emission may be dropped if the flow has no
                    // spare buffer.
                    refreshTrigger.tryEmit(true)
                }else{
                    savedStateHandle.set<String>("query", finalPage)
                }
            }
            12 -> {
                var work = p1 as String
                var viewModel = receiver as SearchScreenViewModel
                var savedStateHandle = viewModel.savedStateHandle
                savedStateHandle.set<String>("query", work)
            }
            13 -> {
                var work = p1 as String
                var viewModel = receiver as SearchScreenViewModel
                // This case launches in the application scope rather than the view model scope, so
                // the work outlives the screen.
                var scope = viewModel.applicationScope
                var finalPage = work
                var mutator = SearchQueryCoroutine(viewModel, finalPage)
                scope.launch { mutator(this) }
            }
            14 -> {
                var work = (p1 as Number).toInt()
                var viewModel = receiver as SearchScreenViewModel
                var cache = viewModel.pageCache
                // A missing page entry is ignored; only a cached data source is reloaded.
                var dataSource = cache.get(work)
                (dataSource as DataLoader?)?.reload()
            }
            15 -> {
                var work = p1 as String
                var viewModel = receiver as SelectMarketViewModel
                var stateFlow = viewModel.state
                var finalPage = work
                // The compare-and-set loop retries until no concurrent update slipped in between
                // reading and writing the state.
                while (true) {
                    var currentState = stateFlow.value
                    var newMutatedState = currentState.copy(searchQuery = finalPage)
                    if (stateFlow.compareAndSet(currentState, newMutatedState)) {
                        break
                    }
                }
            }
            16 -> {
                var work = p1 as Profile
                var original = receiver as SelectProfileViewModel
                var scope = original.viewModelScope
                var finalPage = work
                var mutator = SelectProfileAction(original, finalPage)
                scope.launch(block = mutator)
            }
            17 -> {
                var work = p1 as BookmarkCallback
                var viewModel = receiver as SettingsViewModel
                var scope = viewModel.viewModelScope
                var finalPage = work
                scope.launch { viewModel.settingsRepository.setTextColor(finalPage) }
            }
            18 -> {
                var work = p1 as ReaderTheme
                var viewModel = receiver as SettingsViewModel
                var scope = viewModel.viewModelScope
                var finalPage = work
                scope.launch { viewModel.settingsRepository.setTheme(finalPage) }
            }
            19 -> {
                var work = (p1 as Number).toInt()
                var viewModel = receiver as SettingsViewModel
                var scope = viewModel.viewModelScope
                var finalPage = work
                scope.launch { viewModel.settingsRepository.setFontWeight(finalPage) }
            }
            20 -> {
                var work = p1 as String
                var viewModel = receiver as SettingsViewModel
                var scope = viewModel.viewModelScope
                var finalPage = work
                var mutator = SubmitSettingCoroutine(viewModel, finalPage)
                scope.launch { mutator() }
            }
            21 -> {
                var work = (p1 as Number).toFloat()
                var lazyListScrollScope = receiver as ScrollScope
                var finalPage = work
                return lazyListScrollScope.scrollBy(finalPage)
            }
            22 -> {
                var work = (p1 as Number).toFloat()
                var lazyPagingScope = receiver as ScrollScope
                var finalPage = work
                return lazyPagingScope.scrollBy(finalPage)
            }
            23 -> {
                var work = p1 as Key
                var viewModel = receiver as SortAndFilterViewModel
                var finalPage = work
                var filterSet = viewModel.filterSet
                // Picking the sort key that is already selected changes nothing. A new key resets
                // the direction to descending in the UI state.
                if (finalPage != filterSet.sortKey){
                    var newFilterSet = filterSet.copy(sortKey = finalPage)
                    viewModel.filterSet = newFilterSet
                    var stateFlow = viewModel.mutableUiState
                    while (true) {
                        var currentState = stateFlow.value
                        // Sort options and the active-filter flag are rebuilt on every retry from
                        // the filterSet already stored above.
                        var newSortOptions = viewModel.buildSortOptions()
                        var hasActiveFilter = viewModel.hasActiveFilters()
                        var newMutatedState = currentState.copy(sortOptions = newSortOptions, sortAscending = false, hasActiveFilters = hasActiveFilter)
                        if (stateFlow.compareAndSet(currentState, newMutatedState)) {
                            break
                        }
                    }
                }
            }
            24 -> {
                var work = p1 as Boolean
                var viewModel = receiver as SortAndFilterViewModel
                var filterSet = viewModel.filterSet
                var finalPage = work
                var newFilterSet = filterSet.copy(sortAscending = finalPage)
                // The stored filterSet is updated first, so anything reading it sees the new
                // direction before the UI state changes.
                viewModel.filterSet = newFilterSet
                var stateFlow = viewModel.mutableUiState
                while (true) {
                    var currentState = stateFlow.value
                    var newMutatedState = currentState.copy(sortAscending = finalPage)
                    if (stateFlow.compareAndSet(currentState, newMutatedState)) {
                        break
                    }
                }
            }
            25 -> {
                var work = p1 as SubCategoriesEvent
                var viewModel = receiver as SubCategoriesViewModel
                var finalPage = work
                viewModel.onEvent(finalPage)
            }
            26 -> {
                var work = p1 as ActionBase
                var viewModel = receiver as AccountDetailsFormViewModel
                var finalPage = work
                var state = viewModel.state
                var value = state.value as? UserProfile
                // Edits are ignored unless the form currently holds a loaded profile.
                var data = value ?: return Unit
                while (true) {
                    var currentState = state.value as FormViewState
                    var newState: UserProfile
                    // The copy is always made from the profile read before the loop, not from the
                    // state re-read on a retry.
                    when (finalPage) {
                        is UpdateFirstNameAction -> newState = data.copy(firstName = finalPage.value, isEdited = true)
                        is UpdateLastNameAction -> newState = data.copy(lastName = finalPage.value, isEdited = true)
                        is UpdateEmailAction -> newState = data.copy(email = finalPage.value, isEdited = true)
                    }
                    if (state.compareAndSet(currentState, newState)) {
                        break
                    }
                }
            }
            27 -> {
                var work = (p1 as Number).toInt()
                var viewModel = receiver as ThemeCollectionViewModel
                var cache = viewModel.cache
                var dataSource = cache.get(work)
                (dataSource as DataLoader?)?.reload()
            }
            else -> {
                // Any caseIndex outside 0 to 27 falls through to the auto-play toggle.
                var work = p1 as Boolean
                var viewModel = receiver as UpNextViewModel
                var scope = viewModel.viewModelScope
                var finalPage = work
                scope.launch { UpNextAutoPlayCoroutine(viewModel, finalPage) }
            }
        }
        return Unit
    }

}
