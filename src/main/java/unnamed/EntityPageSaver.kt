/*
 * Suspends while the given home entry page entity is saved through the repository.
 */
package unnamed

import com.mirarel.nextory.database.home.HomeEntryPageEntity

class EntityPageSaver(private val repository: EntryPageRepository, private val entity: HomeEntryPageEntity) {
    suspend fun invoke() {
        EntryPageRepository.saveEntity(repository, entity)
    }
}
