package com.mirarel.nextory.network.readingdiary

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Wrapper for the "reading_time" object; the payload sits one level down.
 */
@JsonClass(generateAdapter = true)
internal data class ReadingTimeContainerResponse(
    @NamedOption(name = "reading_time")
    val readingTime: ReadingTimeResponse,
)
