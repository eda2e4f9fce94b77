/*
 * Dispatches on caseId to one of many suspend bodies, each of which turns an upstream value into a
 * stream or performs a write. In most cases the receiver is the downstream FlowCollector and input
 * is the latest upstream value. The body casts captured to its owning view model, service or
 * repository, builds a Flow from it and forwards every item with emitAll, so the call returns only
 * when that inner flow completes or is cancelled. Cases 10 and 11 instead apply a captured
 * multi-argument transform and emit one value, case 20 hands its receiver to a view model, case 23
 * rewrites DAO rows, and case 15 nests this class with case 8 behind transformLatest. A caseId
 * paired with a captured or input of the wrong class fails with ClassCastException when invoked.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import com.mirarel.nextory.automotive.signin.SelectProfileViewModel
import com.mirarel.nextory.bookcard.reviews.AllReviewsViewModel
import com.mirarel.nextory.categories.CategoriesViewModel
import com.mirarel.nextory.collections.character.CharactersViewModel
import com.mirarel.nextory.database.booksettings.BookSettingsEntity
import com.mirarel.nextory.database.category.CategoryDao
import com.mirarel.nextory.database.search.history.SearchHistoryEntryDao
import com.mirarel.nextory.epub.ui.ReaderViewModel
import com.mirarel.nextory.homecard.HomeCardViewModel
import com.mirarel.nextory.library.options.OptionsViewModel
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.models.profile.ProfileFilter
import com.mirarel.nextory.onboarding.OnBoardingViewModel
import com.mirarel.nextory.onboarding.components.categoryselection.author.AuthorSelectionViewModel
import com.mirarel.nextory.player.chapters.AudioChaptersViewModel
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import com.mirarel.nextory.profile.ProfilesViewModel
import com.mirarel.nextory.search.SearchScreenViewModel
import com.mirarel.nextory.search.l1search.L1SearchViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreReadRequest

/**
 * Suspend lambdas of several view models and repositories, selected by [caseId].
 * Most cases receive the downstream collector and the latest upstream value and
 * emit all values of a flow built from [captured].
 */
