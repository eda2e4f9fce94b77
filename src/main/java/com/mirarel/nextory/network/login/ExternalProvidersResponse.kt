package com.mirarel.nextory.network.login

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Every property is required and non-null, so its adapter rejects a response that omits any key or
 * sends null.
 */
@JsonClass(generateAdapter = true)
data class ExternalProvidersResponse(
    @NamedOption(name = "name")
    val name: String,

    @NamedOption(name = "title")
    val title: String,

    @NamedOption(name = "logo")
    val logoUrl: String,

    @NamedOption(name = "redirect_url")
    val redirectUrl: String,

    @NamedOption(name = "country_code")
    val countryCode: String
)
