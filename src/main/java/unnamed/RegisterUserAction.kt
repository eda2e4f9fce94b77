package unnamed

import com.mirarel.nextory.network.login.RegistrationBody
import com.mirarel.nextory.network.login.UserBody

class RegisterUserAction(
    val registrar: LoginRepository,
    val userId: String,
    val name: String,
    val email: String,
    val subscribeNewsletter: Boolean
) {
    /**
     * Returns the raw register response; errors are left to the caller.
     */
    suspend operator fun invoke() = registrar.loginApi.register(
        userId = userId,
        body = RegistrationBody(
            UserBody(name, email, subscribeNewsletter)
        )
    )
}
