package com.mirarel.nextory.network.account

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * All three JSON keys are required and non-null when this is read back.
 */
@JsonClass(generateAdapter = true)
data class UpdateAccountDetailsRequest(
  @NamedOption(name = "first_name") val firstName: String,

  @NamedOption(name = "last_name") val lastName: String,

  @NamedOption(name = "phone_number") val phoneNumber: String
)
