/*
 * Error body from the server: a required numeric code plus optional key, message and description
 * texts, mapped by Moshi.
 */
package com.mirarel.nextory.network

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NetworkApiErrorResponse(
    @Json(name = "code") val code: Int,
    @Json(name = "key") val key: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "description") val description: String? = null
)
