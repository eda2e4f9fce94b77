package com.mirarel.nextory.network

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Only code is required; key, message and description may be absent or null, and description
 * defaults to null.
 */
@JsonClass(generateAdapter = true)
data class NetworkApiErrorResponse(
    @NamedOption(name = "code") val code: Int,
    @NamedOption(name = "key") val key: String?,
    @NamedOption(name = "message") val message: String?,
    @NamedOption(name = "description") val description: String? = null
)
