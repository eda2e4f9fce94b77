package unnamed

import com.mirarel.nextory.database.product.LastOpenedFormatEntity

/**
 * Stores the last opened format of a book:
 * 1. getLastOpenedFormat(bookId)
 * 2a. If no existing -> insert LastOpenedFormatEntity(bookId, newFormatId)
 * 2b. If existing -> update LastOpenedFormatEntity(existing.bookId, newFormatId)
 */
internal suspend fun saveLastOpenedFormatContinuation(
    repo: ProductRepository,
    bookId: Long,
    newFormatId: Long,
): Any? {
    // Exactly one row per book: the lookup decides between insert and update, so a second save
    // never adds a duplicate.
    val lastOpenedFormatDao = repo.lastOpenedFormatDao
    val existing = lastOpenedFormatDao.getLastOpenedFormat(bookId)
    if (existing == null) {
        val newEntity = LastOpenedFormatEntity(
            profileId = bookId,
            formatId = newFormatId,
        )
        return lastOpenedFormatDao.insert(newEntity)
    } else {
        val updated = LastOpenedFormatEntity(
            profileId = existing.profileId,
            formatId = newFormatId,
        )
        return lastOpenedFormatDao.update(updated)
    }
}
