package unnamed

import com.mirarel.nextory.database.product.FormatReadingProgressEntity

// Saves the reading progress of a format through the repository.
suspend fun SaveProgressCoroutine(owner: ReadingProgressRepository, progress: FormatReadingProgressEntity) {
    // Any failure from the repository propagates to the caller.
    owner.saveProgress(progress)
}
