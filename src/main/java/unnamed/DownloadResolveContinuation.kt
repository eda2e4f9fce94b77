/*
 * Syncs profiles, deletes the profile that an AuthFailure names, and wraps the outcome as a
 * result.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun LanguageManager.resolveDownloads(flag: Boolean): Any {
    return try {
        val syncResult = source.syncProfiles()
        if (syncResult is AuthFailure) {
            val profileId = (syncResult.value as Profile).profileId
            dao.delete(profileId, flag)
        }
        ResultFactory.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        FailureResult(e)
    }
}
