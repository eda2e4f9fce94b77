/*
 * Holds an optional period number and an optional Periodicity, each left null when its key is
 * absent from the JSON.
 */
package com.mirarel.nextory.network.subscription

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import unnamed.Periodicity

@JsonClass(generateAdapter = true)
data class OfferResponse(
    @Json(name = "period")
    val period: Int?,
    @Json(name = "periodicity")
    val periodicity: Periodicity?,
)
