package com.mirarel.nextory.network.ailibrarian

import unnamed.JsonClass
import unnamed.NamedOption

/** ```json { "id": "70700b76-5cf8-4469-9eb2-ae53a710bc7e", "profile_id": 12345, "agent_engine_id": "xyz123" } ``` */
@JsonClass(generateAdapter = true)
data class AiLibrarianSessionResponse(
    @NamedOption(name = "id") val sessionId: String,
    @NamedOption(name = "profile_id") val profileId: Long,
    @NamedOption(name = "agent_engine_id") val agentEngineId: String
)
