/*
 * Collects used-byte counts for the reader's product and format, skips repeats, and on the main
 * thread stores each count and shows reader pills.
 */
package unnamed

import com.mirarel.nextory.epub.ui.ReaderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

suspend fun ReaderViewModel.observeReaderUsage() {
    contentRepository
        .getUsedBytes(productId, formatId)
        .distinctUntilChanged()
        .collect {
            withContext(Dispatchers.Main) {
                _readerUsageFlow.value = it
                showReaderPills()
            }
        }
}
