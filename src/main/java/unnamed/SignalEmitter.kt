/*
 * Applies an EmitSignal update to the data store of the service's PreviewStore.
 */
package unnamed

suspend fun SignalEmitter(service: AudioPreferencesRepository) {
    val store = service.store as PreviewStore
    val emittedSignal = EmitSignal(2, null)
    val dataStore = store.dataStore
    dataStore.update(emittedSignal)
}
