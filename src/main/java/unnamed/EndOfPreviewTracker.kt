package unnamed

import com.mirarel.nextory.epub.ui.page.preview.EndOfPreviewViewModel
import java.time.Instant

/**
 * Tracks the user's reading progress when reaching the end of a preview.
 */
internal suspend fun EndOfPreviewViewModel.trackEndOfPreview() {
    // With no active session nothing is saved.
    val activeSession = formatRepository.fetchCurrentProfile() ?: return
    // Converts to a fraction, e.g. 40 becomes 0.4 if the field is floating point; an integer field
    // would truncate to 0.
    val progressPercent = endOfPreviewProgress / 100
    // BookReading is a Java class: progress, profile, format, elapsed time, page, cfi, idRef
    // (the spine id), reached at.
    val progress = BookReading(
        progressPercent,
        activeSession.profileId,
        formatId,
        null,
        pdfPageIndex,
        null,
        lastSpineId,
        Instant.now(),
    )
    // The epub CFI and PDF JSON are saved as null; only the spine id and PDF page locate the
    // position.
    spineRepository.saveBookReading(progress, checkIdRef = false, shouldSync = true)
}
