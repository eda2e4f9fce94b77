/*
 * Manages a JWT auth token held in LocalDataStore and uses it to authenticate ChatManager.
 * authenticateWithAuthToken drives the flow. getAuthToken picks the stored token, or asks
 * config.authTokenCallback for a new one when that token is within 30 seconds of expiry. The
 * result of authenticating is recorded in localDataStore.userAuthState.
 */
package no.ixvora.chatsdk.chat.sdk.data.api

import com.auth0.android.jwt.JWT
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import no.ixvora.chatsdk.chat.CoreSDKConfig
import no.ixvora.chatsdk.chat.sdk.data.core.AuthState
import no.ixvora.chatsdk.chat.sdk.data.store.LocalDataStore
import no.ixvora.chatsdk.chat.sdk.domain.ChatManager
import java.util.Date

class AuthGenerator(
    var chatManager: ChatManager,
    var dispatcher: CoroutineDispatcher,
    var localDataStore: LocalDataStore,
    var config: CoreSDKConfig
) : AuthGeneratorActor {
    override suspend fun authenticateWithAuthToken(forceNew: Boolean?) {
        withContext(dispatcher) {
            // Both a null token (no callback) and an empty token skip authentication and leave the
            // stored auth state unchanged.
            val authToken = getAuthToken(forceNew ?: false) ?: return@withContext
            if (authToken.isNotEmpty()) {
                val auth = chatManager.authenticate(authToken)
                if (auth.isSuccess) {
                    storeAuthState(AuthState.AUTHENTICATED)
                } else {
                    storeAuthState(AuthState.AUTHENTICATION_FAILED)
                    // On failure the stored token is cleared so it is not sent again unchanged.
                    deleteAuthToken()
                }
            }
        }
    }

    override fun deleteAuthToken() {
        localDataStore.jwtToken = ""
    }

    override suspend fun getAuthToken(forceNew: Boolean): String? {
        // return early if no callback is set
        if (config.authTokenCallback == null) return null

        if (forceNew) return refreshAuthToken()

        val usedToken = localDataStore.jwtToken
        // A null result from an unparseable token is not true, so the stored value is returned as
        // is.
        return if (isAboutToExpire(usedToken) == true) refreshAuthToken() else usedToken
    }
    override fun isAboutToExpire(): Boolean? {
        val token = localDataStore.jwtToken
        return isAboutToExpire(token)
    }
    override suspend fun refreshAuthToken(): String? {
        val callback = config.authTokenCallback ?: return null
        val token = callback.invoke()
        // The callback's token is saved before any check, so later calls reuse it until it nears
        // expiry.
        saveAuthToken(token)
        return token
    }

    override fun saveAuthToken(token: String) {
        localDataStore.jwtToken = token
    }

    fun storeAuthState(authState: AuthState) {
        localDataStore.userAuthState = authState.toString()
    }

    override fun isAboutToExpire(token: String): Boolean? {
        return try {
            val jwt = JWT(token)
            // A token with no exp claim counts as expiring, which triggers a refresh on each
            // non-forced getAuthToken.
            val expiredAt = jwt.expiresAt ?: return true
            // treat the token as expired 30 seconds before its actual expiry
            val expiredAtMinusGracePeriod = Date(expiredAt.time - 30000)
            // Example: exp at 12:00:00 makes this true from 11:59:30 onward.
            Date().after(expiredAtMinusGracePeriod)
        } catch (e: Exception) {
            // Parse failures give null rather than a verdict.
            null
        }
    }
}
