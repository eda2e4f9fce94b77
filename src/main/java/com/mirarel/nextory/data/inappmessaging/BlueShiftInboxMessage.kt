package com.mirarel.nextory.data.inappmessaging

import com.mirarel.nextory.network.json.InstantAsString
import java.time.Instant
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * JSON names differ from the Kotlin ones, e.g. "bsft_message_uuid" maps to id; timestamp arrives
 * as a string.
 */
@JsonClass(generateAdapter = true)
data class BlueShiftInboxMessage(
    @Json("bsft_message_uuid") val id: String,
    @Json("timestamp") @InstantAsString val timeStamp: Instant,
    @Json("inapp") val inAppMessage: BlueShiftInAppMessage,
    @Json("inbox") val inboxMessage: InboxMessage
) {
    @JsonClass(generateAdapter = true)
    data class InboxMessage(
        @Json("title") val title: String,
        @Json("details") val details: String,
        @Json("icon") val image: String
    )
}
