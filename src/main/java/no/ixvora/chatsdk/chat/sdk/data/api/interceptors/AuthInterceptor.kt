/*
 * Adds JSON Accept and Content-Type headers to every outgoing request and, when the stored token
 * is close to expiry, starts a token refresh in the background. The request is never held back for
 * that refresh: it goes out right away with whatever headers were set, while the refresh runs on
 * this interceptor's own Default-dispatcher scope.
 */
package no.ixvora.chatsdk.chat.sdk.data.api.interceptors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.sdk.data.api.AuthGenerator
import no.ixvora.chatsdk.chat.sdk.data.core.AuthState
import no.ixvora.chatsdk.chat.sdk.data.core.Session
import no.ixvora.chatsdk.chat.sdk.data.store.LocalDataStore
import no.ixvora.chatsdk.chat.sdk.domain.KindlyConnectionState
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    val localDataStore: LocalDataStore,
    val authGenerator: AuthGenerator
) :
    Interceptor {
    val coroutineScope = CoroutineScope(Dispatchers.Default)

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("Accept", "application/json")
        builder.addHeader("Content-Type", "application/json")


        val session: Session = MyIsolatedKoinContext.koin.get()
        val token = localDataStore.jwtToken
        // Refresh is triggered only if all four checks pass: a non-blank stored JWT, a CONNECTED
        // session, an about-to-expire token, and a stored auth-state string equal to the enum name
        // of AUTHENTICATED.
        if (token.isNotBlank() && session.connectionState.value == KindlyConnectionState.CONNECTED&& authGenerator.isAboutToExpire(token) == true && localDataStore.userAuthState == AuthState.AUTHENTICATED.toString()) {
            // Fire-and-forget, so intercept returns without waiting for the refresh.
            coroutineScope.launch {
                //only if it is authenticated and about to expire
                authGenerator.authenticateWithAuthToken(true)
            }
        }
        return chain.proceed(builder.build())
    }
}
