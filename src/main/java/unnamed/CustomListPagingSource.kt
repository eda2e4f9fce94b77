package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mirarel.nextory.data.library.paging.EmptyListOfCustomListsException

class CustomListPagingSource(
    private val libraryApi: LibraryApi,
    private val errorReporter: AppLogger,
) : PagingSource<Int, CustomListDto>() {
    /**
     * Refresh always restarts from page zero rather than near the current anchor position.
     */
    override fun getRefreshKey(state: PagingState<Int, CustomListDto>): Int = 0
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CustomListDto> {
        return try {
            // A null key means the initial load, which starts at page zero.
            val pageNumber = params.key ?: 0
            val customListsResult =
                libraryApi.getCustomLists(pageNumber, params.loadSize)

            when (val result = customListsResult.unwrap()) {
                is ErrorResult -> LoadResult.Error(result.error)
                is SuccessResult2 -> {
                    val customLists = result.value.itemList
                    // An empty first page is reported and logged as an error, since the text
                    // treats the Saved For Later list as always present.
                    if (customLists.isEmpty() && pageNumber == 0) {
                        return LoadResult.Error(
                            EmptyListOfCustomListsException("Got 0 list of custom lists, including Saved For Later").also {
                                errorReporter.logThrowable(it)
                            }
                        )
                    }
                    LoadResult.Page(
                        data = customLists,
                        prevKey = if (pageNumber == 0) null else pageNumber - 1,
                        nextKey = if (customLists.size < params.loadSize) null else pageNumber + 1,
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception, including from unwrap, becomes a paging error instead of crashing the
            // load.
            LoadResult.Error(e)
        }
    }
}
