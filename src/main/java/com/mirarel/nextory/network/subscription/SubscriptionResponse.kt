/*
 * Models a subscription read from JSON. Only id and subscription_name are required; every date,
 * the renewal amount and offer may be null, and refillDate is read from the key
 * hrs_replenish_date.
 */
package com.mirarel.nextory.network.subscription

import java.time.LocalDateTime
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SubscriptionResponse(
    @Json(name = "id")
    val id: Long,
    @Json(name = "renewal_date")
    val renewalDate: LocalDateTime?,
    @Json(name = "renewal_amount")
    val renewalAmount: Double?,
    @Json(name = "subscription_name")
    val subscriptionName: String,
    @Json(name = "hrs_replenish_date")
    val refillDate: LocalDateTime?,
    @Json(name = "start_date")
    val startDate: LocalDateTime?,
    @Json(name = "stop_date")
    val stopDate: LocalDateTime?,
    @Json(name = "cancel_date")
    val cancelDate: LocalDateTime?,
    @Json(name = "offer")
    val offer: OfferResponse?,
)
