/*
 * Hands the given library filter to the repository's readFilter.
 */
package unnamed

import com.mirarel.nextory.database.library.LibraryFilterEntity

suspend fun readLibraryFilter(repository: LibraryFilterReader, filter: LibraryFilterEntity) {
    repository.readFilter(filter)
}
