/*
 * Event request body asking for an activation email; source and eventName default to fixed
 * strings, so only the payload with the customer id is required.
 */
package com.mirarel.nextory.network.blueshift

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SendEmailVisitorBody (
    @Json(name = "source") val source: String = "app",
    @Json(name = "eventName") val eventName: String = "activation_email_request",
    @Json(name = "payload") val payload: Payload
){
    @JsonClass(generateAdapter = true)
    data class Payload(
        @Json(name = "customer_id") val customerId: String,
    )
}
