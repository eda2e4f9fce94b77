/*
 * Starts the SDK, takes its OkHttpClient from the Koin container, and ends the chain with an
 * interceptor that records the request and answers with an empty 200, so nothing goes over the
 * network. The test then reads the identifying headers off the recorded request.
 */
package no.ixvora.chatsdk.chat.sdk.data.api

import no.ixvora.chatsdk.chat.ChatKindlySDK
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.sdk.data.core.Session
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The chat SDK's HTTP client, as the started SDK builds it; a last interceptor answers in place of a server. */
@RunWith(RobolectricTestRunner::class)
class ChatHttpClientTest {
    @Test
    fun everyRequestCarriesTheClientHeaders() {
        ChatKindlySDK.start(RuntimeEnvironment.getApplication(), "bot-key", "en", null)
        var sent: Request? = null
        // addInterceptor puts this after the client's existing application interceptors, and
        // answering here ends the chain, so the recorded request carries only headers that
        // application interceptors set.
        val client = MyIsolatedKoinContext.get<OkHttpClient>().newBuilder().addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        client.newCall(Request.Builder().url("https://bot.example/chatbubble/v2/settings").build()).execute().close()

        val session = MyIsolatedKoinContext.get<Session>()
        val request = sent!!
        assertEquals("android", request.header("kindly-chat-client"))
        assertEquals("1.0.14", request.header("kindly-chat-version"))
        // The uuid header must match the deviceId of the Session held in the same container.
        assertEquals(session.deviceId, request.header("kindly-chat-uuid"))
        assertEquals("application/json", request.header("Accept"))
    }
}
