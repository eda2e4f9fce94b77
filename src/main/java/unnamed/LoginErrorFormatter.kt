package unnamed

import android.content.Context
import com.mirarel.nextory.models.login.exception.InvalidPasswordException
import com.mirarel.nextory.models.login.exception.UserAlreadyExistException

/**
 * Tells the login and sign-up screens which kind of error a failed request gave (provided to them
 * through LoginErrorFormatterProvider.LocalLoginErrorFormatter).
 */
class LoginErrorFormatter(private val context: Context) {
    /** The account for the email already exists. */
    fun isAccountExists(error: Throwable?): Boolean = error is UserAlreadyExistException

    /** The password was rejected, shown on the password field. */
    fun isPasswordError(error: Throwable?): Boolean = error is InvalidPasswordException
}
