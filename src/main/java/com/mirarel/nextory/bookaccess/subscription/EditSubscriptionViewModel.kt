/*
 * Builds, once at creation, the address a WebView opens: both tokens come from the navigation
 * route, and only when both are non-empty is an autologin URL published to urlStateView, with the
 * address alone logged. Otherwise the state stays null.
 */
package com.mirarel.nextory.bookaccess.subscription

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import java.net.URLEncoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AppLogger
import unnamed.AutologinRoute

internal class EditSubscriptionViewModel(
    savedStateHandle: SavedStateHandle,
    appLogger: AppLogger,
) : ViewModel() {
    private val urlState = MutableStateFlow<String?>(null)
    public val urlStateView: StateFlow<String?> = urlState

    init {
        val externalTransactionToken = savedStateHandle.toRoute<AutologinRoute>().externalTransactionToken
        val autoLoginToken = savedStateHandle.toRoute<AutologinRoute>().autoLoginToken

        if (autoLoginToken.isNotEmpty() && externalTransactionToken.isNotEmpty()) {
            // The callback is encoded so its own ? and & do not split the outer query, e.g.
            // "&platform" becomes "%26platform" inside cb.
            val encodedCallback =
                URLEncoder.encode(
                    "/register/planinfo?external_transaction_token=$externalTransactionToken&platform=GOOGLE",
                    "UTF-8",
                )
            val newValue = "https://app.example/action/login?autotoken=$autoLoginToken&cb=$encodedCallback"
            // The compare-and-set loop retries until newValue is stored.
            var oldValue: String?
            do {
                oldValue = urlState.value
            } while (!urlState.compareAndSet(oldValue, newValue))
            // Only the address is logged; the query carries the login and transaction tokens.
            appLogger.logDebug("App funnels: url used by WebView: ${newValue.substringBefore('?')}")
        }
    }
}
