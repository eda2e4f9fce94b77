package unnamed

import com.mirarel.nextory.epub.ui.ReaderViewModel
import java.time.Instant

class ReaderProgressSaver(
    private val items: ArrayList<SpineItem>,
    private val viewModel: ReaderViewModel,
    private val request: PageInfo
) {

    /**
     * Only the first spine item is read; an empty list fails fast through require before any state
     * is touched.
     */
    suspend fun save() {
        require(items.isNotEmpty())
        val params = items[0]
        // Throws if no book is loaded; saving without a book is treated as a caller error.
        val book = viewModel.bookReading.value!!

        // Spine index is shifted to zero-based, and the result is divided by 100, e.g. 45 becomes
        // 0.45.
        val percentage = params.progressOf(
            index = request.spineIndex - 1,
            offset = request.charOffset,
            lastPage = false
        ) / 100

        val source = viewModel.contentState.value
        val formatId = when ((source as? ReaderTextSource)?.document?.book?.type) {
            BookFormatType.TXTS -> null
            // Only EPUB content records a zero-based page number; text and unknown formats store
            // null.
            BookFormatType.EPUBS -> request.pageNumber - 1
            else -> null
        }

        val reading = book.copy(
            formatId = formatId,
            elapsedTime = request.elapsedTime,
            cfiLink = params.location,
            progress = percentage,
            reachedAt = Instant.now()
        )

        viewModel.readingRepository.saveReading(
            reading = reading,
            shouldSyncProgress = true,
            shouldSyncQuotes = true
        )
    }
}
