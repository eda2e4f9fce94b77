/*
 * Nested PIN settings body, where pinCode is sent as parental_control_pin; both values may be
 * null.
 */
package com.mirarel.nextory.network.account

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UpdateAccountPinSettingsRequest(
  @Json(name = "parental_control_pin") val pinCode: String?,

  @Json(name = "pincode_enabled") val pinCodeEnabled: Boolean?
)
