package unnamed

import com.mirarel.nextory.database.markets.MarketsDao
import com.mirarel.nextory.database.profile.ProfileDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** The signed-in account, its active profile and the market of the account's country. */
data class ActiveProfileData(val account: Account2, val profile: Profile?, val market: Market?)

/**
 * The session of the signed-in account: observes it with its active profile and market, and runs
 * the account calls on [dispatcher]; each call's result is logged before it is returned.
 */
class ProfileStateRepository(
    val dispatcher: CoroutineDispatcher,
    val accountRepository: AccountRepository,
    val profileDao: ProfileDao,
    val marketsDao: MarketsDao,
    val logger: AppLogger
) {
    fun observeData(): Flow<Account2?> = accountRepository.observeDistinctSignedInAccountFlow().flowOn(dispatcher)

    val data: Flow<Account2?> get() = observeData()

    val activeProfile: Flow<Profile?>
        get() = profileDao.observeActiveProfile().map { it?.let(ProfileMapper::toDomain) }.distinctUntilChanged().flowOn(dispatcher)

    /** Null while signed out. */
    fun observeActiveProfileData(): Flow<ActiveProfileData?> =
        combine(observeData(), activeProfile, marketsDao.observeMarkets()) { account, profile, markets ->
            account?.let {
                val market = markets.firstOrNull { m -> m.countryCode.equals(it.country, true) }
                ActiveProfileData(it, profile, market?.run { Market(id, domain, currency, marketName, countryCode, primaryLanguages, allowedLanguages) })
            }
        }.distinctUntilChanged().flowOn(dispatcher)

    /** Emits only while an account is signed in. */
    fun observeProfileState(): Flow<ActiveProfileData> = observeActiveProfileData().filterNotNull()

    fun observeState(): Flow<ActiveProfileData?> = observeActiveProfileData()

    suspend fun queryOnDispatcher(): Account2? = withContext(dispatcher) { accountRepository.getSignedInAccount() }

    /** The active profile with its market; a failure when signed out or either is missing. */
    suspend fun runOnDispatcherWithResult(): ResultWrapper<Pair<Market, Profile>> = logged {
        val data = observeActiveProfileData().firstOrNull()
        val market = data?.market
        val profile = data?.profile
        if (market == null || profile == null) FailureResult(IllegalStateException("No signed-in profile"))
        else successOf(market to profile)
    }

    /** Fetches the account info from the API. */
    suspend fun load(): ResultWrapper<AccountInfo> = logged { accountRepository.getAccountInfo() }

    suspend fun saveOnDispatcher(): ResultWrapper<AccountInfo> = load()

    /** Clears the profile token: no profile is selected any more. */
    suspend fun dispatchUnit() {
        logged { ResultWrapper.catching { accountRepository.clearAccountToken() } }
    }

    /** Marks [account] as the last active one. */
    suspend fun applyChange(account: Account2): ResultWrapper<Unit> =
        logged { ResultWrapper.catching { accountRepository.switchActiveAccount(account.id) } }

    suspend fun setEnabled(enabled: Boolean): ResultWrapper<String> = logged { accountRepository.setPinCodeEnabled(enabled) }

    /** Sets a new pin code. */
    suspend fun deleteByKey(pinCode: String?): ResultWrapper<String> = logged { accountRepository.changePinCode(pinCode) }

    suspend fun updateField(firstName: String, lastName: String, phoneNumber: String): ResultWrapper<String> =
        logged { accountRepository.updateAccountDetails(firstName, lastName, phoneNumber) }

    /** Stores the profile token of account [id]; the outcome is only logged. */
    suspend fun updateEntry(id: Long, token: String) {
        logged { ResultWrapper.catching { accountRepository.updateProfileToken(id, token) } }
    }

    private suspend fun <T> logged(block: suspend () -> ResultWrapper<T>): ResultWrapper<T> =
        withContext(dispatcher) { block() }.also { logResult(it, logger) }
}
