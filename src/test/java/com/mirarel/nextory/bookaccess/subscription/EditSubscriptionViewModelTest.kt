/*
 * Builds the subscription view model from a saved-state handle holding the two route tokens, then
 * checks the auto-login address it exposes, or null when a token is empty.
 */
package com.mirarel.nextory.bookaccess.subscription

import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppLogger

/** The subscription web view's auto-login address, built from the tokens of its route. */
@RunWith(RobolectricTestRunner::class)
class EditSubscriptionViewModelTest {
    private fun url(transaction: String, autoLogin: String) = EditSubscriptionViewModel(
        SavedStateHandle(mapOf("externalTransactionToken" to transaction, "autoLoginToken" to autoLogin)),
        AppLogger(),
    ).urlStateView.value

    @Test
    fun addressCarriesTheLoginTokenAndTheEncodedCallback() {
        // The cb parameter is the percent-encoded callback path, which carries the transaction
        // token and the platform.
        assertEquals(
            "https://app.example/action/login?autotoken=a1&cb=%2Fregister%2Fplaninfo%3Fexternal_transaction_token%3Dt1%26platform%3DGOOGLE",
            url("t1", "a1"),
        )
        // If either token is empty, there is no address at all.
        assertNull(url("t1", ""))
        assertNull(url("", "a1"))
    }
}
