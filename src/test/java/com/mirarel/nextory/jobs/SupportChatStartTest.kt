/*
 * A Robolectric test that points the chat SDK's URLs at a local server with no routes. It asks
 * ChatSupportHelper to start a chat from a plain host activity and checks that the launched intent
 * targets ChatSDKActivity. It then builds that activity from the same intent and checks that it
 * resumes, and finally stops the server and clears the system properties.
 */
package com.mirarel.nextory.jobs

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.mirarel.nextory.app.serveApi
import no.ixvora.chatsdk.chat.presentation.ChatSDKActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ChatSupportHelper
import unnamed.GeneralChatRequest
import unnamed.Market

/** The support chat as the app starts it: the SDK starts and opens its chat screen. */
@RunWith(RobolectricTestRunner::class)
class SupportChatStartTest {
    @Test
    fun startChatOpensTheChatScreen() {
        // The chat's servers are a local one that serves nothing: the chat starts without a conversation.
        val server = serveApi(emptyMap())
        // Both URLs go to the same local port and are passed as JVM system properties; the empty
        // route map means no path under them returns data.
        System.setProperty("chat.baseUrl", "http://127.0.0.1:${server.address.port}/chatbubble/v2/")
        System.setProperty("chat.settingsUrl", "http://127.0.0.1:${server.address.port}/settings/")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val market = Market(1L, "nextory.se", "SEK", "Sweden", "SE", listOf("sv"), listOf("sv"))
        ChatSupportHelper.startChat(host, GeneralChatRequest(market, 42L, "reader@example.com"))
        // Robolectric records activities started from host instead of launching them, so the
        // chat's intent is read back here.
        val next = shadowOf(host).nextStartedActivity
        assertEquals(ChatSDKActivity::class.java.name, next.component!!.className)
        // Building with the recorded intent gives the chat activity the extras that startChat put
        // there.
        Robolectric.buildActivity(ChatSDKActivity::class.java, next).setup().use { controller ->
            assertEquals(Lifecycle.State.RESUMED, controller.get().lifecycle.currentState)
        }
        server.stop(0)
        // Cleared so that later tests in the same JVM don't read these URLs.
        listOf("chat.baseUrl", "chat.settingsUrl", "api.baseUrl").forEach(System::clearProperty)
    }
}
