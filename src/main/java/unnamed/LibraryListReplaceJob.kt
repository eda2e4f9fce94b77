package unnamed

import com.mirarel.nextory.library.models.LibraryList

import com.mirarel.nextory.database.library.LibraryListDao

/**
 * Replaces the stored library lists for libraryId; clearFirst other than 0 keeps existing lists
 * and only upserts.
 */
class LibraryListReplaceJob(
    private val clearFirst: Int,
    private val daoHolder: LibraryListRepository,
    private val libraryId: Long,
    private val newLists: ArrayList<Any>,
    private val items: List<LibraryList>
) {
    suspend fun run() {
        // Stored lists are only removed when clearFirst is 0
        if (clearFirst == 0) {
            (daoHolder.first as LibraryListDao).deleteAllLibraryLists(libraryId)
        }

        (daoHolder.first as LibraryListDao).upsertAll(newLists)

        // Each item is passed to LibraryListRepository.addItem one at a time, after the lists are
        // written, in the order given.
        for (item in items) {
            LibraryListRepository.addItem(daoHolder, item)
        }
    }
}
