package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.slack.eithernet.ApiResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// The characters grid's pages (ViewModelFlowLambda 9, CharactersViewModel).

/** The characters API of ChatRepository's repository role (ViewModelScopeComponent.createPromotionStore: dispatcher, API, logger). */
val ChatRepository.service: AiLibrarianApi get() = holder as AiLibrarianApi
val ChatRepository.dispatcher: CoroutineDispatcher get() = source as CoroutineDispatcher

/** Kind 10: the characters endpoint a page at a time (pages from 1), each as the grid's CharacterItem. */
@Suppress("UNUSED_PARAMETER")
fun CharacterPagingSourceFactory(api: AiLibrarianApi, kind: Int): () -> PagingSource<Int, Any> = { CharactersPagingSource(api) }

class CharactersPagingSource(private val api: AiLibrarianApi) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        val result = api.getCharacters(page, params.loadSize)
        if (result !is ApiResult.Success) return LoadResult.Error(IllegalStateException("characters: $result"))
        val items = result.value.toItems()
        return LoadResult.Page(items, if (page == 1) null else page - 1, if (items.isEmpty()) null else page + 1)
    }
}

fun CharactersPage.toItems(): List<Any> = characters.orEmpty().map { c ->
    val pictures = c.image_urls.orEmpty().map(::SingleCharacterPicture)
    CharacterItem(c.id, CharacterCover(pictures.singleOrNull() ?: CharacterPictureList(pictures)), CharacterFooter(c.name.orEmpty()))
}

/** ViewModelFlowLambda 13: the search page's characters (the first page: the endpoint has no teenager variant), as its row's CharacterInfo. */
@Suppress("UNUSED_PARAMETER")
fun ChatRepository.observeSuggestions(isTeenager: Boolean): Flow<List<Any>> = flow {
    val result = service.getCharacters(1, 12)
    emit(if (result is ApiResult.Success) result.value.characters.orEmpty().map { CharacterInfo(it.id.toInt(), it.name.orEmpty(), it.image_urls.orEmpty()) } else emptyList())
}.flowOn(dispatcher)

/** The search state's results before the characters load. */
data object EmptyResults

/** Where ProfilesViewModel.collectProfiles emits the profile list (ViewModelFlowLambda 20's receiver). */
typealias ProfileListScope = FlowCollector<Any?>
