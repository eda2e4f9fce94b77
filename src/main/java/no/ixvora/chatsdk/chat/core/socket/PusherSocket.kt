/*
 * Keeps a Pusher WebSocket connection open and routes channel events to per-channel callbacks.
 * connect() opens the socket and registers listeners, and the connection-established event stores
 * the socket ID. subscribeAsJson needs that socket ID before it can request channel auth through
 * NetworkCalls. A new callback waits in a pending map until the server confirms the channel, then
 * moves to the live map that handleDataResponse checks for each incoming text frame. Disconnects,
 * socket errors and explicit disconnect() calls all clear the live map and the connection state.
 */
package no.ixvora.chatsdk.chat.core.socket

import com.google.gson.Gson
import com.google.gson.JsonElement

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import no.ixvora.chatsdk.chat.core.Logger
import no.ixvora.chatsdk.chat.core.LoggerEnum
import no.ixvora.chatsdk.chat.sdk.data.api.NetworkCalls
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.PusherAuthRequestDTO
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.PusherSubscriptionSucceededDTO

import org.json.JSONException
import org.json.JSONObject

import com.google.gson.JsonParser

class PusherSocket(private val pusherKey: String, private val cluster: String, private val networkCalls: NetworkCalls) {
    internal val tag = LoggerEnum("PusherSocket")
    private var socketId: String? = null
    private var activityTimeout: Double? = null

    private val _isConnected = MutableStateFlow(false)
    private val _connectionEstablished = MutableStateFlow<PusherConnectionEstablishedDTO?>(null)
    /**
     * Confirmed subscriptions keyed by channel name; handleDataResponse invokes these with a
     * PusherEventAny.
     */
    internal val channelCallbacks = ConcurrentHashMap<String, (Any) -> Unit>()
    /**
     * Callbacks whose subscribe request was sent but not yet confirmed by
     * pusher_internal:subscription_succeeded.
     */
    private val pendingCallbacks = ConcurrentHashMap<String, (Any) -> Unit>()

    val connectionEstablished: StateFlow<PusherConnectionEstablishedDTO?>
        get() = _connectionEstablished
    val isConnected: StateFlow<Boolean>
        get() = _isConnected

    private val gson = Gson()

    /**
     * Points at the cluster's Pusher host with protocol version 7 in the query.
     */
    private var socket: SocketService? = SocketService(
        "https://ws-$cluster.pusher.com/app/$pusherKey?protocol=7",
        mapOf(
            "Host" to "ws-$cluster.pusher.com",
            "Connection" to "Upgrade",
            "Sec-WebSocket-Version" to "13",
            "Sec-WebSocket-Key" to pusherKey,
        ),
    )

    private fun handleDataResponse(text: String) {
        try {
            val jsonObject = JSONObject(text)
            val event = jsonObject.optString("event")
            val channel = jsonObject.optString("channel")
            // The data field arrives as a string that may itself hold JSON, so it is parsed a
            // second time below.
            val dataString = jsonObject.optString("data")

            // When the payload is not valid JSON, wrap the raw string instead
            val parsedData: JsonElement = try {
                JsonParser.parseString(dataString)
            } catch (e: Exception) {
                gson.toJsonTree(dataString)
            }

            val genericEvent = PusherEventAny(event, parsedData, channel)
            // Events for a channel with no confirmed callback are silently dropped.
            channelCallbacks[channel]?.invoke(genericEvent)
        } catch (e: JSONException) {
            Logger.log(tag, "Error parsing JSON: $e")
        }
    }

