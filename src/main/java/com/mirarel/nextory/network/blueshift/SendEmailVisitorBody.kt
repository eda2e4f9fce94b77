package com.mirarel.nextory.network.blueshift

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Source and eventName fall back to their defaults when absent, but payload has no default and
 * must be supplied.
 */
@JsonClass(generateAdapter = true)
data class SendEmailVisitorBody (
    @NamedOption(name = "source") val source: String = "app",
    @NamedOption(name = "eventName") val eventName: String = "activation_email_request",
    @NamedOption(name = "payload") val payload: Payload
){
    @JsonClass(generateAdapter = true)
    data class Payload(
        @NamedOption(name = "customer_id") val customerId: String,
    )
}
