/*
 * Holds the list of strings read from the required conversations key.
 */
package com.mirarel.nextory.network.ailibrarian

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ConversationStartersResponse(
    @Json(name = "conversations") val conversations: List<String>,
)
