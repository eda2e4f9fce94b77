/*
 * Clears the account token through the repository's account repository inside a coroutine scope.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun observeCoroutine(repository: ProfileStateRepository) {
    coroutineScope {
        repository.accountRepository.clearAccountToken()
    }
}
