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

        // The page number is shifted to zero-based, and the result is divided by 100, e.g. 45 becomes
        // 0.45.
        val percentage = params.progressPercentage(
            request.startPage - 1,
            request.totalPages,
            false
        ) / 100

        val source = viewModel.contentState.value
        val formatId = when ((source as? ReaderTextSource)?.content?.format?.type) {
            FormatType.EPUB -> null
            // Only PDF content records a zero-based page number; EPUB (placed by its CFI) and
            // unknown formats store null.
            FormatType.PDF -> request.startPage - 1
            else -> null
        }

        // The page's place: its page number, its start CFI and its spine (idRef); the elapsed
        // time (mask 4) stays the stored reading's.
        val reading = BookReading.`copy$default`(
            book, null, formatId, request.cfiPositionStart, params.spineId, percentage, Instant.now(), 4
        )

        viewModel.readingRepository.saveBookReading(
            bookReading = reading,
            checkIdRef = true,
            shouldSync = true
        )
    }
}
