/*
 * Holds a profile's optional format and language filter lists and its onboarding flag. Each
 * defaults to null when its JSON key is absent.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Settings(
    @Json(name = "global_format_filter")
    val formatFilter: List<String>? = null,
    @Json(name = "global_language_filter")
    val languageFilter: List<String>? = null,
    @Json(name = "profile_was_onboarded")
    val isOnboarded: Boolean? = null
)
