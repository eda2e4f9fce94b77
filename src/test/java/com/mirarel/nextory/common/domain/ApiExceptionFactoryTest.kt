/*
 * Checks that ApiExceptionFactory.create turns an API error code into an exception subtype. It
 * does this first for a body parsed by Moshi, then for single codes placed on the edges of code
 * ranges. Each created exception keeps the code, sub-code and message it was given.
 */
package com.mirarel.nextory.common.domain

import com.mirarel.nextory.network.NetworkErrorResponse
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** An API error body, read by its generated adapter, becomes the exception its code names. */
class ApiExceptionFactoryTest {
    /**
     * Only the class of the created exception matters here, so the sub-code null and the message
     * "m" are fixed filler.
     */
    private fun kind(code: Int) = ApiExceptionFactory.create(code, null, "m")::class.java

    @Test
    fun errorBodyBecomesItsException() {
        val body = Moshi.Builder().build().adapter(NetworkErrorResponse::class.java)
            .fromJson("""{"error":{"code":2005,"key":"tokens_invalidated","message":"Log in again"}}""")!!
        val e = ApiExceptionFactory.create(body.error.code, 3, body.error.message)
        assertEquals(ApiException.TokensInvalidatedException::class.java, e::class.java)
        assertEquals(2005, e.code)
        assertEquals(3, e.subCode)
        assertEquals("Log in again", e.message)
    }

    @Test
    fun exactCodesWinOverRangesAndRangesIncludeOnlyTheirLowerBound() {
        // Neighbouring codes pin where each range starts: 3499 still maps to UserApiException and
        // 3500 starts OrderApiException. 4500 and 1009 match no case and get the base
        // ApiException.
        assertEquals(ApiException.IncompatibleFormatException::class.java, kind(7110))
        assertEquals(ApiException.ReadListenApiException::class.java, kind(7000))
        assertEquals(ApiException.UserApiException::class.java, kind(3499))
        assertEquals(ApiException.OrderApiException::class.java, kind(3500))
        assertEquals(ApiException.PaymentApiException::class.java, kind(4000))
        assertEquals(ApiException.LibraryApiException::class.java, kind(5999))
        assertEquals(ApiException.ExplorationApiException::class.java, kind(9000))
        assertEquals(ApiException::class.java, kind(4500))
        assertEquals(ApiException::class.java, kind(1009))
    }
}
