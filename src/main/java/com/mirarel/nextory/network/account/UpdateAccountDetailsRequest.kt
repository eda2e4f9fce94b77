/*
 * Request body carrying first name, last name and phone number under snake_case JSON keys; all
 * three are required.
 */
package com.mirarel.nextory.network.account

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UpdateAccountDetailsRequest(
  @Json(name = "first_name") val firstName: String,

  @Json(name = "last_name") val lastName: String,

  @Json(name = "phone_number") val phoneNumber: String
)
