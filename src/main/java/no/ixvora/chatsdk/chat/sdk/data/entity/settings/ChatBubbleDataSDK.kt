/*
 * Gson model of chat bubble settings: allowed domains, a key, analytics and heartbeat switches,
 * state persistence, auto-popup, keep-open, input limits and an auth public key.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves members absent from the JSON as null; autopopupTime
 * has no unit in its name, unlike the seconds-based heartbeat and lifespan fields.
 */
data class ChatBubbleDataSDK(
    val domains: List<String>?,
    val key: String?,
    @SerializedName("realtime_analytics") val realtimeAnalytics: Boolean?,
    @SerializedName("heartbeat_enabled") val heartbeatEnabled: Boolean?,
    @SerializedName("heartbeat_ttl_s") val heartbeatTtlS: Int?,
    @SerializedName("icon_avatar_image") val iconAvatarImage: String?,
    @SerializedName("persist_state") val persistState: Boolean?,
    @SerializedName("persist_state_lifespan_seconds") val persistStateLifespanSeconds: Int?,
    val autopopup: Boolean?,
    @SerializedName("autopopup_time") val autopopupTime: Int?,
    @SerializedName("keep_open") val keepOpen: Boolean?,
    @SerializedName("keep_open_mobile") val keepOpenMobile: Boolean?,
    @SerializedName("input_limit_enabled") val inputLimitEnabled: Boolean?,
    @SerializedName("input_limit") val inputLimit: Int?,
    @SerializedName("auth_public_key") val authPublicKey: String?,
)
