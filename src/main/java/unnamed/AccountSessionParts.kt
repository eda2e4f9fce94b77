package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse

// AccountRepository2's session helpers and events (from its calls; names of events/keys).

/** Session state: whether the session is marked active, the active profile and the account's limits. */
class SessionManager2(private val profiles: ProfileRepository2) {
    val active = MutableStateFlow(false)
    fun setActive(value: Boolean) { active.value = value }
    suspend fun getActiveProfile(): Profile? = profiles.getActiveProfile()
    suspend fun getReadingLimits(): ReadingLimits? =
        profiles.accountRepository.getSignedInAccount()?.let { ReadingLimits(it.maxProfilesCount, it.maxLoginCount) }

    /** The signed-in account's time limit and subscription, as the time-limit store keeps them (MappingFlowCollector 19, 15, 20). */
    fun observe(): kotlinx.coroutines.flow.Flow<SubscriptionAndTime?> =
        profiles.timeLimitStore!!.timeLimits(IndexedFlow(profiles.accountRepository.observeDistinctSignedInAccountFlow(), 15))
}

/** The store's time limit and subscription for each account id in [ids], as MappingFlowCollector 15 and 20 map it (loading dropped). */
fun org.mobilenativefoundation.store.store5.Store<Long, com.mirarel.nextory.database.subscription.TimeLimitInfoEntity>.timeLimits(ids: kotlinx.coroutines.flow.Flow<*>): kotlinx.coroutines.flow.Flow<SubscriptionAndTime?> =
    ids.flatMapLatest { id -> IndexedFlow(IndexedFlow(stream(StoreReadRequest.cached(id as Long, true)), 11).map { (it as StoreReadResponse<*>).dataOrNull() }, 16) }
        .map { it as SubscriptionAndTime? }

/** Stores that the session warning (signed out by the server) was shown. */
class PreferenceStore(private val dataStore: DataStore<Preferences>) {
    suspend fun markWarningShown() { dataStore.edit { it[booleanPreferencesKey("session_warning_shown")] = true } }
}

/** Sign-out events on the global event flow. */
sealed interface AuthEvent
data object SignedOutEvent : AuthEvent
data class SessionErrorEvent(val errorCode: Int) : AuthEvent

enum class AccountState(val alias: String) { LogOut("log_out"), ForcedLogout("forced_log_out") }

/** Analytics event of an account signing out. */
class AccountStateEvent(val action: AccountState, val accountId: Long, val screen: String?) : NamedAttributes {
    override fun getName() = "nx_usr_account"
    override fun getAttributes(): Map<String, Any?> = mapOf("nx_action" to action.alias, "nx_account_id" to accountId, "nx_screen" to screen)
}

enum class ProfileState(val alias: String) { LogOut("log_out"), ForcedLogOut("forced_log_out") }

/** Analytics event of a profile's session ending, with the server's error code. */
class ProfileStateEvent(val action: ProfileState, val profileId: Long, val accountId: Long, val screen: String?, val errorCode: Int) : NamedAttributes {
    override fun getName() = "nx_usr_profile"
    override fun getAttributes(): Map<String, Any?> =
        mapOf("nx_action" to action.alias, "nx_profile_id" to profileId, "nx_account_id" to accountId, "nx_screen" to screen, "nx_error_code" to errorCode)
}
