package com.mirarel.nextory.network.ailibrarian

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/** ```json { "id": "70700b76-5cf8-4469-9eb2-ae53a710bc7e", "profile_id": 12345, "agent_engine_id": "xyz123" } ``` */
@JsonClass(generateAdapter = true)
data class AiLibrarianSessionResponse(
    @Json(name = "id") val sessionId: String,
    @Json(name = "profile_id") val profileId: Long,
    @Json(name = "agent_engine_id") val agentEngineId: String
)
