/*
 * Runs the stored query through the use case's repository and returns the result unchanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ExecuteQueryCoroutine(
    private val useCase: LoginUseCase,
    private val query: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return useCase.repository.executeQuery(query)
    }
}
