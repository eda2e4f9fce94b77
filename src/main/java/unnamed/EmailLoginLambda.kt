/*
 * Checks the login input and runs the request on the login repository. Both fields are trimmed,
 * and validation stops with an exception before any request is made.
 */
package unnamed

import android.util.Patterns
import com.mirarel.nextory.models.login.exception.InvalidEmailException
import com.mirarel.nextory.models.login.exception.InvalidPasswordException
import kotlinx.coroutines.CoroutineScope

/**
 * Trims and validates the entered e-mail and password, then runs the login request.
 */
class EmailLoginLambda(
    val loginUseCase: LoginUseCase,
    val email: String,
    val password: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val loginState = loginUseCase.loginRepository
        // Trimming first means stray spaces around a valid address still pass the pattern check.
        val trimmedEmail = email.trim()
        if (!Patterns.EMAIL_ADDRESS
                .matcher(trimmedEmail)
                .matches()
        ) {
            throw InvalidEmailException()
        }

        val trimmedPassword = password.trim()
        // A password made only of whitespace trims to empty and is rejected.
        if (trimmedPassword.isEmpty()) {
            throw InvalidPasswordException()
        }

        // The request built from the trimmed values goes to updateAccount, and its return becomes
        // this lambda's result.
        return loginState.updateAccount(
            loginState.authRequest(
                trimmedEmail,
                trimmedPassword,
            ),
        )
    }
}
