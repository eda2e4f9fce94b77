/*
 * Packs one save of a library filter option into a suspend function object that runs the save when
 * invoked.
 */
package unnamed

import com.mirarel.nextory.database.library.LibraryFilterOptionEntity

class FilterOptionSaveCoroutine(
    val repository: LibraryFilterRepository,
    val entity: LibraryFilterOptionEntity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        LibraryFilterRepository.saveFilterOption(repository, entity)
    }
}
