/*
 * Request body wrapping the PIN settings object under one required settings key.
 */
package com.mirarel.nextory.network.account

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UpdateAccountPinRequest(
  @Json(name = "settings") val settings: UpdateAccountPinSettingsRequest
)
