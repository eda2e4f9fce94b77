package unnamed

import com.mirarel.nextory.epub.ui.page.preview.EndOfPreviewViewModel
import java.time.Instant

/**
 * Tracks the user's reading progress when reaching the end of a preview.
 */
internal suspend fun EndOfPreviewViewModel.trackEndOfPreview() {
    // With no active session nothing is saved.
    val activeSession = formatRepository.getActiveSession() ?: return
    // Converts to a fraction, e.g. 40 becomes 0.4 if the field is floating point; an integer field
    // would truncate to 0.
    val progressPercent = endOfPreviewProgress / 100
    val progress = BookReading(
        progress = progressPercent,
        profileId = activeSession.profileId,
        formatId = formatId,
        epubCfi = null,
        pdfPage = pdfPageIndex,
        pdfJson = null,
        epubSpineId = lastSpineId,
        updateTimestamp = Instant.now(),
    )
    // The epub CFI and PDF JSON are saved as null; only the spine id and PDF page locate the
    // position.
    spineRepository.saveBookReading(progress)
}
