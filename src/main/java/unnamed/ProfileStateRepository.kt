package unnamed

import com.mirarel.nextory.database.profile.ProfileDao
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Repository whose public calls each run their work on the injected dispatcher; the write calls
 * pass their ResultWrapper through logResult before returning it.
 */
class ProfileStateRepository(
    val dispatcher: CoroutineDispatcher,
    val accountRepository: AccountRepository,
    val profileHolder: ProfileRepository2,
    val settingsHolder: NotificationManager2,
    val logger: AppLogger
) {
    /**
     * Emits only once a signed-in account exists, because nulls are filtered out before combine;
     * nothing is emitted until both sources have produced a value.
     */
    fun observeProfileState(): Flow<Any?> =
        combine(
            accountRepository.observeDistinctSignedInAccount().filterNotNull(),
            TransformFlow(MapFlow((settingsHolder.useCase as ObservableUseCase).observe(Unit, false), 2), 6),
            ProfileStateCombiner() as suspend (Any?, Any?) -> Any?
        )
            .flowOn(dispatcher)

    fun observeData(): Flow<Account2?> =
        accountRepository.observeDistinctSignedInAccount().flowOn(dispatcher)

    /**
     * Unlike observeProfileState, a null account is passed through, so the combiner also runs
     * while signed out.
     */
    fun observeActiveProfileData(): Flow<Any> =
        combine(
            accountRepository.observeDistinctSignedInAccount(),
            MapFlow((profileHolder.dao as ProfileDao).observeActiveProfile().distinctUntilChanged(), 12),
            ActiveProfileCombiner(3, 0, null) as suspend (Any?, Any?) -> Any
        )
            .flowOn(dispatcher)

    suspend fun saveOnDispatcher(): ResultWrapper<Any?> =
        withContext(dispatcher, SaveBlock(this, null) as suspend CoroutineScope.() -> ResultWrapper<Any?>)
            .also { logResult(it, logger) }

    suspend fun applyChange(account: Account2): ResultWrapper<Any?> =
        withContext(dispatcher, ApplyChangeBlock(account, this, null) as suspend CoroutineScope.() -> ResultWrapper<Any?>)
            .also { logResult(it, logger) }

    /**
     * Reports only success or not; a failure is logged but its cause is not returned to the
     * caller.
     */
    suspend fun awaitResult(id: Long): Boolean {
        val result = withContext(dispatcher, AwaitResultBlock(this, null, id) as suspend CoroutineScope.() -> ResultWrapper<Any?>)
            .also { logResult(it, logger) }
        return result is SuccessResult<*>
    }

    suspend fun setEnabled(enabled: Boolean): ResultWrapper<Any?> =
        withContext(dispatcher, SetEnabledBlock(this, null, enabled) as suspend CoroutineScope.() -> ResultWrapper<Any?>)
            .also { logResult(it, logger) }

    /**
     * Returns Unit on success, whatever the block itself produced.
     */
    suspend fun runCatchingSuspend(): ResultWrapper<Any?> {
        val result = runCatching {
            withContext(dispatcher, RunCatchingBlock(this@ProfileStateRepository, null) as suspend CoroutineScope.() -> Any?)
            successOf(Unit)
        }.getOrElse { failure ->
            // Cancellation is passed on; any other failure becomes a FailureResult.
            if (failure is CancellationException) throw failure
            FailureResult(failure)
        }
        // Logged after the catch, so failures are logged as well as successes; cancellation
        // rethrows before this and is never logged.
        logResult(result, logger)
        return result
    }

    suspend fun updateField(first: String, second: String, third: String): ResultWrapper<Any?> =
        withContext(dispatcher, UpdateFieldBlock(this, null, first, second, third) as suspend CoroutineScope.() -> ResultWrapper<Any?>)
            .also { logResult(it, logger) }

    suspend fun deleteByKey(key: String): ResultWrapper<Any?> =
        withContext(dispatcher, DeleteByKeyBlock(this, null, key) as suspend CoroutineScope.() -> ResultWrapper<Any?>)
            .also { logResult(it, logger) }

    /**
     * The result is logged and then dropped, so callers cannot tell whether the update succeeded.
     */
    suspend fun updateEntry(id: Long, value: String) {
        val result = withContext(dispatcher, UpdateEntryBlock(this, null, id, value) as suspend CoroutineScope.() -> ResultWrapper<Any?>)
        logResult(result, logger)
    }

    /**
     * As with updateEntry, the outcome is only logged.
     */
    suspend fun dispatchUnit() {
        val result = withContext(dispatcher, DispatchUnitBlock(this, null) as suspend CoroutineScope.() -> ResultWrapper<Any?>)
        logResult(result, logger)
    }

    /**
     * The only call here whose result is neither logged nor wrapped.
     */
    suspend fun queryOnDispatcher(): Any? =
        withContext(dispatcher, QueryBlock(this, null) as suspend CoroutineScope.() -> Any?)

    suspend fun runOnDispatcherWithResult(): ResultWrapper<Any?> =
        withContext(dispatcher, ResultBlock(this, null) as suspend CoroutineScope.() -> ResultWrapper<Any?>)
            .also { logResult(it, logger) }

    companion object {
        /**
         * Static form of the instance calls, taking the repository explicitly; it uses that
         * repository's dispatcher and logger.
         */
        @JvmStatic
        suspend fun runOnDispatcher(repository: ProfileStateRepository): ResultWrapper<Any?> =
            withContext(repository.dispatcher, RunOnDispatcherBlock(repository, null) as suspend CoroutineScope.() -> ResultWrapper<Any?>)
                .also { logResult(it, repository.logger) }
    }
}
