package com.mirarel.nextory.network.magazine

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Both flags are required on read, and false is a valid value distinct from a missing key.
 */
@JsonClass(generateAdapter = true)
data class SeriesSubscriptionRequestBody(
  @NamedOption(name = "subscribe") val subscribe: Boolean,
  @NamedOption(name = "notify") val notify: Boolean,
)
