package com.mirarel.nextory.profile.inbox

import androidx.lifecycle.ViewModelProvider
import com.blueshift.framework.BlueshiftBaseSQLiteOpenHelper
import com.blueshift.inbox.BlueshiftInboxMessage
import com.blueshift.inbox.BlueshiftInboxStoreSQLite
import com.mirarel.nextory.app.SignedInHostActivity
import com.mirarel.nextory.app.showAppNavHost
import com.mirarel.nextory.library.ViewModelHostActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.InboxMessage
import unnamed.InboxRoute
import unnamed.MessageType

/** The inbox: a message the Blueshift SDK keeps is read (its stored JSON through Moshi) and listed by the inbox screen's view model. */
@RunWith(RobolectricTestRunner::class)
class InboxViewModelTest {
    private val message = BlueshiftInboxMessage().apply {
        messageId = "m1"; status = BlueshiftInboxMessage.Status.UNREAD
        data = JSONObject("""{"bsft_message_uuid":"m1","timestamp":"2024-01-02T03:04:05Z",
            "inapp":{"type":"html","content":{"html":"<p>Hi</p>"}},"inbox":{"title":"Offer","details":"More","icon":"https://i/1"}}""")
    }

    /** The SDK's store as its sync leaves it (the stand-in SDK syncs nothing itself), with [message] in it, for [body]. */
    private fun withStoredMessage(body: (MutableList<Any>) -> Unit) {
        val store = BlueshiftInboxStoreSQLite.getInstance(RuntimeEnvironment.getApplication())
        @Suppress("UNCHECKED_CAST")
        val items = BlueshiftBaseSQLiteOpenHelper::class.java.getDeclaredField("items").apply { isAccessible = true }.get(store) as MutableList<Any>
        items.add(message)
        try { body(items) } finally { items.remove(message) }
    }

    @Test
    fun storedMessageIsListed() = withStoredMessage {
        Robolectric.buildActivity(ViewModelHostActivity::class.java).setup().use { controller ->
            val vm = ViewModelProvider(controller.get())[InboxViewModel::class.java]
            repeat(200) { if (vm.uiState.value.isInitialLoad) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
            assertEquals(listOf("Offer" to MessageType.Html), (vm.uiState.value.messages as List<InboxMessage>).map { it.title to it.messageType })
        }
    }

    /** The inbox screen with [message] stored, and its view model. */
    private fun openInbox(): Pair<SignedInHostActivity, InboxViewModel> {
        val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val nav = showAppNavHost(host)
        nav.navigate(InboxRoute)
        host.settle()
        return host to ViewModelProvider(nav.currentBackStackEntry!!)[InboxViewModel::class.java]
    }

    /** The row shows the message's text, not its icon's address. */
    @Test
    fun rowShowsItsText() = withStoredMessage {
        val texts = openInbox().first.texts()
        assertTrue(texts.toString(), "More" in texts && "https://i/1" !in texts)
    }

    /** The screen's delete takes the row off the list and the message out of the SDK's inbox. */
    @Test
    fun deleteRemovesTheRow() = withStoredMessage { items ->
        val (host, vm) = openInbox()
        vm.deleteMessage("m1")
        host.settle()
        assertFalse(host.texts().toString(), "Offer" in host.texts())
        assertFalse(message in items)
    }
}
