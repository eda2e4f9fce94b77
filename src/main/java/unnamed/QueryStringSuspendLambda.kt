/*
 * Forwards the query string to repository.updateAccount and returns its result.
 */
package unnamed

suspend fun LoginUseCase.queryStringSuspendLambda(query: String) =
    repository.updateAccount(query)
