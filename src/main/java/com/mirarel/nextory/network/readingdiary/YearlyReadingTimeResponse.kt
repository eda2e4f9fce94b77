package com.mirarel.nextory.network.readingdiary

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * The JSON key names differ from the Kotlin property names, and every field is required.
 */
@JsonClass(generateAdapter = true)
data class YearlyReadingTimeResponse(
    @NamedOption(name = "profile_id") val profileId: Int,
    @NamedOption(name = "average_readtime_in_seconds") val averageReadtimeInSeconds: Double,
    @NamedOption(name = "monthwise_readtime_in_seconds") val monthwiseReadtimeInSeconds: List<YearlyUsageDataResponse>
)
