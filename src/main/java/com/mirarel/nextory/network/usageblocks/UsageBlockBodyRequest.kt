package com.mirarel.nextory.network.usageblocks

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Request body wrapping a list of usage blocks under the "usageblocks" key.
 */
@JsonClass(generateAdapter = true)
data class UsageBlockBodyRequest(
    @NamedOption(name = "usageblocks") val usageBlocks: List<UsageBlockRequest>
)
