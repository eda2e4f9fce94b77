/*
 * Runs one of thirteen small reactions for different view models, chosen by the fixed label:
 * combining player state with an event, deciding reading access, grouping and flattening
 * bookmarks, finding the current chapter, or pushing combined values into a view model's state.
 * Each reaction takes two values and a continuation through invoke, which builds a new instance
 * with the same receiver and label, stores the two values in firstArg and secondArg, and then
 * calls invokeSuspend. invokeSuspend reads those two fields and the receiver, so both fields must
 * be set before it runs. Some labels return a computed value; others change view model state or
 * launch coroutines and return Unit.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel
import com.mirarel.nextory.collections.theme.ThemeCollectionViewModel
import com.mirarel.nextory.epub.ui.ReaderViewModel
import com.mirarel.nextory.epub.ui.page.CommonPageViewModel
import com.mirarel.nextory.epub.ui.toc.bookmark.EpubBookmarksViewModel
import com.mirarel.nextory.epub.ui.toc.chapter.EpubChaptersViewModel
import com.mirarel.nextory.onboarding.OnBoardingViewModel
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import com.mirarel.nextory.profile.ProfilesViewModel
import com.mirarel.nextory.search.SearchScreenViewModel
import com.mirarel.nextory.subcategories.SubCategoriesViewModel

import java.util.TreeMap

import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The label is set at construction and never changes, so one instance always runs the same branch
 * in both invoke and invokeSuspend.
 */
