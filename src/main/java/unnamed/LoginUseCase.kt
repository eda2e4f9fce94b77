package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Wraps each account API call in a ResultWrapper and then logs it, either through the response
 * mapper or as analytics events.
 */
class LoginUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val loginRepository: AccountRepository2,
    private val sessionStore: ProfileStateRepository,
    private val responseMapper: AppLogger,
    private val analyticsManager: AnalyticsEventLogger,
) {
    /**
     * The API call runs on the injected dispatcher, and the result is passed to the response
     * mapper after it returns.
     */
    suspend fun loginWithCode(code: String): ResultWrapper<*> = withContext(dispatcher) {
        loginRepository.api.loginWithCode(code)
    }.also { it.itemResponse(responseMapper) }

    // Email and password
    suspend fun loginWithEmailAndPassword(
        email: String,
        password: String
    ): ResultWrapper<*> {
        return withContext(dispatcher) {
            loginRepository.api.loginWithEmailAndPassword(email, password)
        }.also {
            reportLoginResult(it, SignInProvider.NEXTORY_EMAIL)
        }
    }

    // Google
    suspend fun loginWithGoogle(code: String): ResultWrapper<*> {
        return withContext(dispatcher) {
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

    // Session refresh
    suspend fun refreshSession(): ResultWrapper<*> {
        return withContext(dispatcher) {
            loginRepository.api.refreshSession()
        }.also {
            it.itemResponse(responseMapper)
        }
    }

    suspend fun restoreSession(): ResultWrapper<*> = withContext(dispatcher) {
        loginRepository
            .api
            .restoreSession()
    }.also {
        it.itemResponse(responseMapper)
    }

    /**
     * Unlike the other calls, this one does not switch to the dispatcher, so it runs on the
     * caller's context.
     */
    suspend fun loginWithEmail(email: String): ResultWrapper<*> {
        return try {
            // Leading and trailing whitespace is trimmed before sending, and the trimmed email,
            // not the raw input, is what a success carries.
            val trimmedEmail = email.trim()
            val result = loginRepository.api.loginWithEmail(trimmedEmail)
            // checkResult is used so that a failed API result becomes a FailureResult through the
            // catch below.
            result.checkResult()
            successOf(trimmedEmail)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            FailureResult(e)
        }.also {
            it.itemResponse(responseMapper)
        }
    }

    suspend fun loginAnonymously(): ResultWrapper<*> {
        return withContext(dispatcher) {
            loginRepository.api.loginAnonymously()
        }.also {
            it.itemResponse(responseMapper)
        }
    }

    /**
     * All three text fields, including the password, are trimmed before sending; the marketing
     * flag is passed as given.
     */
    suspend fun signUp(
        email: String,
        password: String,
        nickname: String,
        receiveMarketingEmail: Boolean,
    ): ResultWrapper<*> {
        return withContext(dispatcher) {
            loginRepository.api.signUp(
                email.trim(),
                password.trim(),
                nickname.trim(),
                receiveMarketingEmail
            )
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

    suspend fun logout(): ResultWrapper<*> {
        return withContext(dispatcher) {
            loginRepository.api.logout()
        }.also {
            it.itemResponse(responseMapper)
        }
    }

    /**
     * Only SuccessResult2 and ErrorResult are reported; any other ResultWrapper logs nothing.
     */
    fun reportLoginResult(
        result: ResultWrapper<*>,
        provider: SignInProvider
    ) {
        when (result) {
            is SuccessResult2 -> {
                analyticsManager.logEvent(LoginAnalyticsEvent(LoginEventType.Login, provider.value, null))
                // A success is expected to carry an Account2; any other data type makes this cast
                // throw.
                analyticsManager.logEvent(
                    AccountAnalyticsEvent(
                        eventType = AnalyticsEventType.LogIn,
                        accountKey = (result.data as Account2).id,
                        loginType = provider.value
                    )
                )
            }

            is ErrorResult -> {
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

    suspend fun changePassword(oldPassword: String, newPassword: String): ResultWrapper<*> {
        return withContext(dispatcher) {
            loginRepository.api.changePassword(
                oldPassword,
                newPassword
            )
        }.also { it.itemResponse(responseMapper) }
    }
}
