package unnamed

/**
 * Replaces the stored preview state with the given value.
 */
public suspend fun ConnectivityService.timedEmit(value: Long) {
  (state as PreviewStore).dataStore.updateData { PreviewUpdate(value) }
}
