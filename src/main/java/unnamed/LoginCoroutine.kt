package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Faz o login com o token automático, registra o evento de login e devolve o resultado.
 * Erros viram um Result de falha; um cancelamento da corrotina é relançado.
 */
class LoginCoroutine(
    val repository: LoginUseCase,
    val key: String
) {

    suspend operator fun invoke(scope: CoroutineScope): Result<Any?> {
        val result = try {
            val loginRepository = repository.loginRepository
            val account = loginRepository.execute { loginRepository.updateAccount(key) }

            val authenticationEvent = AuthenticationEvent(
                AuthHolder.LogIn,
                account.timestamp,
                signInMethodName(SignInProvider.NEXTORY_AUTO_TOKEN)
            )

            // A failure while tracking also ends up as a failure Result, even though the account
            // update already succeeded.
            repository.analyticsManager.track(authenticationEvent)

            Result.success(account.toLoginResult())
        } catch (expected: Throwable) {
            Result.failure(expected)
        }
        // Catching Throwable also captures coroutine cancellation, so it is rethrown here to let
        // cancellation propagate instead of being returned as an ordinary failure.
        val error = result.exceptionOrNull()
        if (error is CancellationException) {
            throw error
        }
        return result
    }
}
