/*
 * Saves one library list page entity through the filter handler's writeOption in a single suspend
 * call.
 */
package unnamed

import com.mirarel.nextory.database.library.LibraryListProductPageEntity

class LibraryEntityCoroutine(
    private val libraryFilterHandler: LibraryFilterHandler,
    private val pageEntity: LibraryListProductPageEntity,
) {
    suspend fun run() {
        libraryFilterHandler.writeOption(pageEntity)
    }
}
