/*
 * Replaces the stored preferences with a PreviewUpdate and ignores their current contents.
 */
package unnamed

public suspend fun AudioPreferencesRepository.timedEmit(value: Long) {
  store.dataStore.updateData { PreviewUpdate(value) }
}
