/*
 * Request body holding the usage blocks, serialized under the JSON key usageblocks.
 */
package com.mirarel.nextory.network.usageblocks

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UsageBlockBodyRequest(
    @Json(name = "usageblocks") val usageBlocks: List<UsageBlockRequest>
)
