package com.mirarel.nextory.network.readingdiary

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Plain key/value pair; the value is an Int.
 */
@JsonClass(generateAdapter = true)
data class ReadingKpiResponse(
    @NamedOption(name = "key") val key: String,
    @NamedOption(name = "value") val value: Int
)
