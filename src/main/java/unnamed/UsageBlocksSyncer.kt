/*
 * Uploads a page of stored usage blocks and deletes them locally once the server accepts them.
 * Entities that map to null are left out of the request, but on success the ids of all entities
 * are deleted. On failure nothing is deleted, and the error is logged if there is one.
 */
package unnamed

import com.mirarel.nextory.database.usageblocks.UsageBlockEntity
import com.mirarel.nextory.network.usageblocks.UsageBlockBodyRequest

class UsageBlocksSyncer(
    private val repository: UsageBlockRepositoryImpl,
    private val blockId: Long,
    private val pageIndex: Int,
    private val entities: List<UsageBlockEntity>
) {
    suspend fun sync() {
        val usageBlocks = entities.mapNotNull {
            AudioFileMapper2.toUsageBlockRequest(it)
        }

        val body = UsageBlockBodyRequest(usageBlocks)

        val response = ResultUnwrapper.toResult(
            repository.usageBlocksApi.postUsageBlock(
                blockId = blockId,
                page = pageIndex,
                ubb = body
            ),
            null
        )

        if (response is SuccessResult2) {
            val ids = entities.map { it.id }
            repository.usageBlocksDao.deleteAllByIds(ids.toTypedArray())
        } else {
            ResultUnwrapper.exceptionOrNull(response)?.let {
                repository.logger.logThrowable(it)
            }
        }
    }
}
