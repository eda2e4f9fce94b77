package unnamed

import com.mirarel.nextory.network.readingdiary.ReadingStatsResponse

internal class ReadingStatsMapper(
    private val repository: ReadingDiaryApi,
    private val collector: AppLogger
) {
    /**
     * Fetch errors are reported before requireData, so a failed load is logged before the call
     * fails.
     */
    suspend operator fun invoke(item: ReadingKpiStoreParams): List<ReadingKpi> {
        val readingStatisticsResource = repository.getReadingStats(item.year).toOutcome(null)
        readingStatisticsResource.logFailure(collector)
        val apiResponse: ReadingStatsResponse = readingStatisticsResource.getOrThrow()
        // Results are ordered by the declaration order of their mapped type, not by the server
        // order.
        return apiResponse.kpis
            .mapNotNull {
                // KPIs without a known mapping are skipped
                if (ReadingStats.readingStats.containsKey(it.key)) {
                    ReadingKpi(ReadingStats.readingStats[it.key]!!, it.value)
                } else {
                    null
                }
            }
            .sortedWith { a, b ->
                a.type.ordinal.compareTo(b.type.ordinal)
            }
    }
}
