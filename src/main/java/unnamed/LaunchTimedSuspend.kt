/*
 * Edits the preview data store with an updater holding delayMillis; store must be a PreviewStore.
 */
package unnamed

suspend fun AudioPreferencesRepository.launchTimed(delayMillis: Long) {
    val preview = store as PreviewStore
    preview.dataStore.edit(AudioPreferencesUpdater(delayMillis))
}
