package com.mirarel.nextory.network.readingdiary

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * The JSON keys upddate and usagetime map to xAxisMonth and usageTime.
 */
@JsonClass(generateAdapter = true)
data class YearlyUsageDataResponse(
    @NamedOption(name = "upddate") val xAxisMonth: String,
    @NamedOption(name = "usagetime") val usageTime: Double)
