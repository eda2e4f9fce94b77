/*
 * Loads items through the view model's page repository, publishes successful data to its bookmarks
 * state and emits an unzipping-error download event on failure.
 */
package unnamed

import com.mirarel.nextory.epub.ui.page.CommonPageViewModel

suspend fun loadItemsCoroutine2(
    status: CommonPageViewModel,
    items: List<String>
) {
    val result = status.pageRepository.loadItemsBlock(ItemsRequest(items))

    when (result) {
        is SuccessResult -> {
            status.bookmarks.value = result.data
        }
        is ErrorResult -> {
            status.errorEvents.tryEmit(DownloadErrorEvent(DownloadStatus.UNZIPPING_ERROR))
        }
    }
}
