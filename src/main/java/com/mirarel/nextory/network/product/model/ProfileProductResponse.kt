/*
 * Holds three required flags and an optional referral URL for a product, read from snake_case JSON
 * keys.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ProfileProductResponse(
    @Json(name = "in_library")
    val inLibrary: Boolean,
    @Json(name = "is_completed")
    val isCompleted: Boolean,
    @Json(name = "is_ongoing")
    val isOngoing: Boolean,
    @Json(name = "referral_url")
    val referralUrl: String?
)
