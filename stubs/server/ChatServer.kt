/*
 * Stand-in for the support chat's servers (chat.baseUrl at /chatbubble/v2/, chat.settingsUrl at /chat/settings/,
 * chat.socketUrl a Pusher-protocol websocket): the REST calls the chat module makes, and a socket that greets,
 * answers pings and confirms subscriptions, framed here as RFC 6455 says. Messages, forms, button clicks and
 * feedback sent are recorded and served back as the conversation (latest, export); no bot or agent answers.
 */
package server

import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Serves the chat module's REST routes from in-memory chats, reached through tokens that connect
 * hands out, and runs a websocket with just enough of the Pusher protocol to greet, answer pings
 * and confirm subscriptions. Every route except settings and connect goes through withChat, which
 * finds the chat from the kindly-chatbubble-token header and holds that chat's lock while the
 * handler runs. Nothing is stored on disk, so a restart forgets every chat.
 */
@Suppress("UNCHECKED_CAST")
class ChatServer(private val seed: Map<String, Any?>, router: Router) {
    private class Chat(val id: String, val created: String) {
        val messages = mutableListOf<Map<String, Any?>>()
        val forms = mutableListOf<Map<String, Any?>>()
        val feedback = mutableListOf<Any?>()
    }
    private val chats = HashMap<String, Chat>()
    private val tokens = HashMap<String, String>()
    private val secret = UUID.randomUUID().toString()
    private val stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
    private fun now() = stamp.format(Instant.now())

    private fun chat(c: Call) = synchronized(chats) { tokens[c.header("kindly-chatbubble-token")]?.let(chats::get) }
    private fun withChat(block: (Call, Chat) -> Reply): (Call) -> Reply = { c -> chat(c)?.let { synchronized(it) { block(c, it) } } ?: error(401, "unauthorized", "No such chat") }

    /** One entry of the conversation, in the form the chat reads it back (snake case, as `latest` serves it). */
    private fun entry(chat: Chat, sender: String, message: String?, extra: Map<String, Any?> = emptyMap()) = linkedMapOf<String, Any?>(
        "id" to UUID.randomUUID().toString(), "chat_id" to chat.id, "sender" to sender, "from_bot" to false, "message" to message,
        "created" to now(), "attachments" to emptyList<String>(), "buttons" to emptyList<Any>(), "suggestions" to emptyList<Any>(),
        "labels_triggered" to emptyList<String>()) + extra

    init {
        val r = router
        r.on("GET chat/settings/{file}") { ok(seed["settings"]) }
        r.on("POST chatbubble/v2/connect") { c ->
            val chat = chat(c) ?: Chat(UUID.randomUUID().toString(), now()).also { synchronized(chats) { chats[it.id] = it } }
            val token = c.header("kindly-chatbubble-token")?.takeIf { tokens[it] == chat.id } ?: UUID.randomUUID().toString().also { synchronized(chats) { tokens[it] = chat.id } }
            ok(mapOf("chat_id" to chat.id, "created" to chat.created, "token" to token, "bot_name" to seed["bot_name"], "bot_avatar" to "",
                "bot_typing_duration" to 0, "bot_typing_indicator" to false, "bot_placeholder" to null, "all_greetings_hide_input" to false, "greeting" to null))
        }
        r.on("POST chatbubble/v2/auth/chat", withChat { c, chat -> ok(mapOf("token" to c.header("kindly-chatbubble-token"), "chat_id" to chat.id)) })
        r.on("POST chatbubble/v2/message", withChat { c, chat ->
            val b = c.obj()
            val e = entry(chat, "USER", b["message"] as String?, mapOf("attachment_ids" to (b["attachmentIds"] ?: emptyList<String>()), "message_format" to b["messageFormat"]))
            chat.messages += e
            ok(mapOf("created" to e["created"], "id" to e["id"], "temporaryId" to (b["id"] ?: "")))
        })
        r.on("POST chatbubble/v2/form/submit", withChat { c, chat ->
            val b = c.obj()
            val context = (b["context"] as? Map<String, Any?>).orEmpty().mapValues { "${it.value}" }
            chat.forms += b
            chat.messages += entry(chat, "USER", null, mapOf("form" to b, "event_message" to "form_submitted"))
            ok(mapOf("form_submission_id" to b["submission_id"], "form_id" to b["submission_id"], "state" to "SUBMITTED",
                "updated_context" to (mapOf("_name" to (context["_name"] ?: ""), "_organization_name" to (context["_organization_name"] ?: "")) + context)))
        })
        r.on("POST chatbubble/v2/button/click", withChat { c, chat ->
            val e = entry(chat, "USER", (c.obj()["label"] ?: c.obj()["value"]) as String?, mapOf("button_click" to c.body))
            chat.messages += e
            ok(mapOf("chatmessage_id" to e["id"]))
        })
        // A dialogue trigger would make the bot speak: there is no bot here, so nothing is said.
        r.on("POST chatbubble/v2/trigger", withChat { _, _ -> ok(mapOf("chatmessage_id" to null)) })
        r.on("POST chatbubble/v2/feedback", withChat { c, chat -> chat.feedback += c.body; ok(null) })
        r.on("POST chatbubble/v2/handover_cancel", withChat { _, chat ->
            val e = entry(chat, "SYSTEM", null, mapOf("event_message" to "handover_cancelled"))
            chat.messages += e
            ok(mapOf("created" to e["created"], "id" to e["id"], "temporaryId" to ""))
        })
        r.on("GET chatbubble/v2/latest", withChat { c, chat ->
            val since = c.q("timestamp").orEmpty()
            ok(mapOf("chatMessages" to chat.messages.filter { (it["created"] as String) > since }, "takenOver" to false, "requestedTakeover" to false,
                "buttonClicks" to emptyList<Any>(), "attachments" to emptyList<Any>()))
        })
        r.on("DELETE chatbubble/v2/privacy/delete", withChat { _, chat -> chat.messages.clear(); chat.forms.clear(); chat.feedback.clear(); ok(mapOf("deleted" to true)) })
        r.on("GET chatbubble/v2/privacy/export/{type}", withChat { _, chat -> ok(mapOf("chat_id" to chat.id, "messages" to chat.messages, "forms" to chat.forms, "feedback" to chat.feedback)) })
        r.on("POST chatbubble/v2/auth/notification_services", withChat { _, _ -> ok(mapOf<String, Any?>()) })
        // Private channels: the signature Pusher asks for, made with this server's own secret.
        r.on("POST chatbubble/v2/auth/pusher", withChat { c, _ ->
            val b = c.obj()
            val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
            val signature = mac.doFinal("${b["socket_id"]}:${b["channel_name"]}".toByteArray()).joinToString("") { "%02x".format(it) }
            // Pusher's auth string is the app key, a colon and the HMAC-SHA256 of
            // socket_id:channel_name under the app secret; here the prefix is the literal key and
            // the secret is random for each server.
            ok(mapOf("auth" to "key:$signature"))
        })
    }

