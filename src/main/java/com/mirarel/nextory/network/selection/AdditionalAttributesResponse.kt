/*
 * Moshi model for the additional_attributes object, carrying only a nullable subtitle.
 */
package com.mirarel.nextory.network.selection

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class AdditionalAttributesResponse(
    @Json(name = "subtitle") val subtitle: String?
)