@Suppress("UNCHECKED_CAST")
class ViewModelFlowLambda(
    private val caseId: Int,
    private val captured: Any?,
) : suspend (Any?, Any?) -> Unit {

    override suspend fun invoke(receiver: Any?, input: Any?) {
        // Ids 0 to 4 and 6 to 23 have their own branches; 5, any negative id and anything above 23
        // fall to the else branch.
        when (caseId) {
            0 -> {
                val vm = captured as AllReviewsViewModel
                val repository = vm.reviewRepository
                val productId = vm.reviewArgs.bookId
                // The flow builder is cold, so its body runs again on every collection; flowOn
                // moves that work onto the repository dispatcher while emitAll stays in the
                // collector's context. The third builder argument is null here.
                val stream = flow(ReviewsFlowBuilder(productId, repository, null))
                    .flowOn(repository.dispatcher)
                (receiver as FlowCollector<Any?>).emitAll(stream)
            }

            1 -> {
                // Input must be a non-null Boolean; a null upstream value throws at this cast. It
                // is passed as the last argument of observe, after the view model's product id,
                // format id and isPreview.
                val enabled = input as Boolean
                val vm = captured as AudioChaptersViewModel
                (receiver as FlowCollector<Any?>).emitAll(
                    vm.chapterRepository.observe(vm.productId, vm.formatId, vm.isPreview, enabled),
                )
            }

            2 -> {
                val mediaId = input as MediaId
                val access = (captured as AudioPlaybackService).formatAccessService
                // Product and format ids are narrowed from the media id with toInt; values above
                // Int.MAX_VALUE wrap.
                // The format can be opened: fully, or as its preview (the first commit's canOpen holder).
                val stream = access.observeAccess(mediaId.productId.toInt(), mediaId.formatId.toInt()).map { BooleanHolder(!it.restricted || it.isPreview) }
                (receiver as FlowCollector<Any?>).emitAll(stream)
            }

            3 -> {
                val enabled = input as Boolean
                val vm = captured as AudioPlayerViewModel
                // As in case 1: the route's preview flag (confirmDownload) goes in the third position
                // and the enabled flag last.
                val player = vm.chapterRepository.observe(vm.productId, vm.formatId, vm.confirmDownload, enabled)
                (receiver as FlowCollector<Any?>).emitAll(player)
            }

            4 -> {
                val categoryIds = input as List<*>
                val owner = captured as AuthorSelectionViewModel
                val repository = owner.repository
                val dataSource = repository.dataSource
                // Twenty-five items per page and for the first load, with placeholders enabled,
                // which lets Paging keep null slots for unloaded items when the source reports
                // counts. The category ids from input go to the source factory.
                val paging = Pager(
                    PagingConfig(pageSize = 25, enablePlaceholders = true, initialLoadSize = 25),
                    pagingSourceFactory = CategoryPagingSourceFactory(18, dataSource, categoryIds),
                )
                // The paging flow runs on the repository dispatcher and is handed to
                // PagingCache.share together with the view model's scope.
                val authors = PagingCache.share(
                    paging.flow.flowOn(repository.dispatcher),
                    owner.viewModelScope,
                )
                // combine emits nothing until both the shared author pages and selectedAuthors
                // have produced a value, then re-emits with the latest of each whenever either
                // changes.
                val combined = authors.combine(owner.selectedAuthors, FlowCombineLambda(3, 3, null))
                (receiver as FlowCollector<Any?>).emitAll(combined)
            }

            6 -> {
                // Number.toLong accepts an Int or a Long upstream value alike; the same id goes
                // both to the DAO query and to BookSettingsFlow.
                val productId = (input as Number).toLong()
                val settings: Flow<BookSettingsEntity?> =
                    (captured as FontSettingsRepositoryImpl).bookSettingsRepository.dao.observeBookSettings(productId)
                (receiver as FlowCollector<Any?>).emitAll(BookSettingsFlow(settings, productId, 0))
            }

            7 -> {
                val pair = input as Pair<*, *>
                val filter = pair.first as ProfileFilter
                val isTeenager = pair.second as Boolean
                val viewModel = captured as CategoriesViewModel
                // uiState.value is read once per invocation, while the flows are built, so each
                // section's onStart receives the state as it was when this filter pair arrived,
                // not later updates.
                val uiState = viewModel.uiState
                val repository = viewModel.repository
                // Each of the three sections depends on the filter: ALL fills highlighted and
                // book categories and leaves all categories empty, TEENAGERS and KIDS fill only all
                // categories. Empty sections still emit once, so combine is never held back by
                // them.
                val allCategories: Flow<Any?> = when (filter) {
                    ProfileFilter.ALL -> flowOf(EmptyState)
                    ProfileFilter.TEENAGERS, ProfileFilter.KIDS ->
                        MappedFlow(7, repository.observeCategories(ProductType.BOOK, isTeenager), SectionMapper(21))
                            .onStart(SectionLoadingStart(isTeenager, uiState.value.allCategories, null))
                }
                val highlightedCategories: Flow<Any?> = when (filter) {
                    ProfileFilter.ALL ->
                        MappedFlow(
                            7,
                            repository.observeCategories(ProductType.BOOK, isTeenager, true),
                            CategoryMapper(viewModel, 14),
                        ).onStart(SectionLoadingStart(isTeenager, uiState.value.highlightedCategories, null))
                    ProfileFilter.TEENAGERS, ProfileFilter.KIDS -> flowOf(EmptyState)
                }
                val bookCategories: Flow<Any?> = when (filter) {
                    ProfileFilter.ALL ->
                        MappedFlow(7, repository.observeCategories(ProductType.BOOK, isTeenager), SectionMapper(22))
                            .onStart(SectionLoadingStart(isTeenager, uiState.value.bookCategories, null))
                    ProfileFilter.TEENAGERS, ProfileFilter.KIDS -> flowOf(EmptyState)
                }
                // CategoriesCombiner receives the latest value of each section in the order all
                // categories, highlighted categories, book categories, together with the view
                // model.
                val combined = combine(
                    allCategories,
                    highlightedCategories,
                    bookCategories,
                    CategoriesCombiner(viewModel, null, 1),
                )
                (receiver as FlowCollector<Any?>).emitAll(combined)
            }

            8 -> {
                val id = (input as Number).toLong()
                val dataSource = captured as LibraryListRepository
                // id.toInt() keeps only the low 32 bits of the Long; for example, 4294967297
                // becomes 1.
                val query = DisplayModeQuery(id.toInt(), DisplayMode2.WithTimeout)
                // The third member of the repository is cast to ValueStore, which is observed with
                // the query and true.
                val store = dataSource.third as ValueStore
                (receiver as FlowCollector<Any?>).emitAll(store.observe(query, true))
            }

            9 -> {
                val repository = (captured as CharactersViewModel).repository
                val service = repository.service
                // Twelve items per page and for the first load, without placeholders, so the paged
                // list holds only loaded items.
                val pager = Pager(
                    PagingConfig(pageSize = 12, enablePlaceholders = false, initialLoadSize = 12),
                    pagingSourceFactory = CharacterPagingSourceFactory(service, 10),
                )
                // The repository dispatcher must be a CoroutineDispatcher or this cast throws;
                // upstream of flowOn then runs on it.
                val stream = pager.flow.flowOn(repository.dispatcher as CoroutineDispatcher)
                (receiver as FlowCollector<Any?>).emitAll(PagingDataFlow(stream, 15))
            }

            10 -> {
                // args needs at least 17 entries, indexes 0 through 16, or an
                // ArrayIndexOutOfBoundsException is thrown before the transform runs; any extra
                // entries are ignored. One value is emitted per upstream array.
                val args = input as Array<Any?>
                val transform = captured as suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
                val value = transform.invoke(
                    args[0],
                    args[1],
                    args[2],
                    args[3],
                    args[4],
                    args[5],
                    args[6],
                    args[7],
                    args[8],
                    args[9],
                    args[10],
                    args[11],
                    args[12],
                    args[13],
                    args[14],
                    args[15],
                    args[16],
                )
                (receiver as FlowCollector<Any?>).emit(value)
            }

            11 -> {
                // As in case 10, with six positions: args[0] to args[5] must exist and the single
                // result is emitted.
                val args = input as Array<Any?>
                val transform = captured as suspend (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
                val value = transform.invoke(
                    args[0],
                    args[1],
                    args[2],
                    args[3],
                    args[4],
                    args[5],
                )
                (receiver as FlowCollector<Any?>).emit(value)
            }

            12 -> {
                // The stream for the given teenager flag is forwarded unchanged.
                val isTeenager = input as Boolean
                (receiver as FlowCollector<Any?>).emitAll(
                    (captured as HomeCardViewModel).configProvider.observe(isTeenager),
                )
            }

            13 -> {
                val pair = input as Pair<*, *>
                val searchMode = pair.first as Boolean
                val isTeenager = pair.second as Boolean
                // With search mode on, results are cleared in uiState before suggestions are
                // observed, so the cleared state is published ahead of the first suggestion. With
                // it off, emptyFlow makes emitAll return at once with nothing emitted and uiState
                // untouched.
                val stream = if (searchMode) {
                    val owner = captured as L1SearchViewModel
                    // update retries the copy until its compare-and-set succeeds, so a concurrent
                    // write to uiState is not lost.
                    owner.uiState.update { value -> value.copy(results = EmptyResults) }
                    owner.searchRepository.observeSuggestions(isTeenager)
                } else {
                    emptyFlow()
                }
                (receiver as FlowCollector<Any?>).emitAll(stream)
            }

            14 -> {
                val repository = captured as BookRatingRepository
                val feedData = repository.feedData
                val logger = feedData.logger
                val feedService = feedData.feedService
                val pagingSource = UpcomingPagingSource(feedService, logger)
                val initialNetworkState = ConstantIntEmitter(0)
                // The onStart block runs before the first refresh event is collected and makes
                // initialNetworkState emit into this collector, so a value reaches downstream
                // without waiting for a refresh.
                val refreshTriggers = feedData.refreshEvents.onStart { initialNetworkState.emitTo(this) }
                // transformLatest cancels the running PagedFeedTransform whenever a new trigger
                // arrives, so only the paging stream for the latest trigger reaches the collector;
                // upstream of flowOn runs on the repository dispatcher.
                val feeds = TriggerFlow(refreshTriggers, 0, 1)
                    .transformLatest(PagedFeedTransform(null, 40, pagingSource, feedData, true, 0))
                    .flowOn(repository.dispatcher)
                (receiver as FlowCollector<Any?>).emitAll(PagingDataFlow(feeds, 8))
            }

            15 -> {
                val repository = (captured as OnBoardingViewModel).repository
                (receiver as FlowCollector<Any?>).emitAll(
                    repository.profileDao.observeActiveProfileId()
                        .filterNotNull()
                        .transformLatest(
                            ViewModelFlowLambda(
                                caseId = 8,
                                captured = repository,
                            ),
                        ),
                )
            }

            16 -> {
                val product = input as Product
                val formatAccessService = (captured as OptionsViewModel).formatAccessService
                // firstOrNull returns null when no format of that class exists, and observeFormats
                // then receives null; when several match, only the first in list order is used.
                val previewFormat = product.formats.firstOrNull { format -> format is AudioFormat }
                val streamFormat = product.formats.firstOrNull { format -> format is TextFormat }
                (receiver as FlowCollector<Any?>).emitAll(
                    formatAccessService.observeFormats(product.id, previewFormat, streamFormat),
                )
            }

            17 -> {
                // Number.toLong accepts an Int or a Long profile id.
                val profileId = (input as Number).toLong()
                val repository = (captured as SearchScreenViewModel).searchRepository
                val dao: SearchHistoryEntryDao = repository.services.dao
                // distinctUntilChanged drops consecutive equal entry lists, so a DAO re-emission
                // with unchanged rows does not reach SearchHistoryFlow.
                val history = dao.observeEntries(profileId).distinctUntilChanged()
                (receiver as FlowCollector<Any?>).emitAll(
                    SearchHistoryFlow(history).flowOn(repository.dispatcher),
                )
            }

            18 -> {
                val userId = input as Long?
                val stream: Flow<Any?> = if (userId == null) {
                    flowOf(TooltipFlags.ALL_SHOWN)
                } else {
                    val store = captured as FeatureFlagStore
                    FeatureFlagFlow(store.observeFlags().distinctUntilChanged(), store, userId, 9)
                }
                (receiver as FlowCollector<Any?>).emitAll(stream)
            }

            19 -> {
                val account = input as Account2
                val dataSource = (captured as ProfileRepository2).dataSource
                // The request is keyed by the account id and built with cached and refresh set to
                // false.
                val request = StoreReadRequest.cached(AccountParams(account.id), false)
                val profiles = (dataSource.store as Store<Any, Any>).stream(request)
                // The store stream is wrapped by ResponseFlow, then FilteredFlow, then MappedFlow,
                // which also receives the account.
                val flow = MappedFlow(22, FilteredFlow(ResponseFlow(profiles, 13), 7), account)
                (receiver as FlowCollector<Any?>).emitAll(flow)
            }

            20 -> {
                val pair = input as Pair<*, *>
                (captured as ProfilesViewModel).collectProfiles(
                    receiver as ProfileListScope,
                    pair.first as Int?,
                    pair.second as Long?,
                )
            }

            21 -> {
                val reader = captured as ReaderViewModel
                // false is passed in the fourth position, after the reader's product id, format id
                // and preview flag.
                val flow = reader.settings.observeSettings(
                    reader.productId,
                    reader.formatId,
                    reader.isPreview,
                    false,
                )
                (receiver as FlowCollector<Any?>).emitAll(flow)
            }

            22 -> {
                val account = input as Account2
                // The profile state is observed for the account id with true, and
                // ProfileSelectionFlow gets both that query and the account.
                val query = (captured as SelectProfileViewModel).sessionRepository.observeProfileState(account.id, true)
                (receiver as FlowCollector<Any?>).emitAll(ProfileSelectionFlow(query, account, 1))
            }

            23 -> {
                val dao = captured as CategoryDao
                val key = receiver as CategoryKey
                val entities = input as List<Nothing>
                // Deletion runs before insertion, so whatever deleteTeenageCategories removes for
                // key.id is gone before the entities are written. With an empty list, only the
                // deletion takes effect.
                dao.deleteTeenageCategories(key.id)
                dao.insertAll(entities)
            }

            else -> {
                val pair = input as Pair<*, *>
                val productId = (pair.first as Number).toLong()
                val isTeenager = pair.second as Boolean
                val store = (captured as ProductRepository).categoryStore
                // The id passes through toInt before being widened again, so, for example,
                // 2147483648 becomes -2147483648. isTeenager is passed as the refresh argument of
                // StoreReadRequest.cached.
                val query = ProductCategoryParams(productId.toInt().toLong())
                (receiver as FlowCollector<Any?>).emitAll(store.stream(StoreReadRequest.cached(query, isTeenager)))
            }
        }
    }
}
