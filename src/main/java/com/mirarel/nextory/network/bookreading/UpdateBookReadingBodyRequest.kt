package com.mirarel.nextory.network.bookreading

import unnamed.JsonClass
import unnamed.NamedOption

@JsonClass(generateAdapter = true)
data class UpdateBookReadingBodyRequest(
    @NamedOption(name = "position") val position: Position
) {
    /**
     * pageNumber alone has a default, so the Position adapter must track whether page_number was
     * present.
     */
    @JsonClass(generateAdapter = true)
    data class Position(
        @NamedOption(name = "elapsed_time") val elapsedTime: Int?,
        @NamedOption(name = "page_number") val pageNumber: Int? = null,
        @NamedOption(name = "path") val path: String?,
        @NamedOption(name = "idref") val idRef: String?,
        @NamedOption(name = "percentage") val percentage: Float,
        @NamedOption(name = "reached_at") val reachedAt: String
    )
}
