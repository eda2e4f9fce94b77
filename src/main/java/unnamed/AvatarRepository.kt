package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The avatars a profile can pick, fetched from [AvatarsApi] on [dispatcher]; a failure is logged and returned. */
class AvatarRepository(
    private val dispatcher: CoroutineDispatcher,
    private val api: AvatarsApi,
    private val logger: AppLogger,
) {
    suspend fun getAvatars(): ResultWrapper<List<AvatarItem>> = withContext(dispatcher) {
        ResultUnwrapper.map(api.fetchAvatars().toResultWrapper(null)) { response ->
            response.avatars.map { AvatarItem(it.id, "", it.avatar) }
        }
    }.also { ResultUnwrapper.reportFailure(it, logger) }
}
