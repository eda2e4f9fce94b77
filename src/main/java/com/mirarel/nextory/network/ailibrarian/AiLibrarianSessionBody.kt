package com.mirarel.nextory.network.ailibrarian

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/** ```json { "profile_id": 12345 } ``` */
@JsonClass(generateAdapter = true)
data class AiLibrarianSessionBody(@Json(name = "profile_id") val profileId: Long)
