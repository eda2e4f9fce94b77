package unnamed

import com.mirarel.nextory.database.epub.TocElementEntity

// Suspending call that hands one table-of-contents entry to its owner.
class TocElementSaveContinuation(val owner: TocRepository, val entity: TocElementEntity) {
    /**
     * Suspends until the owner has saved the entry.
     */
    suspend operator fun invoke() {
        TocRepository.saveTocElement(owner, entity)
    }
}
