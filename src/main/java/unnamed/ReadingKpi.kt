package unnamed

/** One reading-diary figure of a profile (the reading-KPI store's value; ReadingKpiEntity's fields). */
data class ReadingKpi(val type: KpiType, val value: Int)