    private fun initializeRequiredListeners() {
        socket?.listen(PusherSocketEventNames.pusherConnectionEstablished) { payload ->
            Logger.log(tag, "Connection established: $payload")
            val dto = gson.fromJson(payload.toString(), PusherConnectionEstablishedDTO::class.java)
            socketId = dto.socketId
            activityTimeout = dto.activityTimeout
            _isConnected.value = true
            _connectionEstablished.value = dto
        }

        socket?.listen(PusherSocketEventNames.pusherSubscriptionSucceeded) { payload ->
            Logger.log(tag, "Subscription succeeded: $payload")
            val data = gson.fromJson(payload.toString(), PusherSubscriptionSucceededDTO::class.java)
            // A confirmation without a channel name is ignored.
            val confirmedChannel = data.channel ?: return@listen
            // Only a pending callback is promoted, so a confirmation for a channel never requested
            // leaves the live map unchanged.
            pendingCallbacks.remove(confirmedChannel)?.let { channelCallbacks[confirmedChannel] = it }
        }

        socket?.onText = { text ->
            Logger.log(tag, "Received text: $text")
            handleDataResponse(text.toString())
        }

        // Disconnect or failure clears all callbacks, so channels must be subscribed again after
        // reconnecting.
        socket?.onDisconnect = { _, _ ->
            _isConnected.value = false
            disconnect()
        }
        socket?.onError = { disconnect() }
    }

    /**
     * The cast succeeds because handleDataResponse passes a PusherEventAny to every live callback;
     * Gson then decodes its data into type.
     */
    private fun <T : Any> subscribe(toChannel: String, type: Class<T>, callback: (GenericPusherEvent<T>) -> Unit) {
        subscribeAsJson(toChannel) { data ->
            val genericData = data as PusherEventAny
            val event = genericData.event
            val channel = genericData.channel
            val classData = gson.fromJson(genericData.data, type)
            val genericEvent = GenericPusherEvent(event, classData, channel)
            callback(genericEvent)
        }
    }

    /**
     * Listeners are attached right after connect(), so the socket ID is set only once the
     * established event is handled.
     */
    fun connect() {
        socket?.connect()
        initializeRequiredListeners()
    }

    /**
     * Only confirmed callbacks are cleared; the pending map keeps its entries.
     */
    fun disconnect() {
        socket?.disconnect()
        _isConnected.value = false
        socketId = null
        activityTimeout = null
        channelCallbacks.clear()
    }

    fun subscribeAsJson(channel: String, callback: (Any) -> Unit) {
        // Until the connection-established event has set the socket ID, subscribing is a no-op
        // apart from the log line.
        val localSocketId = socketId ?: run {
            Logger.log(tag, "Socket ID is null. Cannot subscribe.")
            return
        }

        networkCalls.pusherAuth(
            PusherAuthRequestDTO(
                socketId = localSocketId,
                channelName = channel,
            ),
        ).then { auth ->
            pendingCallbacks[channel] = callback

            // The callback is stored as pending before emitting so the confirmation cannot arrive
            // unobserved.
            socket?.emit(
                PusherSocketEmitEventNames.pusherSubscribe.rawValue,
                mapOf("auth" to auth, "channel" to channel),
            )
        }.catch {
            // When auth fails, the callback is never stored and no subscribe message is sent.
            Logger.log(tag, "Error subscribing to channel: $it")
        }
    }

    fun unsubscribeFromAllChannels() {
        // Iterates over a copy because unsubscribeFromChannel removes keys from the map during the
        // loop.
        for (channel in channelCallbacks.keys.toList()) {
            unsubscribeFromChannel(channel)
        }
    }

    fun unsubscribeFromChannel(channel: String) {
        socket?.emit(
            PusherSocketEmitEventNames.pusherUnsubscribe,
            mapOf("channel" to channel),
        )
        // The callback is dropped locally straight away, without waiting for any server reply.
        channelCallbacks.remove(channel)
    }
}

/**
 * Pusher protocol events the socket listens for.
 */
object PusherSocketEventNames {
    val pusherConnectionEstablished = SocketService.SocketListenEventName("pusher:connection_established")
    val pusherSubscriptionSucceeded = SocketService.SocketListenEventName("pusher_internal:subscription_succeeded")
}

/**
 * Pusher protocol events the socket sends.
 */
object PusherSocketEmitEventNames {
    val pusherSubscribe = SocketService.SocketEmitEventName("pusher:subscribe")
    val pusherUnsubscribe = SocketService.SocketEmitEventName("pusher:unsubscribe")
}
