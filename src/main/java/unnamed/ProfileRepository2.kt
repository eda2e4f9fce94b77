package unnamed

import com.mirarel.nextory.database.profile.LastActiveProfileDao
import com.mirarel.nextory.database.profile.ProfileDao
import com.mirarel.nextory.database.profile.ProfileEntity
import com.mirarel.nextory.models.profile.ProfileFilter
import com.mirarel.nextory.network.profile.UpdateProfileBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Every suspend operation follows one order: run the call on dispatcher, report the result to
 * logger, then hand it back. Reporting happens for both success and error, so callers need not
 * report again.
 */
class ProfileRepository2(
    val dispatcher: CoroutineDispatcher,
    val profileDao: ProfileDao,
    val lastActiveProfileDao: LastActiveProfileDao,
    val profileApi: ProfileApi,
    val accountRepository: AccountRepository,
    val logger: AppLogger,
) {
    fun observeAccount(): Flow<Account2?> = accountRepository.observeDistinctSignedInAccountFlow().flowOn(dispatcher)

    /**
     * The current profile, read as fetchCurrentProfile does (its callers read the profile's id and
     * filter).
     */
    suspend fun captureCallerTrace(): Profile? = fetchCurrentProfile()

    /** The active profile; null when none is selected. */
    suspend fun fetchCurrentProfile(): Profile? =
        withContext(dispatcher) { profileDao.getActiveProfile()?.let(ProfileMapper::toDomain) }

    suspend fun getActiveProfile(): Profile? = fetchCurrentProfile()

    /** The profile that was active last (kept after sign-out); null when none was stored. */
    suspend fun getLastActiveProfile(): LastActiveProfileKey? =
        withContext(dispatcher) { lastActiveProfileDao.getLastActiveProfile()?.let { LastActiveProfileKey(it.id, it.filter) } }

    /**
     * distinctUntilChanged sits upstream of the mapping, so consecutive equal rows from the DAO
     * are dropped before they are mapped; flowOn moves the DAO query and mapping onto
     * dispatcher while collection stays on the caller's context.
     */
    fun observeActiveProfile2(): Flow<Profile?> =
        profileDao.observeActiveProfile().distinctUntilChanged().map { it?.let(ProfileMapper::toDomain) }.flowOn(dispatcher)

    fun observeActiveProfile(): Flow<Profile?> = observeActiveProfile2()

    /** The active profile as it changes (BookCardViewModel reloads on each). */
    val activeProfile: Flow<Profile?> get() = observeActiveProfile2()

    fun observeProfile(): Flow<Profile?> = observeActiveProfile2()

    /** The active profile; with [forceRemote] the profiles are fetched from the API first. */
    fun observeProfiles(forceRemote: Boolean = false): Flow<Profile?> =
        observeActiveProfile2().onStart { if (forceRemote) refreshActiveProfile() }

    /** The active profile's language filters (null without one): the catalogue language of onboarding. */
    fun languageFlow(): Flow<List<*>?> = observeActiveProfile2().map { it?.languageFilters }.distinctUntilChanged()

    /** Same pattern as observeActiveProfile2, for the profile [profileId]. */
    fun observeProfile2(profileId: Long): Flow<Profile?> =
        profileDao.observeProfile(profileId).distinctUntilChanged().map { it?.let(ProfileMapper::toDomain) }.flowOn(dispatcher)

    /** The stored profile [profileId] as it changes, as a result (a missing profile is a failure). */
    fun getProfile(profileId: Long): Flow<ResultWrapper<Profile>> =
        observeProfile2(profileId).map { it?.let { p -> ResultWrapper.Success(p) } ?: FailureResult(IllegalStateException("No profile $profileId")) }

    /** The profiles of account [accountId]; kids profiles only with [includeKids]. */
    fun observeProfileState(accountId: Long, includeKids: Boolean): Flow<List<Profile>> =
        profileDao.observeProfiles(accountId).distinctUntilChanged()
            .map { list -> list.map(ProfileMapper::toDomain).filter { includeKids || !it.isKids() } }
            .flowOn(dispatcher)

    /** Sends the changed fields of profile [profileId] (null = unchanged) and stores the answer. */
    suspend fun updateProfile(
        profileId: Long,
        name: String? = null,
        filter: ProfileFilter? = null,
        avatarId: Int? = null,
        birthYear: Int? = null,
    ): ResultWrapper<Profile> = logged {
        val old = profileDao.getProfile(profileId)
        if (old == null) FailureResult(IllegalStateException("No profile $profileId"))
        else profileApi.updateProfile(
            UpdateProfileBody(old.loginKey, name = name, filter = filter?.name, birthYear = birthYear, avatarId = avatarId)
        ).toResultWrapper().mapData { store(listOf(it.let { r -> ProfileMapper.toEntity(r, old.accountId, old.isActive, old.token) }), listOf(old)).single() }
    }

    /** Fetches the signed-in account's profiles from the API and stores them. */
    suspend fun refreshActiveProfile(): ResultWrapper<List<Profile>> {
        val account = withContext(dispatcher) { accountRepository.getSignedInAccount() }
            ?: return FailureResult(IllegalStateException("Not signed in")).also { logResult(it, logger) }
        return countProfileItems(account.id)
    }

    /** Fetches the profiles of account [accountId] from the API, stores them and drops the gone ones. */
    suspend fun countProfileItems(accountId: Long): ResultWrapper<List<Profile>> = logged {
        val existing = profileDao.getProfiles(accountId)
        profileApi.fetchProfiles().toResultWrapper().mapData { response ->
            val entities = response.profiles.map { r ->
                val old = existing.firstOrNull { it.id == r.id }
                ProfileMapper.toEntity(r, accountId, old?.isActive ?: false, old?.token)
            }
            val gone = existing.map { it.id } - entities.map { it.id }.toSet()
            if (gone.isNotEmpty()) profileDao.deleteProfiles(gone)
            // The account's limits come with its profiles (as the profiles store's writer stores them).
            accountRepository.updateAccountLimits(response.maxLoginCount, response.maxProfiles)
            store(entities, existing)
        }
    }

    /** How many profiles the account has (fetched anew). */
    suspend fun saveProfiles(): ResultWrapper<Int> = refreshActiveProfile().mapData { it.size }

    /** The account's auto-login token (for the web subscription step). */
    suspend fun requestAutologinToken(): ResultWrapper<String> =
        logged { profileApi.fetchAutoLoginLink().toResultWrapper().mapData { it.autoLoginToken } }

    suspend fun getToken(): ResultWrapper<String> = requestAutologinToken()

    /** Stores the profiles, keeping each stored profile's category preferences; gives them back mapped. */
    private suspend fun store(entities: List<ProfileEntity>, old: List<ProfileEntity>): List<Profile> {
        val merged = entities.map { e -> old.firstOrNull { it.id == e.id }?.let { e.copy(categoryPreferences = it.categoryPreferences) } ?: e }
        profileDao.upsertAll(merged)
        return merged.map(ProfileMapper::toDomain)
    }

    private suspend fun <T> logged(block: suspend () -> ResultWrapper<T>): ResultWrapper<T> =
        withContext(dispatcher) { block() }.also { logResult(it, logger) }

    /** The active profile's id; null while none is active. */
    fun observeProfileId(): Flow<Long?> = observeActiveProfile2().map { it?.id }.distinctUntilChanged()
    /** Refreshes the profiles (a failure is ignored) and gives the active one (deep links). */
    suspend fun syncProfiles(): ResultWrapper<Profile?> { refreshActiveProfile(); return ResultWrapper.Success(fetchCurrentProfile()) }


    /** The active profile's id (ProfilesViewModel's reading diary is the profile's). */
    fun observeUserId(): Flow<Long?> = observeProfileId()

    /** The profiles store (SwitchingProvider 12: AccountParams -> the account's profiles), handed in by AppComponent.createProfileRepository. */
    @JvmField var store: Any? = null
    /** The time-limit store (SwitchingProvider 38), handed in by AppComponent.createSubscriptionRepository (its fourth slot): SessionManager2.observe reads it. */
    @JvmField var timeLimitStore: org.mobilenativefoundation.store.store5.Store<Long, com.mirarel.nextory.database.subscription.TimeLimitInfoEntity>? = null
    val dataSource get() = this
}
