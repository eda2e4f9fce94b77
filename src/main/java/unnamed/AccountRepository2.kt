/*
 * Manages the signed-in account: it validates credentials, registers a user through the login API
 * and stores the mapped account, and ends sessions. Both logout paths record an analytics event
 * first. clearCredentialState then deactivates the session, emits the event on the shared flow,
 * deletes the remote session, signs out locally and clears the platform credential state.
 * updateAccount replaces the stored account with fetched data, then saves it again with the
 * reading limits held by the session store.
 */
package unnamed

import android.content.Context
import android.util.Patterns
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import com.mirarel.nextory.common.domain.ApiExceptionFactory
import com.mirarel.nextory.models.login.exception.InvalidEmailException
import com.mirarel.nextory.models.login.exception.InvalidPasswordException
import com.mirarel.nextory.network.account.AccountResponse
import kotlinx.coroutines.flow.MutableSharedFlow

class AccountRepository2(
    val api: AuthRepository2,
    val logger: AppLogger,
    val accountDao: AccountRepository,
    val sessionStore: SessionManager2,
    val preferences: PreferenceStore,
    val analyticsManager: AnalyticsEventLogger,
    val globalEvents: MutableSharedFlow<Any>,
    val credentialContext: Context,
    val transactionRunner: TransactionRunner
) {

    /**
     * Checks stop at the first failure, so a bad email is reported even when the password is also
     * bad; both values are trimmed only for the check.
     */
    fun validateCredentials(
        email: String,
        password: String,
    ) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            throw InvalidEmailException()
        }
        if (!StringValidationKt.isLengthValid(password.trim())) {
            throw InvalidPasswordException()
        }
    }

    suspend fun login(
        phone: String,
        email: String?,
        name: String?,
        canSubscribeNewsletter: Boolean
    ): Any? {
        // Null name or email are sent as empty strings. A missing body becomes an API exception
        // built from the parsed error's code and message, or a retrofit HttpException wrapping the
        // raw response when no error can be parsed.
        val response = RegisterUserAction(api.loginApi, name.orEmpty(), phone, email.orEmpty(), canSubscribeNewsletter)()
            .let { it.body() ?: throw (it.errorBody()?.let(::parseNetworkError)?.error?.let { e -> ApiExceptionFactory.create(e.code, null, e.message) } ?: retrofit2.HttpException(it)) }
        val account = accountDao.saveAccountDetails(
            AccountMapper.toAccountModel(AccountMapper.toAccountEntity(response))
        )
        return account
    }

    suspend fun getCurrentAccount(): Account2? =
        accountDao.getSignedInAccount()

    /**
     * Differs from logOut only in the analytics action; both emit SignedOutEvent. Tracking runs
     * first because clearCredentialState signs the account out locally.
     */
    suspend fun forceLogOut() {
        trackLogout(true)
        clearCredentialState(SignedOutEvent)
    }

    suspend fun logOut() {
        trackLogout(false)
        clearCredentialState(SignedOutEvent)
    }

    /**
     * Unlike clearCredentialState, this keeps the stored account and only clears its token, then
     * emits SessionErrorEvent carrying the code.
     */
    suspend fun emitWarning(errorCode: Int, isForced: Boolean) {
        trackSession(errorCode, isForced)
        preferences.markWarningShown()
        accountDao.clearAccountToken()
        sessionStore.setActive(false)
        globalEvents.emit(SessionErrorEvent(errorCode))
    }

    suspend fun clearCredentialState(event: AuthEvent) {
        val account = accountDao.getSignedInAccount()
        // With no signed-in account nothing happens: no event, no remote call and no credential
        // clearing.
        if(account == null){
          return
        }
        preferences.markWarningShown()
        sessionStore.setActive(false)
        globalEvents.emit(event)

        val response = api.loginApi.deleteSession()
        val result = ResultFactory.wrap(response, null)
        // A failed remote session deletion is only logged, so local sign-out still proceeds.
        if(result is ErrorResult){
            logger.logInfo("Unable to sign out from remote service")
            logger.logThrowable(result.error)
        }

        accountDao.signOut()

        // Suspends until the credential providers have cleared their state (a missing provider fails).
        CredentialManager.create(credentialContext).clearCredentialState(ClearCredentialStateRequest())
    }

    suspend fun updateAccount(fetchAccount: suspend () -> AccountResponse): Any? {

        val data = fetchAccount()
        // The fetch runs before sign-out, so an exception from fetchAccount leaves the current
        // account in place.
        accountDao.signOut()
        sessionStore.setActive(false)
        accountDao.saveAccountDetails(
            AccountMapper.toAccountModel(AccountMapper.toAccountEntity(data))
        )

        val profileId = data.id
        // With no stored limits both default to one, so maxProfilesCount and maxLoginCount become
        // 1.
        val remoteLimits = sessionStore.getReadingLimits() ?: ReadingLimits(1, 1)

        val previousAccount = AccountMapper.toAccountEntity(data)
        val newAccount = previousAccount.copy(
            maxProfilesCount = remoteLimits.maxProfiles,
            maxLoginCount = remoteLimits.maxLogins
        )

        // Save the account again with the stored limits
        return accountDao.saveAccountDetails(AccountMapper.toAccountModel(newAccount))
    }

    /**
     * Each provider from the API response is copied field by field into an AuthProvider.
     */
    suspend fun getExternalProviders(): List<AuthProvider> =
        ResultFactory.unwrap(ResultFactory.wrap(api.loginApi.getExternalProviders(), null))
            .map {
                AuthProvider(
                    name = it.name,
                    title = it.title,
                    logoUrl = it.logoUrl,
                    redirectUrl = it.redirectUrl,
                    countryCode = it.countryCode
                )
            }

    suspend fun trackSession(errorCode: Int, isForced: Boolean) {
        // Logs nothing when there is no active profile.
        sessionStore.getActiveProfile()?.let { profile ->
            val event = ProfileStateEvent(
                action = if (isForced) ProfileState.ForcedLogOut else ProfileState.LogOut,
                profileId = profile.id,
                accountId = profile.customerId,
                screen = null,
                errorCode = errorCode
            )
            analyticsManager.logEvent(event)
        }
    }


    suspend fun trackLogout(isForced: Boolean) {
        accountDao.getSignedInAccount()?.let { profile ->
            val event = AccountStateEvent(
                action = if (isForced) AccountState.ForcedLogout else AccountState.LogOut,
                accountId = profile.id,
                screen = null
            )
            analyticsManager.logEvent(event)
        }
    }
}
