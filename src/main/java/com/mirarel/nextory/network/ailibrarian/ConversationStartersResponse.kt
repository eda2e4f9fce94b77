package com.mirarel.nextory.network.ailibrarian

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * "conversations" is required; a missing key or a JSON null fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ConversationStartersResponse(
    @NamedOption("conversations") val conversations: List<String>,
)
