/*
 * Holds the list of KPI entries read from the JSON member "kpi".
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
internal data class ReadingStatsResponse(
    @Json(name = "kpi")
    val kpis: List<ReadingKpiResponse>,
)
