/*
 * Request body with two required booleans, written under the keys subscribe and notify.
 */
package com.mirarel.nextory.network.magazine

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SeriesSubscriptionRequestBody(
  @Json(name = "subscribe") val subscribe: Boolean,
  @Json(name = "notify") val notify: Boolean,
)
