package unnamed

import com.mirarel.nextory.database.home.HomeEntryEntity

class HomeEntrySaveAction(
    private val store: HomeEntryStore,
    private val entity: HomeEntryEntity,
) {
    /**
     * Persists the entity given at construction, once per call.
     */
    suspend fun saveEntity() {
        store.saveEntry(entity)
    }
}
