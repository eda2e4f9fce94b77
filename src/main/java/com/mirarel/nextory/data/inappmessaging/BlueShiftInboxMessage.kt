/*
 * Describes an inbox entry read from JSON. It holds an id from "bsft_message_uuid", a timestamp
 * read as an Instant under the InstantAsString qualifier, the in-app message payload, and an
 * InboxMessage with title, details and icon.
 */
package com.mirarel.nextory.data.inappmessaging

import com.mirarel.nextory.network.json.InstantAsString
import java.time.Instant
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BlueShiftInboxMessage(
    @Json(name = "bsft_message_uuid") val id: String,
    @Json(name = "timestamp") @InstantAsString val timeStamp: Instant,
    @Json(name = "inapp") val inAppMessage: BlueShiftInAppMessage,
    @Json(name = "inbox") val inboxMessage: InboxMessage
) {
    @JsonClass(generateAdapter = true)
    data class InboxMessage(
        @Json(name = "title") val title: String,
        @Json(name = "details") val details: String,
        @Json(name = "icon") val image: String
    )
}
