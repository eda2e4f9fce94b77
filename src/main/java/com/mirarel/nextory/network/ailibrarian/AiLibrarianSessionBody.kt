package com.mirarel.nextory.network.ailibrarian

import unnamed.JsonClass
import unnamed.NamedOption

/** ```json { "profile_id": 12345 } ``` */
@JsonClass(generateAdapter = true)
data class AiLibrarianSessionBody(@NamedOption(name = "profile_id") val profileId: Long)
