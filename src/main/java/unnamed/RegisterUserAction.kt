package unnamed

import com.mirarel.nextory.network.login.RegistrationBody
import com.mirarel.nextory.network.login.UserBody

/** Registers a new user in the market of [countryCode] (the login API's registerUser). */
internal class RegisterUserAction(
    val registrar: AccountService,
    val countryCode: String,
    val email: String,
    val password: String,
    val subscribeNewsletter: Boolean
) {
    /**
     * Returns the raw register response; errors are left to the caller.
     */
    suspend operator fun invoke() = registrar.registerUser(
        countryCode = countryCode,
        registrationData = RegistrationBody(
            UserBody(email, password, subscribeNewsletter)
        )
    )
}
