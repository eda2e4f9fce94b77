package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

/**
 * Each call runs its repository work on dispatcher, then hands the result to
 * ResultUnwrapper.handleResult with the logger before returning to the caller's context.
 */
class ProfileUseCase(
    val repository: ProfileRepository2,
    val dao: AsyncCheck,
    val dispatcher: CoroutineDispatcher,
    val remote: Placeholder2,
    val logger: AppLogger
) {

    suspend fun runSuspendedA() {
        val result = withContext(dispatcher) {
            repository.runSuspendedA()
        }
        ResultUnwrapper.handleResult(result, logger)
    }

    suspend fun runSuspendedB(value: Boolean) {
        val result = withContext(dispatcher) {
            repository.runSuspendedB(value)
        }
        ResultUnwrapper.handleResult(result, logger)
    }

    suspend fun runSuspendedC(value: Boolean) {
        val result = withContext(dispatcher) {
            repository.runSuspendedC(value)
        }
        ResultUnwrapper.handleResult(result, logger)
    }

    suspend fun runSuspendedD(value: Boolean) {
        val result = withContext(dispatcher) {
            repository.runSuspendedD(value)
        }
        ResultUnwrapper.handleResult(result, logger)
    }

    suspend fun runSuspendedE(value: Boolean) {
        val result = withContext(dispatcher) {
            repository.runSuspendedE(value)
        }
        ResultUnwrapper.handleResult(result, logger)
    }

    suspend fun runSuspendedF(value: Boolean) {
        val result = withContext(dispatcher) {
            repository.runSuspendedF(value)
        }
        ResultUnwrapper.handleResult(result, logger)
    }

    /**
     * filterNotNull drops null emissions from dao, so collectors only see present values;
     * distinctUntilChanged then suppresses consecutive equal values.
     */
    fun observeProfiles(): Flow<Any?> = dao.observe()
            .filterNotNull()
            .transformLatest {
                emit(it)
            }
            .distinctUntilChanged()
            .flowOn(dispatcher)

    /**
     * When the unwrapped value is null or not a Boolean-compatible null, this defaults to true,
     * unlike checkFlagB.
     */
    suspend fun checkFlagA(): Boolean {
        val result = withContext(dispatcher) {
            repository.checkFlagA()
        }
        ResultUnwrapper.handleResult(result, logger)
        return ResultUnwrapper.unwrapValue(result) as Boolean? ?: true
    }

    suspend fun checkFlagB(): Boolean {
        val result = withContext(dispatcher) {
            repository.checkFlagB()
        }
        ResultUnwrapper.handleResult(result, logger)
        // A null unwrapped value yields false here.
        return ResultUnwrapper.unwrapValue(result) as Boolean? ?: false
    }

    /** The up-next playback settings (UpNextViewModel). */
    fun observeSettings(): Flow<UpNextSettings> = dao.observe()

    /** The notification tags (tag -> on) kept in the app's preferences ([dao]'s store), as last loaded. */
    val notificationTags = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    /** Reads the stored notification tags into [notificationTags]. */
    suspend fun loadSettings() {
        val prefs = withContext(dispatcher) { dao.store.data.first() }
        notificationTags.value = prefs.asMap().entries.filter { it.key.name.startsWith("notification_tag_") }
            .associate { it.key.name.removePrefix("notification_tag_") to (it.value == true) }
    }

    /** Stores [tag] as [enabled] (a user's change and a programmatic one are stored alike). */
    suspend fun updateTag(tag: String, enabled: Boolean, fromUser: Boolean) {
        withContext(dispatcher) { dao.setBoolean("notification_tag_$tag", enabled) }
        notificationTags.value = notificationTags.value + (tag to enabled)
    }

    /** The profile check GlobalEventCollector handles events under: checkFlagA (true when unknown). */
    suspend fun isEnabled(): Boolean = checkFlagA()

    /** Saves the autoplay setting of the active profile (AsyncCheck, read by EndOfBookEventsViewModel). */
    suspend fun setAutoPlay(enabled: Boolean) {
        withContext(dispatcher) { repository.fetchCurrentProfile()?.let { dao.setAutoplayEnabled(it.id, enabled) } }
    }

    /** The up-next auto-play toggle (UpNextAutoPlayCoroutine): the setting the up-next list (observeSettings) and the end of a book read. */
    suspend fun setAutoPlayEnabled(enabled: Boolean) {
        withContext(dispatcher) { dao.setBoolean(AsyncCheck.AUTO_PLAY_NEXT.name, enabled) }
        setAutoPlay(enabled)
    }

    // The repository's scrambled calls (nothing names their role): A refreshes the profiles, B-F store a flag in [dao]'s store, checkFlagA/B read one
    private suspend fun ProfileRepository2.runSuspendedA() = refreshActiveProfile()
    private suspend fun ProfileRepository2.runSuspendedB(v: Boolean) = storeFlag("b", v)
    private suspend fun ProfileRepository2.runSuspendedC(v: Boolean) = storeFlag("c", v)
    private suspend fun ProfileRepository2.runSuspendedD(v: Boolean) = storeFlag("d", v)
    private suspend fun ProfileRepository2.runSuspendedE(v: Boolean) = storeFlag("e", v)
    private suspend fun ProfileRepository2.runSuspendedF(v: Boolean) = storeFlag("f", v)
    private suspend fun ProfileRepository2.checkFlagA() = readFlag("a")
    private suspend fun ProfileRepository2.checkFlagB() = readFlag("b")
    private suspend fun storeFlag(k: String, v: Boolean): ResultWrapper<Unit> =
        try { dao.setBoolean("profile_flag_$k", v); ResultWrapper.Success(Unit) } catch (e: java.io.IOException) { FailureResult(e) }
    private suspend fun readFlag(k: String): ResultWrapper<Boolean?> =
        try { ResultWrapper.Success(dao.store.data.first()[androidx.datastore.preferences.core.booleanPreferencesKey("profile_flag_$k")]) } catch (e: java.io.IOException) { FailureResult(e) }
    private fun ResultUnwrapper.unwrapValue(r: ResultWrapper<*>) = getOrNull(r)
}
