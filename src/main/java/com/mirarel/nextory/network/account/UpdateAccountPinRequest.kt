package com.mirarel.nextory.network.account

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Wraps the pin settings under a single "settings" key in the request body.
 */
@JsonClass(generateAdapter = true)
data class UpdateAccountPinRequest(
  @NamedOption(name = "settings") val settings: UpdateAccountPinSettingsRequest
)
