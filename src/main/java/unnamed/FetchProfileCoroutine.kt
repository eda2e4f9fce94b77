/*
 * Writes the profile id into the store behind the repository's data source. Any failure comes back
 * as a Result, except cancellation, which is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun fetchProfile(
	repository: BannerPreferences,
	profileId: String,
): Result<Unit> {
	val result =
		runCatching {
			// A data source of another type makes the cast throw, and that error is returned as a
			// failure.
			val dataSource = repository.dataSource as PreferencesDataSource
			dataSource.store.update(StoreUpdateAction(ProfileIdTransform(profileId, 0), null))
			Unit
		}
	val error = result.exceptionOrNull()
	if (error != null) {
		// Cancellation is propagated instead of being returned as a failure
		if (error is CancellationException) {
			throw error
		}
		return Result.failure(error)
	}
	return result
}
