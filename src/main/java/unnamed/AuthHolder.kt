package unnamed

/**
 * Hands the HTTP layer the signed-in account's login token (HeaderInterceptor, AuthInterceptor);
 * the token is the one sign-in stored with the account, null when no one is signed in.
 */
class AuthHolder(private val accountRepository: AccountRepository) {
    suspend fun loginToken(): String? = accountRepository.getSignedInAccount()?.loginToken
}
