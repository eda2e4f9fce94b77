/*
 * Syncs the chapter range for the view model's product and book and takes from the guide entries
 * the item that matches the first spine id as the selected scroller item. It then publishes the
 * sync response to the view model's state.
 */
package unnamed

import com.mirarel.nextory.epub.ui.page.CommonPageViewModel

internal class UpdateSelectedItemState(
    private val viewModel: CommonPageViewModel,
    private val repository: ChapterRepository,
) {
     suspend fun run() {
        val state = viewModel.state

        val response =
            repository.syncRange(viewModel.productId, viewModel.bookId, viewModel.isPreview)

        // This is null when the response holds no value or no entry's item id equals the first
        // spine id.
        viewModel.selectedLinearSmoothScroller = (response.getOrNull() as GuideModel?)
            ?.entries
            ?.firstOrNull { it.item.id == viewModel.spineIds.get(0) }
            ?.item

        state.value = response
    }
}
