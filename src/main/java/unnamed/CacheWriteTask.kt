/*
 * Updates the login repository's account with what AuthRetryCoroutine returns for the key.
 */
package unnamed

suspend fun CacheWriteTask(store: LoginUseCase, key: String): Any? =
    store.loginRepository.updateAccount(
        AuthRetryCoroutine(store.loginRepository, key)
    )
