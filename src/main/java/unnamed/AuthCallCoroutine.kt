/*
 * Returns whatever the repository's store loads for the key, unchanged.
 */
package unnamed

suspend fun AuthCallCoroutine(repository: ContentRepository, key: String): Any? {
    val result = repository.store.load(key)
    return result
}
