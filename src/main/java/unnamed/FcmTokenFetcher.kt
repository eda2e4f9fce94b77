package unnamed

import com.google.firebase.FirebaseApp
import kotlinx.coroutines.tasks.await

/**
 * Reads the Firebase installation id, hands it to [repository] on that
 * repository's context and returns it.
 */
class FcmTokenFetcher(
    private val repository: AppFlags,
) {
    suspend fun fetch(): String {
        val installations = FirebaseApp.getInstance().get(InstallationsApi::class.java) as Installations
        // Suspends until the installation id is available; a null result throws instead of being
        // returned.
        val id = installations.getId().await()!!
        // The id is stored before it is returned, so callers only see an id the repository has
        // been given.
        CoroutineHelpers.runIn(repository.context as WorkContext, StoreInstallationId(id, null))
        return id
    }
}
