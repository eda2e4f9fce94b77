/*
 * Wraps an OkHttp WebSocket in an event-name messaging layer. connect opens the socket with
 * optional headers, and the listener tracks isConnected and forwards lifecycle events to the
 * optional callback properties. emit wraps an event name and payload in a JSON object and sends it
 * only while connected. Incoming text frames are parsed as JSON and routed by their "event" field
 * to the single callback stored for that name in eventCallbacks. The listen, listenOnce and
 * stopListening variants add, replace or remove those entries.
 */
package no.ixvora.chatsdk.chat.core.socket

import android.util.Base64
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import no.ixvora.chatsdk.chat.core.Logger
import no.ixvora.chatsdk.chat.core.LoggerEnum
import no.ixvora.chatsdk.chat.core.Utils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SocketService(private val urlString: String, private val extraHeaders: Map<String, String>? = null) {

    /**
     * Holds at most one callback per event name, so registering a name again replaces the earlier
     * callback. It is a concurrent map because socket listener callbacks may read it while other
     * threads register or remove entries.
     */
    @PublishedApi
    internal val eventCallbacks: ConcurrentHashMap<String, (Any?) -> Unit> = ConcurrentHashMap()
    private var webSocket: WebSocket? = null
    private val client = OkHttpClient()
    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            Logger.log(tag, "onOpen: ${response.message}")
            // The flag is set before onConnect runs, so that callback can call emit straight away
            // without the frame being dropped.
            isConnected = true
            onConnect?.invoke(response.message)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            Logger.log(tag, "onMessage: $bytes")
            // Binary frames never reach eventCallbacks; only the raw onBinary hook sees their
            // bytes.
            handleBinaryMessage(bytes.toByteArray())
            onBinary?.invoke(bytes.toByteArray())
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Logger.log(tag, "onMessage: $text")
            // Event callbacks run before the raw onText hook, and both run for every text frame.
            handleTextMessage(text)
            onText?.invoke(text)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Logger.log(tag, "onClosed: $reason")
            isConnected = false
            onDisconnect?.invoke(reason, code)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Logger.log(tag, "onFailure: ${t.message}")
            // After a failure, emit silently drops frames until a new connect reaches onOpen.
            isConnected = false
            onError?.invoke(t)
        }
    }

    private val tag = LoggerEnum("SocketService")

    companion object {
        val shared = SocketService("")
    }

    /**
     * Listen-side and emit-side names are separate types, so one cannot be passed where the other
     * is expected.
     */
    data class SocketListenEventName(val rawValue: String)

    data class SocketEmitEventName(val rawValue: String)

    var onConnect: ((Any?) -> Unit)? = null
    var onDisconnect: ((String, Int) -> Unit)? = null
    var onError: ((Any?) -> Unit)? = null
    var onText: ((Any?) -> Unit)? = null

    var onBinary: ((Any?) -> Unit)? = null

    var isConnected: Boolean = false
        private set

    fun connect() {
        val requestBuilder = Request.Builder().url(urlString)
        extraHeaders?.forEach { header ->
            requestBuilder.addHeader(header.key, header.value)
        }

        val request = requestBuilder.build()
        // newWebSocket returns before the handshake finishes, so isConnected stays false until
        // onOpen, and an emit made right after connect is discarded.
        webSocket = client.newWebSocket(request, socketListener)
    }

    fun disconnect() {
        // Code 1000 is the WebSocket normal-closure status. The flag is cleared here without
        // waiting for onClosed, which can still fire later and invoke onDisconnect.
        webSocket?.close(1000, "Disconnect")
        webSocket = null
        isConnected = false
    }

    fun emit(event: SocketEmitEventName, data: Any, completion: (() -> Unit)? = null) {
        emit(event.rawValue, data, completion)
    }

    /**
     * Nothing is sent and completion is not called when disconnected or when the data type is
     * unsupported. A null event omits the key, so emit("join", mapOf("room" to 5)) sends
     * {"event":"join","data":{"room":5}}.
     */
    fun emit(event: String? = null, data: Any, completion: (() -> Unit)? = null) {
        if (isConnected && webSocket != null) {
            val jsonObject = JSONObject()

            event?.let {
                jsonObject.put("event", it)
            }

            when (data) {
                is String -> jsonObject.put("data", data)
                is JSONObject -> jsonObject.put("data", data)
                is JSONArray -> jsonObject.put("data", data)
                is Map<*, *> -> jsonObject.put("data", JSONObject(data))
                is List<*> -> jsonObject.put("data", JSONArray(data))
                else -> {
                    Logger.log(tag, "Unsupported data type: ${data::class.java}")
                    return
                }
            }

            Logger.log(tag, "emit: $jsonObject")

            val jsonString = jsonObject.toString()
            val jsonData = jsonString.toByteArray(Charsets.UTF_8)

            // The JSON goes out as a binary frame of UTF-8 bytes rather than a text frame.
            // Completion runs once the frame is queued, not when it is delivered.
            webSocket?.send(jsonData.toByteString())
            completion?.invoke()
        }
    }

    fun listen(event: String, callback: (Any?) -> Unit) {
        eventCallbacks[event] = callback
    }

    fun listen(event: SocketListenEventName, callback: (Any?) -> Unit) {
        listen(event.rawValue, callback)
    }

    inline fun <reified T> listenWithType(event: String, crossinline callback: (T) -> Unit) {
        eventCallbacks[event] = { data ->
            if (data != null) {
                // Both branches use toString, so any non-null payload is decoded from its string
                // form. Null payloads and decode failures skip the callback.
                val jsonString = if (data is JSONObject || data is JSONArray) data.toString() else data.toString()
                try {
                    val obj = Utils.decodeJson<T>(jsonString)
                    callback(obj)
                } catch (e: Exception) {
                }
            }
        }
    }

    inline fun <reified T> listenWithEventNameType(event: SocketListenEventName, crossinline callback: (T) -> Unit) {
        eventCallbacks[event.rawValue] = { data ->
            if (data != null) {
                val jsonString = if (data is JSONObject || data is JSONArray) data.toString() else data.toString()
                try {
                    val obj = Utils.decodeJson<T>(jsonString)
                    callback(obj)
                } catch (e: Exception) {
                }
            }
        }
    }

    fun listenOnce(event: String, callback: (Any?) -> Unit) {
        listen(event) { data ->
            callback(data)
            // Removal happens after the callback returns, so a listener that the callback
            // registers for the same name is removed as well.
            stopListening(event)
        }
    }

    fun listenOnce(event: SocketListenEventName, callback: (Any?) -> Unit) {
        listenOnce(event.rawValue, callback)
    }

    inline fun <reified T> listenOnceWithType(event: String, crossinline callback: (T) -> Unit) {
        listenWithType<T>(event) { data ->
            callback(data)
            // This line is reached only after a successful decode, so a payload that fails to
            // decode leaves the one-time listener in place.
            stopListening(event)
        }
    }

    inline fun <reified T> listenOnceWithEventNameType(event: SocketListenEventName, crossinline callback: (T) -> Unit) {
        listenOnceWithType<T>(event.rawValue, callback)
    }

    fun stopListening(event: String) {
        eventCallbacks.remove(event)
    }

    fun stopListening(event: SocketListenEventName) {
        stopListening(event.rawValue)
    }

    fun stopListeningToAllEvents() {
        eventCallbacks.clear()
    }

    private fun handleTextMessage(text: String) {
        try {
            val json = JSONObject(text)
            val event = json.optString("event")
            // A JSON null payload comes back as JSONObject.NULL rather than Kotlin null, so it
            // passes the null checks in the typed listeners.
            var data: Any? = json.opt("data")

            // When dataType is "base64", a string payload is replaced by its decoded ByteArray
            // before dispatch.
            if (json.optString("dataType") == "base64" && data is String) {
                val decodedData = Base64.decode(data as String, Base64.NO_WRAP)
                data = decodedData
            }

            eventCallbacks[event]?.invoke(data)
        } catch (e: JSONException) {
        }
    }

    private fun handleBinaryMessage(data: ByteArray) {
        // Binary messages are not processed
    }
}
