package com.mirarel.nextory.network.sortfields

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Describes one sort field and whether it is the default; both properties are required.
 */
@JsonClass(generateAdapter = true)
data class SortFieldResponse(
    @NamedOption(name = "field")
    val field: String,
    @NamedOption(name = "default")
    val default: Boolean,
)
