/*
 * Runs LoadBlock on the injected dispatcher with the avatar order, ids and flag, then reports the
 * resulting wrapper to the logger through ResultUnwrapper before returning that same wrapper.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ContentLoader2(
    private val dispatcher: CoroutineDispatcher,
    private val source: ChatRepository,
    private val cache: AsyncWorker,
    private val sink: AppLogger,
) {
    suspend fun load(id: Long, category: Long, avatarOrder: List<LoaderKey>, includeAvatars: Boolean): ResultWrapper<LoadResult> {
        val result = withContext(dispatcher, LoadBlock(this, null, avatarOrder, id, category, includeAvatars))
        ResultUnwrapper.report(result, sink)
        return result
    }
}
