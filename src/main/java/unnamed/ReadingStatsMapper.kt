package unnamed

/**
 * The reading-KPI store's fetcher (SwitchingProvider 97): the year's reading stats, each key the
 * app knows (ReadingStats.readingStats) as a ReadingKpi; unknown keys are skipped. A failure is
 * logged and thrown.
 */
internal class ReadingStatsMapper(private val api: ReadingDiaryApi, private val logger: AppLogger) {
    suspend operator fun invoke(params: ReadingKpiStoreParams): List<ReadingKpi> {
        val result = api.getReadingStats(params.year).toOutcome(null)
        result.logFailure(logger)
        return result.getOrThrow().kpis.mapNotNull { kpi ->
            ReadingStats.readingStats[kpi.key]?.let { ReadingKpi(it, kpi.value) }
        }
    }
}
