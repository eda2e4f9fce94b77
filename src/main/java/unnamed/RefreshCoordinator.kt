/*
 * Reads and writes refresh records in a preferences DataStore for DaoSuspendAdapter. Both
 * overrides first resolve an owner id from the refresh policy. Reading takes the first value
 * FirstMatchingFlow yields, or 0. Fetching writes through RefreshCall inside an edit transaction.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class RefreshCoordinator(
    private val dataStore: DataStore<Preferences>,
    private val accountRepository: AccountRepository,
    private val profileRepository: ProfileRepository2,
) : DaoSuspendAdapter() {
    private val dataFlow = dataStore.data

    override suspend fun loadLastRefreshTime(
        id: Any,
        settings: RefreshSettings,
    ): Long = awaitRefreshTime(settings)

    override suspend fun fetch(
        id: Any,
        settings: RefreshSettings,
    ): Any? = refreshIfNeeded(settings)

    /**
     * Despite its name, this returns an owner id: the signed-in account's id, the active profile's
     * id, or null for policy None or when there is no account or profile.
     */
    private suspend fun fetchRefreshTime(refreshSettings: RefreshSettings): Long? {
        val dateTimeSelector = refreshSettings.refreshPolicy
        val userId =
            when (dateTimeSelector.policy) {
                RefreshPolicy.Account -> accountRepository.getSignedInAccount()?.id
                RefreshPolicy.Profile -> profileRepository.getActiveProfile()?.profileId
                RefreshPolicy.None -> null
            }
        return userId
    }

    private suspend fun awaitRefreshTime(settings: RefreshSettings): Long {
        val ownerId = fetchRefreshTime(settings)
        val flow = dataFlow
        val distinctFlow = flow.distinctUntilChanged()
        val firstOrNull = FirstMatchingFlow(distinctFlow, settings, ownerId, 2).first()
        // A null first value means no stored time, reported as 0.
        return firstOrNull ?: 0L
    }

    private suspend fun refreshIfNeeded(settings: RefreshSettings) {
        val ownerId = fetchRefreshTime(settings)
        // The write is skipped when an Account or Profile policy finds no owner, while policy None
        // writes with a null owner.
        val shouldRefresh = ownerId != null || settings.refreshPolicy.policy == RefreshPolicy.None
        if (shouldRefresh) {
            dataStore.edit { RefreshCall(settings, ownerId, it) }
        }
    }
}
