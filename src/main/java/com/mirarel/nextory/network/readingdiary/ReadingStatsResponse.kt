package com.mirarel.nextory.network.readingdiary

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * The JSON field is "kpi" (singular) while the property is kpis.
 */
@JsonClass(generateAdapter = true)
internal data class ReadingStatsResponse(
    @NamedOption(name = "kpi")
    val kpis: List<ReadingKpiResponse>,
)
