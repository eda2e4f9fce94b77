package com.mirarel.nextory.network.account

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Property pinCode maps to JSON key parental_control_pin; both fields may be null.
 */
@JsonClass(generateAdapter = true)
data class UpdateAccountPinSettingsRequest(
  @NamedOption(name = "parental_control_pin") val pinCode: String?,

  @NamedOption(name = "pincode_enabled") val pinCodeEnabled: Boolean?
)
