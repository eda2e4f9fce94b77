/*
 * Wrapper for error bodies whose details sit under a required error field.
 */
package com.mirarel.nextory.network

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NetworkErrorResponse(
    @Json(name = "error") val error: NetworkApiErrorResponse
)
