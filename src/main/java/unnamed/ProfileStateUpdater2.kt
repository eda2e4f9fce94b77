/*
 * Reads the first value from the repository's data store, copies its scope into a mutable map and
 * passes it, flagged true, to the feedback-scope update.
 */
package unnamed

import kotlinx.coroutines.flow.first

suspend fun ProfileStateUpdater2(repository: ProfileRepository3) {
    val store = repository.dataStore
    val data = store.data.first()
    val configHolder = data as ConfigHolder
    val newScope = configHolder.scope()
    val mutableMap = MapFactory.toMutableMap(newScope)
    val arguments = FeedbackScope(mutableMap, true)
    ProfileRepository3.updateFeedbackScope(repository, arguments)
}
