/*
 * Calls the repository API's password login with the stored user id and a fixed sign-in provider
 * value, and returns its result unchanged.
 */
package unnamed

class AuthenticateContinuation(
    private val authRepository: AuthRepository,
    private val userId: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return authRepository.api.loginWithPassword(
            userId,
            SignInProvider.NEXTORY_AUTO_TOKEN.value
        )
    }
}
