/*
 * Records a usage entry for the book open in the reader, stamped with the current time in epoch
 * milliseconds.
 */
package unnamed

import com.mirarel.nextory.epub.ui.ReaderViewModel
import java.time.Instant
import kotlin.jvm.functions.Function0

suspend fun saveReaderProgress(viewModel: ReaderViewModel) {
    val currentContent = viewModel.contentState.value
    val ebookData = (currentContent as? ReaderTextSource)?.document?.book

    // Nothing is saved unless the content is a ReaderTextSource that has a book.
    if (ebookData != null) {
        val entry = UsageBlockSaveData(
            formatId = ebookData.id,
            formatType = Function0<Any?>.formatTypeOf(ebookData.type),
            dateEpochMilliseconds = Instant.now().toEpochMilli()
        )
        viewModel.usageTracker.save(entry)
    }
}
