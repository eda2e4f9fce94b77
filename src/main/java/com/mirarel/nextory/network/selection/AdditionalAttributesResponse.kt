package com.mirarel.nextory.network.selection

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Subtitle is optional; it stays null when the key is missing or is JSON null.
 */
@JsonClass(generateAdapter = true)
class AdditionalAttributesResponse(
    @NamedOption(name = "subtitle") val subtitle: String?
)
