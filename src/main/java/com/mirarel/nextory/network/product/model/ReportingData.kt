package com.mirarel.nextory.network.product.model

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * The only field is nullable, so an empty object or an explicit null both yield ojdLink == null.
 */
@JsonClass(generateAdapter = true)
data class ReportingData(
    @NamedOption(name = "ojd_link") val ojdLink: String?
)
