/*
 * Holds one external provider entry read from JSON, with five required strings; logo, redirect_url
 * and country_code map onto camelCase Kotlin properties.
 */
package com.mirarel.nextory.network.login

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ExternalProvidersResponse(
    @Json(name = "name")
    val name: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "logo")
    val logoUrl: String,

    @Json(name = "redirect_url")
    val redirectUrl: String,

    @Json(name = "country_code")
    val countryCode: String
)
