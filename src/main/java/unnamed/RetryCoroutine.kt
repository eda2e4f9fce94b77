/*
 * Runs the repository database update with the stored page and optional limit, returning the
 * outcome as Result<Unit>.
 */
package unnamed

class RetryCoroutine(
    private val repository: ProfileRepository2,
    private val page: Long,
    private val limit: Int?
)  {
    suspend operator fun invoke(
    ): Result<Unit> {
        return suspendRunCatching {
            repository.database.update(page, limit)

        }
    }
}
