/*
 * Holds one list of email strings per environment, read from JSON keys named staging, production,
 * acceptance and custom.
 */
package com.mirarel.nextory.login.emailprovider

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailFile(
    @Json(name = "staging") val stagingEmails: List<String>,
    @Json(name = "production") val productionEmails: List<String>,
    @Json(name = "acceptance") val acceptanceEmails: List<String>,
    @Json(name = "custom") val customEmails: List<String>
)
