/*
 * Pages the user's custom library lists for Paging, using zero-based page numbers as keys. Each
 * load asks the library API for one page of loadSize lists through handleApiCall, turning an error
 * result into LoadResult.Error and a success into a Page. An empty first page is logged and
 * returned as an error instead of an empty list.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mirarel.nextory.data.library.paging.EmptyListOfCustomListsException
import com.mirarel.nextory.network.library.LibraryListResponse
import com.mirarel.nextory.network.library.LibraryListsResponse

class CustomListPagingSource(
    private val libraryApi: LibraryApi,
    private val errorReporter: AppLogger,
) : PagingSource<Int, LibraryListResponse>() {
    /**
     * Refresh always restarts from page 0, whatever the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, LibraryListResponse>): Int = 0
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LibraryListResponse> {
        return try {
            // The initial load has no key, so it starts at page 0.
            val pageNumber = params.key ?: 0
            val customListsResult =
                handleApiCall(libraryApi.getCustomLists(pageNumber, params.loadSize), null)

            when (val result = customListsResult) {
                is ErrorResult -> LoadResult.Error<Int, LibraryListResponse>(result.error)
                is SuccessResult2<LibraryListsResponse> -> {
                    val customLists = result.value.libraryLists
                    // Only an empty page 0 is an error; an empty later page becomes a normal last
                    // page, because 0 is below loadSize.
                    if (customLists.isEmpty() && pageNumber == 0) {
                        // The exception is logged through errorReporter before it is returned as
                        // the load error.
                        return LoadResult.Error(
                            EmptyListOfCustomListsException("Got 0 list of custom lists, including Saved For Later", 0, null).also {
                                errorReporter.logThrowable(it)
                            }
                        )
                    }
                    // With loadSize 20, page 2 holding 20 lists gives prevKey 1 and nextKey 3,
                    // while 7 lists gives nextKey null and ends paging.
                    LoadResult.Page(
                        data = customLists,
                        prevKey = if (pageNumber == 0) null else pageNumber - 1,
                        nextKey = if (customLists.size < params.loadSize) null else pageNumber + 1,
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception becomes a paging error instead of crashing the load.
            LoadResult.Error(e)
        }
    }
}
