package com.mirarel.nextory.network.subscription

import java.time.LocalDateTime
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Only "id" and "subscription_name" are required; all dates, the amount and the offer may be
 * absent or null.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionResponse(
    @NamedOption(name = "id")
    val id: Long,
    @NamedOption(name = "renewal_date")
    val renewalDate: LocalDateTime?,
    @NamedOption(name = "renewal_amount")
    val renewalAmount: Double?,
    @NamedOption(name = "subscription_name")
    val subscriptionName: String,
    @NamedOption(name = "hrs_replenish_date")
    val refillDate: LocalDateTime?,
    @NamedOption(name = "start_date")
    val startDate: LocalDateTime?,
    @NamedOption(name = "stop_date")
    val stopDate: LocalDateTime?,
    @NamedOption(name = "cancel_date")
    val cancelDate: LocalDateTime?,
    @NamedOption(name = "offer")
    val offer: OfferResponse?,
)
