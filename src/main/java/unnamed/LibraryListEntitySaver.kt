package unnamed

import com.mirarel.nextory.database.library.LibraryListEntity

/**
 * Saves one library list entity through the holder's saveEntity.
 */
suspend fun LibraryListEntitySaver(repository: LibraryListDaoHolder, entity: LibraryListEntity) {
    return repository.saveEntity(entity)
}
