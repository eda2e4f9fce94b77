package unnamed

import com.mirarel.nextory.models.profile.ActiveProfileNotFoundException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * Runs profile sync requests on [dispatcher] and logs their results.
 */
class ProfileSyncService(
    internal val dispatcher: CoroutineDispatcher,
    val syncClient: MagazineBrandRepository,
    private val cacheStore: FeatureFlagStore,
    private val profileRepository: ProfileRepository2,
    private val dataStore: ProfileRepository2,
    private val formatAccessService: ProductPriceRepository,
    private val globalEvents: MutableSharedFlow<Any>,
    private val logger: AppLogger
) {

    /**
     * Passes [value] and [flag] to the sync client together with the active profile's ID.
     *
     * @throws ActiveProfileNotFoundException If no active profile is found.
     */
    suspend fun notifyProfileChange(value: Int, flag: Boolean) {
        // Throws ActiveProfileNotFoundException before the sync client is called, so no change is
        // sent without an active profile.
        val activeProfileId = getActiveProfileId()
        syncClient.notifyChange(activeProfileId, value, flag)
    }

    /**
     * Runs the usage request on [dispatcher] and logs the result.
     */
    suspend fun emitUsage(profileId: Int): ResultWrapper<Boolean> =
        withContext(dispatcher) {
            // Any exception thrown by notifyProfileChange, including a missing active profile, is
            // captured in the result rather than propagated to the caller.
            ResultWrapper.catching {
                notifyProfileChange(profileId, true)
                true
            }
        }.also { it.logWith(logger) }

    /**
     * Runs the history request on [dispatcher] and logs the result.
     */
    suspend fun emitHistory(profileId: Int): ResultWrapper<Boolean> =
        withContext(dispatcher) {
            // Same as emitUsage except the flag passed on is false.
            ResultWrapper.catching {
                notifyProfileChange(profileId, false)
                true
            }
        }.also { it.logWith(logger) }


    /**
     * Retrieves the ID of the currently active profile.
     *
     * @return The ID of the active profile.
     * @throws ActiveProfileNotFoundException If no active profile is found.
     */
    suspend fun getActiveProfileId(): Long =
        profileRepository.fetchCurrentProfile()?.profileId
            ?: throw ActiveProfileNotFoundException()

    /**
     * Runs the status request on [dispatcher] and logs the result.
     */
    suspend fun emitStatus(hash: Int): ResultWrapper<Boolean> =
        withContext(dispatcher) {
            // The hash is forwarded in the value position, with the flag set to true as in
            // emitUsage.
            ResultWrapper.catching {
                notifyProfileChange(hash, true)
                true
            }
        }.also { it.logWith(logger) }

}
