package com.mirarel.nextory.network

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * The body wraps the error details in a single required "error" member.
 */
@JsonClass(generateAdapter = true)
data class NetworkErrorResponse(
    @NamedOption(name = "error") val error: NetworkApiErrorResponse
)
