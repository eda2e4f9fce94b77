/*
 * Runs sign-in, sign-up, sign-out and partner-provider lookups on the injected dispatcher, and
 * passes each ResultWrapper outcome on to analytics or error logging. The email/password, Google,
 * Apple and Facebook paths end in reportLoginResult. Sign-up logs its own signup step events.
 * loginWithEmail, getExternalProviders and logout only hand their result to
 * ResultFactory.handleErrors. The email/password and logout work is delegated to EmailLoginLambda
 * and ResultWrappingCoroutine3, which are both given this use case itself.
 */
package unnamed

import com.mirarel.nextory.network.account.AccountResponse
import com.mirarel.nextory.network.login.ExternalProvidersResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LoginUseCase(
    private val dispatcher: CoroutineDispatcher,
    internal val loginRepository: AccountRepository2,
    private val sessionStore: ProfileStateRepository,
    private val logger: AppLogger,
    private val analyticsManager: AnalyticsEventLogger,
) {
    // Email and password
    suspend fun loginWithEmailAndPassword(
        email: String,
        password: String
    ): ResultWrapper<*> {
        return withContext(dispatcher) {
            // The lambda is invoked with the withContext scope, and its outcome is wrapped by
            // ResultWrapper.catching.
            ResultWrapper.catching { EmailLoginLambda(this@LoginUseCase, email, password)(this) }
        }.also {
            // Reporting runs after withContext returns, so it happens on the caller's context and
            // for error results as well as successes.
            reportLoginResult(it, SignInProvider.NEXTORY_EMAIL)
        }
    }

    // Google
    suspend fun loginWithGoogle(code: String): ResultWrapper<*> {
        return withContext(dispatcher) {
            // The API call already returns a ResultWrapper, so nothing is wrapped here; if the
            // call throws, the exception escapes and reportLoginResult is skipped.
            loginRepository.api.loginWithGoogle(code)
        }.also {
            reportLoginResult(it, SignInProvider.GOOGLE)
        }
    }

    // Apple
    suspend fun loginWithApple(code: String): ResultWrapper<*> {
        return withContext(dispatcher) {
            loginRepository
                .api
                .loginWithApple(code)
        }
            .also {
                reportLoginResult(it, SignInProvider.APPLE)
            }
    }

    // Facebook
    suspend fun loginWithFacebook(code: String): ResultWrapper<*> {
        return withContext(dispatcher) {
            loginRepository.api.loginWithFacebook(code)
        }.also {
            reportLoginResult(it, SignInProvider.FACEBOOK)
        }
    }

    suspend fun loginWithEmail(email: String): ResultWrapper<*> {
        return try {
            val trimmedEmail = email.trim()
            val result = loginRepository.api.loginWithEmail(trimmedEmail)
            // getOrThrow is used so that a failed API result becomes a FailureResult through the
            // catch below.
            result.getOrThrow()
            successOf(trimmedEmail)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops instead of ending as a
            // FailureResult.
            throw e
        } catch (e: Throwable) {
            FailureResult(e)
        }.also {
            ResultFactory.handleErrors(it, logger)
        }
    }

    /** The partner (SSO) sign-in providers. */
    suspend fun getExternalProviders(): ResultWrapper<List<ExternalProvidersResponse>?> = withContext(dispatcher) {
        loginRepository.api.getExternalProviders()
    }.also { ResultFactory.handleErrors(it, logger) }

    /** The welcome screen's session start: loads the partner providers ahead of the login screens. */
    suspend fun observeWelcomeSession() = getExternalProviders()

    /**
     * All three strings are trimmed before the repository call. A SuccessResult2 logs a Signup
     * step, an ErrorResult logs an Error step with the exception message, and any other result
     * logs nothing.
     */
    suspend fun signUp(
        email: String,
        password: String,
        countryCode: String,
        receiveMarketingEmail: Boolean,
    ): ResultWrapper<*> {
        // The registration stores the new account (AccountRepository2.login: phone = e-mail, email =
        // password, name = country code, as RegisterUserAction takes them).
        return withContext(dispatcher) {
            ResultWrapper.catching {
                loginRepository.login(
                    email.trim(),
                    password.trim(),
                    countryCode.trim(),
                    receiveMarketingEmail
                )
            }
        }.also { resultWrapper ->
            when (resultWrapper) {
                is SuccessResult2 -> analyticsManager.logEvent(SignupStepEvent(SignupResult.Signup, null))
                is ErrorResult -> analyticsManager.logEvent(
                    SignupStepEvent(
                        SignupResult.Error,
                        resultWrapper.exception().message
                    )
                )
            }
        }
    }

    /** Signs out: the account repository's logOut (DELETE user/v1/sessions, the stored login and tokens cleared). */
    suspend fun logout(): ResultWrapper<*> {
        return withContext(dispatcher) {
            ResultWrappingCoroutine3(this@LoginUseCase).wrapLogOut()
        }.also {
            ResultFactory.handleErrors(it, logger)
        }
    }

    fun reportLoginResult(
        result: ResultWrapper<*>,
        provider: SignInProvider
    ) {
        // Only SuccessResult2 and ErrorResult produce events. On success the account key is the
        // Account2 id when the data is an Account2, and otherwise the data is cast to
        // AccountResponse, so success data of any other type makes that cast throw.
        when (result) {
            is SuccessResult2 -> {
                analyticsManager.logEvent(LoginAnalyticsEvent(LoginEventType.Login, provider.value, null))
                // A success carries the signed-in AccountResponse (the e-mail sign-in: the stored Account2).
                analyticsManager.logEvent(
                    AccountAnalyticsEvent(
                        eventType = AnalyticsEventType.LogIn,
                        accountKey = (result.data as? Account2)?.id ?: (result.data as AccountResponse).id,
                        loginType = provider.value
                    )
                )
            }

            is ErrorResult -> {
                // The error event carries the provider value and the exception's message.
                analyticsManager.logEvent(
                    LoginAnalyticsEvent(
                        LoginEventType.Error,
                        provider.value,
                        result.exception().message
                    )
                )
            }
        }
    }
    /** After onboarding is saved: reloads the signed-in account's info. */
    suspend fun refreshSession() = sessionStore.load()
}
