package com.mirarel.nextory.network.bookreading

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Only percentage and reached_at are non-null, so the adapter rejects a body that lacks either or
 * sends null for them.
 */
@JsonClass(generateAdapter = true)
data class BookReadingResponse(
    @NamedOption(name = "elapsed_time") val elapsedTime: Int?,
    @NamedOption(name = "page_number") val pageNumber: Int?,
    @NamedOption(name = "path") val path: String?,
    @NamedOption(name = "idref") val idRef: String?,
    @NamedOption(name = "percentage") val percentage: Float,
    @NamedOption(name = "reached_at") val reachedAt: String
)
