package com.mirarel.nextory.network.subscription

import unnamed.JsonClass
import unnamed.NamedOption
import unnamed.Periodicity

/**
 * Both properties are optional; an absent key and an explicit null both end up as null.
 */
@JsonClass(generateAdapter = true)
data class OfferResponse(
    @NamedOption(name = "period")
    val period: Int?,
    @NamedOption(name = "periodicity")
    val periodicity: Periodicity?,
)