    /** The Pusher socket on [port] of this machine's loopback: each client is served on its own thread. */
    fun listenSocket(port: Int) {
        val server = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
        Thread({
            while (true) { val s = server.accept(); Thread({ runCatching { serve(s) }.onFailure { System.err.println("pusher socket: $it") }; runCatching { s.close() } }, "pusher-client").apply { isDaemon = true }.start() }
        }, "pusher-socket").apply { isDaemon = true }.start()
    }

    private fun serve(socket: Socket) {
        val input = socket.getInputStream()
        val output = socket.getOutputStream()
        val headers = generateSequence { line(input) }.takeWhile { it.isNotEmpty() }.toList()
        val key = headers.firstOrNull { it.startsWith("Sec-WebSocket-Key:", ignoreCase = true) }?.substringAfter(':')?.trim() ?: return
        val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
        output.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        val socketId = "${(1..999999).random()}.${(1..999999).random()}"
        send(output, mapOf("event" to "pusher:connection_established", "data" to Json.write(mapOf("socket_id" to socketId, "activity_timeout" to 120))))
        while (true) {
            val (opcode, payload) = frame(input) ?: return
            when (opcode) {
                8 -> { writeFrame(output, 8, payload); return }
                9 -> writeFrame(output, 10, payload)
                1, 2 -> {
                    val event = Json.read(payload.toString(Charsets.UTF_8)) as? Map<String, Any?> ?: continue
                    val data = event["data"].let { it as? Map<String, Any?> ?: (it as? String)?.let { s -> runCatching { Json.read(s) as? Map<String, Any?> }.getOrNull() } }.orEmpty()
                    // Pusher checks the auth signature before it confirms a private-channel
                    // subscribe, and sends pusher:subscription_error if the check fails. This
                    // socket confirms every subscribe without reading its auth, and ignores
                    // unsubscribe and all other events.
                    when (event["event"]) {
                        "pusher:ping" -> send(output, mapOf("event" to "pusher:pong", "data" to "{}"))
                        "pusher:subscribe" -> send(output, mapOf("event" to "pusher_internal:subscription_succeeded", "channel" to data["channel"], "data" to "{}"))
                    }
                }
            }
        }
    }

    private fun line(input: InputStream): String? {
        val out = StringBuilder()
        while (true) {
            val b = input.read()
            if (b < 0) return if (out.isEmpty()) null else out.toString()
            if (b == '\n'.code) return out.toString().trimEnd('\r')
            out.append(b.toChar())
        }
    }

    private fun send(output: OutputStream, event: Map<String, Any?>) = writeFrame(output, 1, Json.write(event).toByteArray())

    /** One unmasked frame from this server, FIN set. */
    private fun writeFrame(output: OutputStream, opcode: Int, payload: ByteArray) = synchronized(output) {
        output.write(0x80 or opcode)
        when {
            payload.size < 126 -> output.write(payload.size)
            payload.size < 65536 -> { output.write(126); output.write(payload.size shr 8); output.write(payload.size and 0xFF) }
            else -> { output.write(127); for (i in 7 downTo 0) output.write(((payload.size.toLong() shr (8 * i)) and 0xFF).toInt()) }
        }
        output.write(payload)
        output.flush()
    }

    /** One frame from the client (masked, as clients send them), continuation frames joined; null at the end. */
    private fun frame(input: InputStream): Pair<Int, ByteArray>? {
        var opcode = -1
        val data = java.io.ByteArrayOutputStream()
        while (true) {
            val b0 = input.read().takeIf { it >= 0 } ?: return null
            val b1 = input.read().takeIf { it >= 0 } ?: return null
            var length = (b1 and 0x7F).toLong()
            if (length == 126L) length = ((input.read() shl 8) or input.read()).toLong()
            else if (length == 127L) length = (0 until 8).fold(0L) { acc, _ -> (acc shl 8) or input.read().toLong() }
            // RFC 6455 requires a server to close the connection on an unmasked client frame; this
            // reader accepts such frames.
            val mask = if (b1 and 0x80 != 0) input.readNBytes(4) else null
            val payload = input.readNBytes(length.toInt())
            if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
            if (opcode == -1 || (b0 and 0x0F) != 0) opcode = b0 and 0x0F
            data.write(payload)
            if (b0 and 0x80 != 0) return opcode to data.toByteArray()
        }
    }
}
