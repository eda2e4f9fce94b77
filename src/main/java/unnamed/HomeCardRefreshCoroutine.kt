/*
 * Suspends while the view model's content provider refreshes, passing true.
 */
package unnamed

import com.mirarel.nextory.homecard.HomeCardViewModel

class HomeCardRefreshCoroutine(
    val viewModel: HomeCardViewModel
) {
    suspend fun run() {
        viewModel.contentProvider.refresh(true)
    }
}
