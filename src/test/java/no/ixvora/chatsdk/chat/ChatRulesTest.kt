/*
 * Checks rules the chat screens rely on. These are date decoding, ordered and de-duplicated
 * insertion into the message list, mapping plain-text offsets into HTML, sorting video links by
 * platform, keeping unknown sentiment keys, and deciding when a message shows its time. Each test
 * calls the helper directly on small inputs it builds itself, and no shared state carries over
 * between tests.
 */
package no.ixvora.chatsdk.chat

import java.net.URL
import no.ixvora.chatsdk.chat.common.time.MessageTimeHelper
import no.ixvora.chatsdk.chat.common.video.VideoPlatform
import no.ixvora.chatsdk.chat.common.video.VideoUtils
import no.ixvora.chatsdk.chat.core.DateParseException
import no.ixvora.chatsdk.chat.core.DateUtils
import no.ixvora.chatsdk.chat.domain.MessageChat
import no.ixvora.chatsdk.chat.extensions.appendIfNotExists
import no.ixvora.chatsdk.chat.extensions.insertInOrder
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.mapPlainTextOffsetToHtmlOffset
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.Attachment
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.toMessage
import no.ixvora.chatsdk.chat.sdk.data.entity.settings.SentimentKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.Instant

/** Rules of the chat module that its screens rest on. */
class ChatRulesTest {
    @Test
    fun serverDatesParseInBothFormats() {
        // The server format is accepted both with a Z suffix and with a numeric offset. 04:04 at
        // +0100 is 03:04 UTC, so both strings must decode to the same instant.
        val utc = DateUtils.decodeDate("2020-01-02T03:04:05.678Z")
        assertEquals(1577934245678L, utc.time)
        assertEquals(utc, DateUtils.decodeDate("2020-01-02T04:04:05.678+0100"))
        // A date with no time part is rejected with DateParseException instead of producing a
        // value.
        assertThrows(DateParseException::class.java) { DateUtils.decodeDate("2020-01-02") }
    }

    @Test
    fun incomingMessagesAreInsertedByTimeOnce() {
        // Builds a bare message from an attachment, using the id as both the temporary id and the
        // message id, and then overrides its creation time.
        fun msg(id: String, created: String?) = Attachment(1.0, "f", "image/png", temporaryId = id).toMessage(id).copy(created = created)
        val list = mutableListOf(msg("a", "2024-01-01T10:00:00.000Z"), msg("c", "2024-01-01T10:02:00.000Z"))
        list.insertInOrder(msg("b", "2024-01-01T10:01:00.000Z"))
        // "d" has the same time as "c" and is expected to land after it, so an equal timestamp
        // places the new message after the existing one.
        list.insertInOrder(msg("d", "2024-01-01T10:02:00.000Z"))
        assertEquals(listOf("a", "b", "c", "d"), list.map { it.id })
        // "b" is already in the list, so this call is expected to leave the list unchanged even
        // though its created value differs. "e" is new and goes on the end.
        list.appendIfNotExists(msg("b", null))
        list.appendIfNotExists(msg("e", null))
        assertEquals(listOf("a", "b", "c", "d", "e"), list.map { it.id })
    }

    @Test
    fun aMessageOlderThanAllGoesFirst() {
        fun msg(id: String, created: String?) = Attachment(1.0, "f", "image/png", temporaryId = id).toMessage(id).copy(created = created)
        val list = mutableListOf(msg("b", "2024-01-01T10:00:00.000Z"), msg("c", "2024-01-01T10:02:00.000Z"))
        // A message older than every entry is expected at index 0, not at the end.
        list.insertInOrder(msg("a", "2024-01-01T09:59:00.000Z"))
        assertEquals(listOf("a", "b", "c"), list.map { it.id })
    }

    /**
     * In the HTML, "&amp;" is five characters standing for one plain character. Plain offset 6
     * therefore maps to 6 + 4 = 10.
     */
    @Test
    fun anHtmlEntityCountsAsOneCharacter() {
        // "Tom & Jerry": plain offset 6 is the "J", after "&amp; " in the HTML
        assertEquals(10, mapPlainTextOffsetToHtmlOffset(6, "Tom &amp; Jerry"))
    }

    @Test
    fun videoLinksAreSortedByPlatform() {
        // The platform is taken from the link's host, for both the short YouTube host and Vimeo's
        // player host.
        assertEquals(VideoPlatform.YOUTUBE, VideoUtils.checkVideoPlatform(URL("https://youtu.be/abc")))
        assertEquals(VideoPlatform.VIMEO, VideoUtils.checkVideoPlatform(URL("https://player.vimeo.com/video/1")))
        val mp4 = URL("https://cdn.example.org/v/clip.mp4")
        assertTrue(VideoUtils.isSupportedVideo(mp4))
        // An MP4 link counts as playable directly, but it is not an oEmbed link, so it gets no
        // oEmbed URL.
        assertFalse(VideoUtils.isOEmbedSupportedVideo(mp4))
        assertNull(VideoUtils.oEmbedURL(mp4))
        assertEquals(URL("https://vimeo.com/api/oembed.json"), VideoUtils.oEmbedURL(URL("https://vimeo.com/1")))
        // The same host with a .mov file is unsupported, so support here depends on the file type
        // rather than the host.
        assertFalse(VideoUtils.isSupportedVideo(URL("https://cdn.example.org/v/clip.mov")))
    }

    @Test
    fun sentimentKeysKeepUnknownValues() {
        assertEquals(SentimentKey.Negative, SentimentKey.fromString("negative"))
        assertEquals(SentimentKey.NoSentiment, SentimentKey.fromString("no_sentiment"))
        // An unrecognised value is kept as its raw string instead of failing or being mapped to a
        // known key.
        assertEquals("mixed", SentimentKey.fromString("mixed").stringValue)
    }

    @Test
    fun messageTimeShowsOnFirstItemAndAfterAQuarterHour() {
        val old = "2020-01-01T00:00:00Z"
        // Within each pair the two messages share a timestamp, so what decides the outcome is how
        // long ago they were sent relative to now, not the gap between them.
        val recent = Instant.now().toString()
        fun msg(created: String, mine: Boolean = false, bot: Boolean = false, typing: Boolean = false) =
            MessageChat(message = "m", created = created, isMine = mine, fromBot = bot, typing = typing)
        val show = MessageTimeHelper::isNeedToShowTime
        assertTrue(show(listOf(msg(old)), 0))
        // Even as the first item, a typing indicator never shows a time.
        assertFalse(show(listOf(msg(old, typing = true)), 0))
        // the user's own message after someone else's, once old enough
        assertTrue(show(listOf(msg(old), msg(old, mine = true)), 1))
        assertFalse(show(listOf(msg(recent), msg(recent, mine = true)), 1))
        // a bot message shows its time only after a message not from the bot
        assertTrue(show(listOf(msg(old, mine = true), msg(old, bot = true)), 1))
        // Two bot messages in a row: the second shows no time.
        assertFalse(show(listOf(msg(old, bot = true), msg(old, bot = true)), 1))
    }
}
