package unnamed

import com.mirarel.nextory.database.profile.ProfileDao
import com.mirarel.nextory.models.profile.ProfileFilter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/**
 * Every suspend operation follows one order: run the call on dispatcher, report the Outcome to
 * scope, then hand it back. Reporting happens for both success and error, so callers need not
 * report again.
 */
class ProfileRepository2(
    val dispatcher: CoroutineDispatcher,
    val database: ProfileStore,
    val preferences: ProfilePreferences,
    val syncClient: SyncClient,
    val scope: AppLogger,
) {
    /**
     * Remote calls go through syncClient rather than the local store, but are reported the same
     * way as database results.
     */
    suspend fun syncProfileNames(profileId: String, firstName: String, lastName: String): Outcome {
        val result = withContext(dispatcher) {
            syncClient.updateProfileNamesSuspend(profileId, firstName, lastName)
        }
        ResultUtils.report(result, scope)
        return result
    }
    suspend fun searchProfiles(profileId: Long, query: String, filter: ProfileFilter): Outcome {
        val result = withContext(dispatcher) {
            syncClient.searchProfilesSuspend(profileId, query, filter)
        }
        ResultUtils.report(result, scope)
        return result
    }
    suspend fun removeProfile(profileId: Long): Outcome {
        val result = withContext(dispatcher) {
            database.dao.removeProfile(profileId)
        }
        ResultUtils.report(result, scope)
        return result
    }
    suspend fun refreshProfile(profileId: Long): Outcome {
        val result = withContext(dispatcher) {
            database.dao.refreshProfile(profileId)
        }
        ResultUtils.report(result, scope)
        return result
    }
    suspend fun countProfileItems(profileId: Long): Outcome {
        val result = withContext(dispatcher) {
            database.dao.countProfileItems(profileId)
        }
        ResultUtils.report(result, scope)
        return result
    }
    /**
     * Unlike the other loaders, an Error here is still reported to scope but is not returned: the
     * caller always receives a Value, and on failure that Value wraps IntPair(1, 1) in place of
     * the loaded profile.
     */
    suspend fun loadProfileOrError(profileId: Long): Outcome {
        val result = withContext(dispatcher) {
            database.dao.loadProfileOrError(profileId)
        }
        ResultUtils.report(result, scope)
        if (result is Error) {
            return Value(IntPair(1, 1))
        }
        return result
    }
    /**
     * The current profile, read as fetchCurrentProfile does (its callers read the profile's id and
     * filter).
     */
    suspend fun captureCallerTrace(): Profile? = fetchCurrentProfile()
    suspend fun syncProfiles(): Outcome {
        val result = withContext(dispatcher) {
            database.dao.syncProfiles()
        }
        ResultUtils.report(result, scope)
        return result
    }
    suspend fun clearProfiles(): Outcome {
        val result = withContext(dispatcher) {
            database.dao.clearProfiles()
        }
        ResultUtils.report(result, scope)
        return result
    }
    /**
     * A failed or non-Value result is still reported, then collapses to null, so callers cannot
     * tell a missing current profile from a failed lookup.
     */
    suspend fun fetchCurrentProfile(): Profile? {
        val result = withContext(dispatcher) {
            database.dao.fetchCurrentProfile()
        }
        ResultUtils.report(result, scope)
        return (result as? Value)?.value as Profile?
    }
    suspend fun saveProfiles(): Outcome {
        val result = withContext(dispatcher) {
            database.dao.saveProfiles()
        }
        ResultUtils.report(result, scope)
        return result
    }
    /**
     * Any result that getOrNull yields as null, including an Error, is treated as inactive
     * (false).
     */
    suspend fun isProfileActive(): Boolean {
        val result = withContext(dispatcher) {
            database.dao.isProfileActive()
        }
        ResultUtils.report(result, scope)
        return (ResultUtils.getOrNull(result) as Boolean?) ?: false
    }
    /**
     * distinctUntilChanged sits upstream of the mapping, so consecutive equal rows from the DAO
     * are dropped before MappingFlow sees them; flowOn moves the DAO query and mapping onto
     * dispatcher while collection stays on the caller's context.
     */
    fun observeActiveProfile2(): Flow<Any?> =
        MappingFlow((database.dao as ProfileDao).observeActiveProfile().distinctUntilChanged(), 12).flowOn(dispatcher)
    fun observeProfiles(): Flow<Any?> =
        database.profileFlow().flowOn(dispatcher)
    /**
     * Same pattern as observeActiveProfile2: duplicates are filtered before ProfileMappingFlow,
     * and everything upstream of flowOn runs on dispatcher.
     */
    fun observeProfile2(profileId: Long): Flow<Any?> =
        ProfileMappingFlow((database.dao as ProfileDao).observeProfile(profileId).distinctUntilChanged(), 26).flowOn(dispatcher)
    /**
     * The filter is built from profileId and shouldClearCache, then passed to the bookmark store's
     * paging flow; the result goes through two nested wrappers before being moved to dispatcher.
     */
    fun observeProfileState(profileId: Long, shouldClearCache: Boolean): Flow<Any?> {
        val filter = FilterFlowMapper.saveFilter(BookStoredService(profileId), shouldClearCache)
        val flow = (database.bookmarkStore as BookmarkStore).pagingFlow(filter)
        return ChainedFlow(MappingFlow(flow, 13), 7).flowOn(dispatcher)
    }
    suspend fun resetProfiles(): Outcome {
        val result = withContext(dispatcher) {
            database.dao.resetProfiles()
        }
        ResultUtils.report(result, scope)
        return result
    }
    suspend fun updateProfile(id: Long, name: String, filter: ProfileFilter): Outcome {
        val result = withContext(dispatcher) {
            database.dao.updateProfile(id, name, filter)
        }
        ResultUtils.report(result, scope)
        return result
    }
    suspend fun insertProfiles(list: List<*>): Outcome {
        val result = withContext(dispatcher) {
            database.dao.insertProfiles(list)
        }
        ResultUtils.report(result, scope)
        return result
    }
    suspend fun removeProfilesOfType(profileType: Int): Outcome {
        val result = withContext(dispatcher) {
            database.dao.removeProfilesOfType(profileType)
        }
        ResultUtils.report(result, scope)
        return result
    }
    suspend fun selectProfile(index: Int): Outcome {
        val result = withContext(dispatcher) {
            database.dao.selectProfile(index)
        }
        ResultUtils.report(result, scope)
        return result
    }
    suspend fun getDefaultProfile(): Outcome {
        val result = withContext(dispatcher) {
            database.dao.getDefaultProfile()
        }
        ResultUtils.report(result, scope)
        return result
    }
    suspend fun updateProfileLevel(profileId: Long, level: Int?): Outcome {
        val result = withContext(dispatcher) {
            database.dao.updateProfileLevel(profileId, level)
        }
        ResultUtils.report(result, scope)
        return result
    }
    suspend fun updateProfileRank(profileId: Long, rank: Int?): Outcome {
        val result = withContext(dispatcher) {
            database.dao.updateProfileRank(profileId, rank)
        }
        ResultUtils.report(result, scope)
        return result
    }
    suspend fun getAllProfiles(): Outcome {
        val result = withContext(dispatcher) {
            database.dao.getAllProfiles()
        }
        ResultUtils.report(result, scope)
        return result
    }
    suspend fun replaceProfileTags(profileId: Long, shows: List<*>, groups: List<*>, force: Boolean): Outcome {
        val result = withContext(dispatcher) {
            database.dao.replaceProfileTags(profileId, shows, groups, force)
        }
        ResultUtils.report(result, scope)
        return result
    }
    suspend fun setAutoSync(enabled: Boolean): Outcome {
        val result = withContext(dispatcher) {
            database.dao.setAutoSync(enabled)
        }
        ResultUtils.report(result, scope)
        return result
    }
}
