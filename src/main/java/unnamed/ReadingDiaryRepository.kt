package unnamed

import com.mirarel.nextory.network.readingdiary.ReadingTimeResponse
import java.time.LocalDate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The reading diary's statistics from [api], for the active profile of [profileRepository]; failures are logged. */
internal class ReadingDiaryRepository(
    val dispatcher: CoroutineDispatcher,
    private val api: ReadingDiaryApi,
    val profileRepository: ProfileRepository2,
    private val logger: AppLogger,
) {
    /** The reading time of [month] of [year] and of the month before. */
    suspend fun fetchRange(month: Int, year: Int): ResultWrapper<ReadingTimeResponse> = withContext(dispatcher) {
        api.fetchReadingTime(year, month).toOutcome().mapData { it.readingTime }.also { it.logFailure(logger) }
    }

    /** This year's reading time: the total and the seconds of each month (in order, from 1). */
    suspend fun fetchAll(): ResultWrapper<YearlyGraphData> = withContext(dispatcher) {
        api.fetchYearlyReadingTime(LocalDate.now().year).toOutcome().mapData { r ->
            val months = r.monthwiseReadtimeInSeconds
            YearlyGraphData(months.sumOf { it.usageTime }.toLong(), months.withIndex().associate { (i, m) -> i + 1 to m.usageTime.toLong() })
        }.also { it.logFailure(logger) }
    }

    /** The reading statistics of [profileId] in [year], as the reading-KPI store's fetcher reads them. */
    suspend fun fetchStats(profileId: Long, year: Int): List<ReadingKpi> = ReadingStatsMapper(api, logger)(ReadingKpiStoreParams(profileId, year))

    /** The reading time of each profile of the account in [year]. */
    suspend fun loadRecord(year: Int = LocalDate.now().year): ResultWrapper<ReadingDiaryRecord> = withContext(dispatcher) {
        val result = api.fetchProfilesReadingTime(year).toOutcome()
        result.logFailure(logger)
        val activity = (result as? SuccessResult<List<com.mirarel.nextory.network.readingdiary.ReadingActivityResponse>>)?.value
            ?: return@withContext result as ErrorResult
        val stats = activity.mapTo(ArrayList()) {
            ProfileReadingTime(profileRepository.profileDao.getProfile(it.profileId)?.name.orEmpty(), it.readingTimeInSeconds, "")
        }
        successOf(ReadingDiaryRecord(stats, 0L))
    }
    /** The reading time of each profile of the account this year, as one record (the time-limit card). */
    suspend fun loadRecord(): ResultWrapper<ReadingDiaryRecord> = withContext(dispatcher) {
        val result = api.fetchProfilesReadingTime(LocalDate.now().year).toOutcome()
        result.logFailure(logger)
        val activity = (result as? SuccessResult<List<com.mirarel.nextory.network.readingdiary.ReadingActivityResponse>>)?.value
            ?: return@withContext result as ErrorResult
        successOf(ReadingDiaryRecord(activity.mapTo(ArrayList()) {
            ProfileReadingTime(profileRepository.profileDao.getProfile(it.profileId)?.name.orEmpty(), it.readingTimeInSeconds, "")
        }, 0L))
    }

    // ProfilesViewModel's reading diary (the month's seconds read and the number of days read in it).
    val ioDispatcher: CoroutineDispatcher get() = dispatcher
    val userStore: ProfileRepository2 get() = profileRepository

    data class MonthUsage(val count: Int?, val timestamp: Long?)

    fun observeMonth(userId: Long, month: Int, year: Int): kotlinx.coroutines.flow.Flow<MonthUsage> = kotlinx.coroutines.flow.flow {
        val r = fetchRange(month, year).getOrNull()
        emit(MonthUsage(r?.daywiseReadtimeInSecondsThisMonth?.count { it.usageTime > 0 }, r?.totalReadingSecondsThisMonth))
    }

    data class Usage(val seconds: Long)

    /** The seconds read this month (the time-limited diary's used time). */
    suspend fun fetchUsage(): ResultWrapper<Usage> = LocalDate.now().let { d -> fetchRange(d.monthValue, d.year).mapData { Usage(it.totalReadingSecondsThisMonth) } }
}
