/*
 * Declares Retrofit endpoints for reading-diary statistics as suspend calls. Each call returns an
 * eithernet ApiResult that holds either the typed response or a NetworkErrorResponse, so callers
 * branch on success or failure. Every call is keyed by year, and only the reading-time call also
 * takes a month.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.readingdiary.ReadingActivityResponse
import com.mirarel.nextory.network.readingdiary.ReadingStatsResponse
import com.mirarel.nextory.network.readingdiary.ReadingTimeContainerResponse
import com.mirarel.nextory.network.readingdiary.YearlyReadingTimeResponse
import com.slack.eithernet.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The reading diary's statistics (the reading-time store's fetcher ReadingTimeFetchCoroutine, the
 * reading-KPI store's fetcher ReadingStatsMapper).
 * Internal because its responses are.
 */
internal interface ReadingDiaryApi {
    /**
     * The repository's fetchUsage passes LocalDate.monthValue here, so months count from 1 to 12.
     */
    @GET("library/v1/me/reading_time")
    @Authenticated
    suspend fun fetchReadingTime(
        @Query("year") year: Int,
        @Query("month") month: Int,
    ): ApiResult<ReadingTimeContainerResponse, NetworkErrorResponse>

    /**
     * One year's statistics; the yearly path below returns reading time per month instead.
     */
    @GET("library/v1/me/reading_stats")
    @Authenticated
    suspend fun getReadingStats(@Query("year") year: Int): ApiResult<ReadingStatsResponse, NetworkErrorResponse>

    // Paths (ReadingDiaryRepository)
    @GET("library/v1/me/reading_time/yearly")
    @Authenticated
    suspend fun fetchYearlyReadingTime(@Query("year") year: Int): ApiResult<YearlyReadingTimeResponse, NetworkErrorResponse>

    /**
     * Returns one entry per profile with its id and seconds read. The repository matches each id
     * to a locally stored profile name.
     */
    @GET("library/v1/me/reading_activity")
    @Authenticated
    suspend fun fetchProfilesReadingTime(@Query("year") year: Int): ApiResult<List<ReadingActivityResponse>, NetworkErrorResponse>
}