class ViewModelSuspendLambda2(
    receiver: Any?,
    continuation: Continuation<Any?>?,
    private val label: Int
) : SuspendLambdaBase(3, continuation), TriFunction {
    /**
     * Object the chosen branch works on, cast per label: a view model for most labels, a list of
     * formats for label 1, and a bookmark store for label 2.
     */
    val receiver = receiver
    /**
     * First value handed to invoke; set on the new instance just before invokeSuspend reads it.
     */
    var firstArg: Any? = null
    /**
     * Second value handed to invoke, read by invokeSuspend together with firstArg.
     */
    var secondArg: Any? = null
    
    /**
     * Casts the three arguments to the types the label expects; a value of another type throws
     * ClassCastException here. Labels 3, 4, 8, 10, 11 and the else branch discard invokeSuspend's
     * result and return Unit; the others return it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when(label) {
        0 -> {
            val state = p1 as PlayerState
            val event = p2 as PlayerEvent
            val cont = p3 as Continuation<Any?>
            // A fresh instance holds the arguments, so values from separate calls never share the
            // fields of this one.
            val next = ViewModelSuspendLambda2(receiver as AudioPlayerViewModel, cont, 0)
            next.firstArg = state
            next.secondArg = event
            next.invokeSuspend(Unit)
        }
        1 -> {
            val detail = p1 as DetailParams?
            val cardParams = p2 as SubscriptionAndTime
            val cont = p3 as Continuation<Any?>
            val next = ViewModelSuspendLambda2(receiver as List<*>, cont, 1)
            next.firstArg = detail
            next.secondArg = cardParams
            next.invokeSuspend(Unit)
        }
        2 -> {
            val items = p1 as List<*>
            val result = p2 as ResultWrapper<Any?>
            val cont = p3 as Continuation<Any?>
            val next = ViewModelSuspendLambda2(receiver as BookmarkStore, cont, 2)
            next.firstArg = items
            next.secondArg = result
            next.invokeSuspend(Unit)
        }
        3 -> {
            val guide = p1 as GuideModel
            val list = p2 as List<*>
            val cont = p3 as Continuation<Any?>
            val next = ViewModelSuspendLambda2(receiver as CommonPageViewModel, cont, 3)
            next.firstArg = guide
            next.secondArg = list
            next.invokeSuspend(Unit)
            Unit
        }
        4 -> {
            val choice = p1 as ChoiceResult
            val product = p2 as Product?
            val cont = p3 as Continuation<Any?>
            val next = ViewModelSuspendLambda2(receiver as CreateReviewViewModel, cont, 4)
            next.firstArg = choice
            next.secondArg = product
            next.invokeSuspend(Unit)
            Unit
        }
        5 -> {
            val result = p1 as ResultWrapper<Any?>
            val map = p2 as Map<*, *>
            val cont = p3 as Continuation<Any?>
            val next = ViewModelSuspendLambda2(receiver as EpubBookmarksViewModel, cont, 5)
            next.firstArg = result
            next.secondArg = map
            next.invokeSuspend(Unit)
        }
        6 -> {
            val reading = p1 as BookReading
            val result = p2 as ResultWrapper<Any?>
            val cont = p3 as Continuation<Any?>
            val next = ViewModelSuspendLambda2(receiver as EpubChaptersViewModel, cont, 6)
            next.firstArg = reading
            next.secondArg = result
            next.invokeSuspend(Unit)
        }
        7 -> {
            val result = p1 as ResultWrapper<Any?>
            val list = p2 as List<*>
            val cont = p3 as Continuation<Any?>
            val next = ViewModelSuspendLambda2(receiver as OnBoardingViewModel, cont, 7)
            next.firstArg = result
            next.secondArg = list
            next.invokeSuspend(Unit)
        }
        8 -> {
            val list = p1 as List<*>
            val list1 = p2 as List<*>
            val cont = p3 as Continuation<Any?>
            val next = ViewModelSuspendLambda2(receiver as ProfilesViewModel, cont, 8)
            next.firstArg = list
            next.secondArg = list1
            next.invokeSuspend(Unit)
            Unit
        }
        9 -> {
            val choice = p1 as ChoiceResult
            val reading = p2 as BookReading
            val cont = p3 as Continuation<Any?>
            val next = ViewModelSuspendLambda2(receiver as ReaderViewModel, cont, 9)
            next.firstArg = choice
            next.secondArg = reading
            next.invokeSuspend(Unit)
        }
        10 -> {
            val filters = p1 as FilterSet
            val lists = p2 as Pair<*, *>
            val cont = p3 as Continuation<Any?>
            val next = ViewModelSuspendLambda2(receiver as SearchScreenViewModel, cont, 10)
            next.firstArg = filters
            next.secondArg = lists
            next.invokeSuspend(Unit)
            Unit
        }
        11 -> {
            val category = p1 as CategoryModel?
            val list = p2 as List<*>
            val cont = p3 as Continuation<Any?>
            val next = ViewModelSuspendLambda2(receiver as SubCategoriesViewModel, cont, 11)
            next.firstArg = category
            next.secondArg = list
            next.invokeSuspend(Unit)
            Unit
        }
        else -> {
            val item = p1 as RawItem
            val list = p2 as List<*>
            val cont = p3 as Continuation<Any?>
            // Any label not matched above is rebuilt with label 12, which lands in invokeSuspend's
            // else branch.
            val next = ViewModelSuspendLambda2(receiver as ThemeCollectionViewModel, cont, 12)
            next.firstArg = item
            next.secondArg = list
            next.invokeSuspend(Unit)
            Unit
        }
    }
    
    /**
     * The result parameter is not read; every branch works only from firstArg, secondArg and
     * receiver, and no branch suspends.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                val state = firstArg as PlayerState
                val event = secondArg as PlayerEvent
                val vm = this.receiver as AudioPlayerViewModel
                
                // A bookmark notice replaces an unchanged player state
                val newState = if (vm.playerState == state && event == BookmarkAddedState) event else state
                // Example: if the stored state already equals the incoming state and the event is
                // BookmarkAddedState, the event is stored and returned in place of the state;
                // otherwise the incoming state wins.
                vm.playerState = newState
                return newState
            }
            1 -> {
                val detail = firstArg as DetailParams?
                val cardParams = secondArg as SubscriptionAndTime
                val time = cardParams.time
                val products = this.receiver as List<Item2>
                
                // Time-limited account that may still read, with a format that is not unmetered
                val limitedFormat = time.hasTimeLimit && time.allowReading && products.isNotEmpty() &&
                    products.any { !it.isUnmetered() }
                
                // Returned whenever no special access notice applies, including when a repeated
                // notice is suppressed below.
                val defaultAccess = NoneValue.NONE
                
                val resultAccess: AccessValue = run {
                    // An owned or free format always gives the default access, whatever the
                    // account time says.
                    if (products.any { it.isOwned() }) return@run defaultAccess
                    if (products.any { it.isFree() }) return@run defaultAccess
                    // The visitor and chargeable checks only run when the time-limited format case
                    // does not hold.
                    if (!limitedFormat) {
                        val accountTime = cardParams.time
                        if (accountTime.kind == AccountType.VISITOR) {
                            return@run VisitorHitValue.VISITOR
                        }
                        // Account with a time limit, nothing consumed yet and reading not allowed.
                        // Allowed seconds become whole hours; for example 5400 seconds is 1.5
                        // hours, which rounds to 2, and 36000 seconds gives 10.
                        if (accountTime.hasTimeLimit && accountTime.consumedTime == 0L && !accountTime.allowReading) {
                            return@run ChargeableSliceValue(
                                cardParams.subscription?.refillDate,
                                accountTime.totalAllowedSecs.toDuration(DurationUnit.SECONDS)
                                    .toDouble(DurationUnit.HOURS)
                                    .roundToInt()
                            )
                        }
                    }
                    return@run defaultAccess
                }
                
                // The same notice was already shown: fall back to the default access
                val status = resultAccess.status
                // Compares the new status with the status kept in detail; a null detail never
                // matches, so the computed access is returned as is.
                if (status != AccessStatus.Visitor && status == detail?.status && detail != null) {
                    if (resultAccess is ChargeableSliceValue) {
                        val refillDate = resultAccess.refillDate
                        if (refillDate != null) {
                            // For a chargeable notice that repeats the previous one, the default
                            // is returned when the previous timestamp is not before the refill
                            // date; when the refill date is null, the chargeable value is returned
                            // again.
                            if (!detail.timestamp.isBefore(refillDate)) return defaultAccess
                        }
                    } else if (resultAccess is VisitorHitValue) {
                        return defaultAccess
                    }
                }
                
                return resultAccess
            }
            2 -> {
                val items = firstArg as List<BookmarkItem>
                val chaptersResult = secondArg as ResultWrapper<Any?>
                
                // A failed chapter load yields an empty map, so no bookmarks are grouped.
                if (chaptersResult is ErrorResult) {
                    return emptyMap<Any?, Any?>()
                }
                
                // Only an error or a success result is handled; any other result type throws.
                if (chaptersResult !is SuccessResult2<*>) {
                    throw NoWhenBranchMatchedException()
                }
                
                val chapters = chaptersResult.data as List<EpubChapterItem>
                
                // Group the bookmarks under the last chapter starting at or before them
                val grouped = LinkedHashMap<HeaderItem2?, List<BookmarkItem>>()
                for (item in items) {
                    // With zero or one chapter there are no headers: every bookmark goes under the
                    // single null key.
                    val header = if (chapters.size > 1) {
                        val indexed = chapters.mapIndexed { index, chapter -> chapter to index }
                        // Takes the last chapter whose progress is at or below the bookmark's.
                        // Example: chapters at 0.0, 0.3 and 0.7 and a bookmark at 0.5 give index
                        // 1.
                        val found = indexed.lastOrNull { it.first.progress <= item.progress }
                        val chapter = found?.first
                        val index = found?.second ?: -1
                        if (chapter != null) {
                            HeaderItem2(chapter.tocElement.name ?: "", index)
                        } else {
                            // A bookmark before the first chapter's progress goes under a
                            // placeholder header with index -1.
                            HeaderItem2("empty", -1)
                        }
                    } else {
                        null
                    }
                    // Creates the group list the first time a header is seen; later bookmarks for
                    // the same header are appended to it.
                    if (grouped[header] == null) {
                        grouped[header] = ArrayList<BookmarkItem>()
                    }
                    (grouped[header] as MutableList<BookmarkItem>?)?.add(item)
                }
                // Replacing the value of an existing key does not change the map's structure, so
                // this loop over the entries is allowed.
                for (entry in grouped.entries) {
                    grouped[entry.key] = entry.value.sortedWith(compareBy<BookmarkItem> { it.progress })
                }
                // Orders groups by chapter index with the null header first, so the placeholder at
                // -1 comes before chapter 0. Headers with equal indexes count as one key here.
                val sorted = TreeMap<HeaderItem2?, List<BookmarkItem>>(nullsFirst(compareBy<HeaderItem2> { it.index }))
                sorted.putAll(grouped)
                return sorted
            }
            3 -> {
                val guide = firstArg as GuideModel
                val items = secondArg as List<*>
                
                val content = guide.content
                val vm = this.receiver as CommonPageViewModel
                // Starts the page load in its own coroutine and returns without waiting for it.
                vm.viewModelScope.launch { PageLoadUpdater(vm, items as List<String>, content.path, content.chapterId).update() }
                return Unit
            }
            4 -> {
                val choice = firstArg as ChoiceResult
                val product = secondArg as Product?
                
                val book = choice.book
                val profile = choice.profile
                
                if (profile != null) {
                    val format = run {
                        if (product != null) {
                            // Prefers the first format whose reading progress has started.
                            val active = product.formats.filterIsInstance<Item2>().firstOrNull { it.progress?.started == true }
                            if (active != null) return@run active
                        }
                        if (product != null) {
                            // Otherwise falls back to the first format in the list, or null when
                            // there is no product or it has no formats.
                            product.formats.firstOrNull() as Item2?
                        } else {
                            null
                        }
                    }
                    
                    val vmState = this.receiver as CreateReviewViewModel
                    vmState.uiState.update {
                        // The error report is only built when a profile exists; without one the UI
                        // state is left unchanged.
                        it.copy(errorReport = ReportBookError(profile, book.id, book.title, format?.id, null))
                    }
                }
                return Unit
            }
            5 -> {
                val bookmarksResult = firstArg as ResultWrapper<Any?>
                val chaptersWithUiBookmark = secondArg as Map<HeaderItem2?, List<Any?>>
                
                ResultUtils.unwrap(bookmarksResult)
                
                // Flatten: each real chapter header followed by its bookmarks
                val list = ArrayList<Any?>()
                for (header in chaptersWithUiBookmark.keys) {
                    // Null headers and the index -1 placeholder are left out, but their bookmarks
                    // are still added, so ungrouped bookmarks appear without a heading.
                    if (header != null && header.index != -1) {
                        list.add(header)
                    }
                    val bookmarks = chaptersWithUiBookmark[header]
                    if (bookmarks != null) {
                        list.addAll(bookmarks)
                    }
                }
                // The list follows the map's key order, so a sorted map keeps chapters in index
                // order.
                return BookmarkListState(ImmutableListUtils.toImmutableList(list))
            }
            6 -> {
                val reading = firstArg as BookReading
                val chaptersResult = secondArg as ResultWrapper<Any?>
                
                val preview = (this.receiver as EpubChaptersViewModel).isPreview
                // A failed load gives an empty chapter list, which makes the active chapter null
                // below.
                val chapters = if (chaptersResult is ErrorResult) {
                    emptyList<EpubChapterItem>()
                } else if (chaptersResult is SuccessResult2<*>) {
                    chaptersResult.data as List<EpubChapterItem>
                } else {
                    throw NoWhenBranchMatchedException()
                }
                
                // Turns progress into a percentage to compare with each chapter's start; for
                // example 0.42 becomes 42.0.
                val progressPercent = reading.progress.toDouble() * 100
                val activeChapter = run {
                    // Walks backwards from the last chapter and takes the first one starting at or
                    // below the progress. With starts 0, 30 and 60 and progress 42, chapter 60 is
                    // skipped and chapter 30 is chosen; if every start is above the progress, the
                    // result is null.
                    val iterator = chapters.listIterator(chapters.size)
                    while (iterator.hasPrevious()) {
                        val chapter = iterator.previous()
                        if (chapter.startPercent <= progressPercent) return@run chapter
                    }
                    null
                }
                return ChapterState(chapters, activeChapter)
            }
            7 -> {
                val authorsResult = firstArg as ResultWrapper<Any?>
                val selected = secondArg as List<*>
                val vm = this.receiver as OnBoardingViewModel
                
                // Transforms the author result through ResultUtils.map, with the selected list and
                // the view model handed to the mapping step.
                return ResultUtils.map(authorsResult, IndexedLambda(27, selected, vm))
            }
            8 -> {
                val list1 = firstArg as List<*>
                val list2 = secondArg as List<*>
                val vm = this.receiver as ProfilesViewModel
                
                vm.mutableUiState.update {
                    // The first value fills avatars and the second fills profiles, so the order of
                    // the two inputs matters.
                    it.copy(profiles = list2, avatars = list1)
                }
                return Unit
            }
            9 -> {
                val choice = firstArg as ChoiceResult
                val reading = secondArg as BookReading
                
                val book = choice.book
                val profile = choice.profile
                
                // Without a profile no report is made and null is returned; the reading progress
                // is passed as text.
                return if (profile != null) {
                    ReportBookError(
                        profile, book.id, book.title, (this.receiver as ReaderViewModel).formatId, reading.progress.toString()
                    )
                } else null
            }
            10 -> {
                val filters = firstArg as FilterSet
                val lists = secondArg as BookStats<*, *>
                
                val books = lists.first as List<*>
                val magazines = lists.second as List<*>
                val vm = this.receiver as SearchScreenViewModel
                
                vm.uiState.update {
                    it.copy(books = books, magazines = magazines)
                }
                
                // Read after the update above, so this state already holds the new books and
                // magazines.
                val searchState = vm.uiState.value.searchState
                if (searchState is ResultsState) {
                    vm.mutableUiState.update { current ->
                        val changed = ListHelper.differs(filters, current.defaultFilters)
                        val params = searchState.viewState
                        val newParams = params.copy(
                            filters = Filters.withSelection(params.filters, ListHelper.selectedFilters(filters))
                        )
                        // Rebuilds the results view with the new filter selection and records
                        // whether the filters differ from the defaults.
                        current.copy(searchState = ResultsState(newParams), hasChangedFilters = changed)
                    }
                    
                    val query = vm.uiState.value.query
                    val ordBy = SearchMethod.Manual
                    // A new manual search is launched only while results are shown; in any other
                    // search state only the lists are updated.
                    vm.viewModelScope.launch { SearchExecution(query, vm, filters, true, ordBy).run() }
                }
                
                return Unit
            }
            11 -> {
                val categoryModel = firstArg as CategoryModel?
                val subCategories = secondArg as List<*>
                val vm = this.receiver as SubCategoriesViewModel
                
                vm.mutableState.update {
                    // A missing category turns the content into an error state instead of a list.
                    val content = if (categoryModel != null) {
                        SubCategoryListImpl(categoryModel, subCategories)
                    } else {
                        ResultUnwrapperError(IllegalStateException("Category not found"))
                    }
                    it.copy(content = content)
                }
                return Unit
            }
            else -> {
                val item = firstArg as RawItem
                val themes = secondArg as List<ThemeProductUiModel>
                val vm = this.receiver as ThemeCollectionViewModel
                
                val state = vm.state
                val title = item.title
                val selections = themes.map { theme ->
                    val id = theme.id
                    val path = CategoryType.Category
                    val scope = vm.viewModelScope
                    val loaderBlock = ThemeCategoryLoader(vm, path, id, null)
                    val repository = vm.repository
                    val flow = repository.api.getCategory(path, id).flowOn(repository.dispatcher)
                    val loader = DataLoader(path, null, scope, loaderBlock, IndexedFlow(flow, 23))
                    // Each theme's loader is stored under its id; a repeated id replaces the
                    // earlier loader in the cache, while both selections stay in the list.
                    vm.cache[id] = loader
                    ThemeProductSelection(id, theme.title, theme.isSelected, theme.products, loader.items)
                }
                // The state is set once, after loaders for every theme have been created, so
                // observers see all selections together.
                state.value = AutoPlayState(title, item.description, selections)
                return Unit
            }
        }
    }
}
