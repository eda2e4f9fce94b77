package unnamed

import androidx.recyclerview.widget.DiffUtil
import androidx.lifecycle.viewModelScope

import com.mirarel.nextory.epub.ui.Destination
import com.mirarel.nextory.epub.ui.ReaderFragment
import com.mirarel.nextory.epub.ui.ReaderViewModel

import kotlinx.coroutines.launch

suspend fun ReaderNavigationTask(fragment: ReaderFragment, destination: Destination) {
    val target = destination
    val host = fragment
    host.readerViewModel.redirectionEventFlow.resetReplayCache()
    val position = host.pageManager.indexOfDestination(target)
    // Negative positions mean the destination is not a known page, so navigation goes by locator
    // or anchor.
    when (position) {
        -1 -> target.cfiLink?.let { host.readerViewModel.viewModelScope.launch {
            LocatorNavigationTask(host.readerViewModel, it)
        } }
        -2 -> target.anchorLink?.let { host.readerViewModel.viewModelScope.launch {
            AnchorNavigationTask(host.readerViewModel, it)
        } }
        else -> {
            // Nothing to do when already on that page and updates are paused
            if ((host.binding.pager.currentItem != position) || !host.adapter.updatesPaused) {
                val adapter = host.adapter
                adapter.pendingDestination = target
                // Page items are refreshed before reading positions only while updates are not
                // paused.
                if (!adapter.updatesPaused) {
                    val value = host.pageManager.pageStates.value as List<*>
                    val diff = DiffUtil.calculateDiff(ReaderDiffCallback(adapter.items, value))
                    adapter.items = value
                    diff.dispatchUpdatesTo(adapter)
                }
                val value = host.pageManager.pageStates.value as List<*>
                // An out-of-range or empty page list falls back to navigating by destination.
                if (value.isEmpty() || position >= value.size || position < 0) {
                    host.readerViewModel.navigate(target)
                } else {
                    // Each page entry pairs a spine id with an integer passed on to spine
                    // navigation.
                    val entry = value[position] as Triple<*, *, *>
                    val spineId = entry.first as String
                    val intValue = (entry.second as Number).toInt()
                    host.readerViewModel.viewModelScope.launch {
                        SpineNavigationTask(host.readerViewModel, spineId, intValue)
                    }
                    // The pager jumps without animation after spine navigation is launched.
                    host.binding.pager.setCurrentItem(position, false)
                }
            }
        }
    }
}

/*
 * The view model's side of a navigation; the page on screen goes to each destination itself (it
 * collects navigationEvents, EpubPageFragment), and a page the pager moves to takes the adapter's
 * pendingDestination when it resumes. The view model keeps nothing more of it.
 */
suspend fun LocatorNavigationTask(model: ReaderViewModel, cfiLink: String) {}

suspend fun AnchorNavigationTask(model: ReaderViewModel, anchorLink: String) {}

suspend fun SpineNavigationTask(model: ReaderViewModel, spineId: String, page: Int) {}
