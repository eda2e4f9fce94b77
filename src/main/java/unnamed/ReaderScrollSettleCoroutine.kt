/*
 * Waits for the book view to stop scrolling, then re-registers the scroll listener. It signals
 * that scrolling settled unless both the view model and the configuration say landscape. Finally
 * it restores the current reading position.
 */
package unnamed

import android.content.res.Configuration
import com.mirarel.nextory.epub.ui.Destination
import com.mirarel.nextory.epub.ui.ReaderFragment
import kotlinx.coroutines.delay

suspend fun ReaderFragment.ReaderScrollSettleCoroutine() {
    // Wait until the book view has stopped scrolling
    while (binding.book.scrollState != 0) {
        // Polls every 100 ms and has no timeout.
        delay(100L)
    }

    binding.book.scrollAxis.run {
        // Removing the listener before adding it leaves a single registration when this runs
        // repeatedly.
        scrollingCallbacks.remove(readerScrollListener)
        scrollingCallbacks.add(readerScrollListener)
    }
    if (!epubViewModel.isLandscapeOrientation || resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
        viewModel.onScrollSettled()
    }

    // Throws if no reading position is set.
    val position = viewModel.readingPosition.value!!
    viewModel.restoreCfi(
        Destination(
            position.href.orEmpty(),
            null,
            position.cfi,
            position.progress,
        )
    )
}
