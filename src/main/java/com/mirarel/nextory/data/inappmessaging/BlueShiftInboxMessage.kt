package com.mirarel.nextory.data.inappmessaging

import com.mirarel.nextory.network.json.InstantAsString
import java.time.Instant
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * JSON names differ from the Kotlin ones, e.g. "bsft_message_uuid" maps to id; timestamp arrives
 * as a string.
 */
@JsonClass(generateAdapter = true)
data class BlueShiftInboxMessage(
    @NamedOption("bsft_message_uuid") val id: String,
    @NamedOption("timestamp") @InstantAsString val timeStamp: Instant,
    @NamedOption("inapp") val inAppMessage: BlueShiftInAppMessage,
    @NamedOption("inbox") val inboxMessage: InboxMessage
) {
    @JsonClass(generateAdapter = true)
    data class InboxMessage(
        @NamedOption("title") val title: String,
        @NamedOption("details") val details: String,
        @NamedOption("icon") val image: String
    )
}
