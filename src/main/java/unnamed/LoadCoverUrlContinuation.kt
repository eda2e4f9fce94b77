/*
 * Passes the token and the APPLE provider value to loginWithPassword and returns its response.
 */
package unnamed

suspend fun loadCoverUrl(repository: AccountRepository2, token: String): LoginResponse? {
    return repository.api.loginWithPassword(token, SignInProvider.APPLE.value)
}
