/*
 * Fetches reading time for the record's year and month and logs any failure before unwrapping. It
 * then maps the response to the month's total seconds and month.
 */
package unnamed

import com.mirarel.nextory.network.readingdiary.ReadingTimeContainerResponse

internal suspend fun ReadingDiaryApi.ReadingTimeFetchCoroutine(
    logger: AppLogger,
    q: ReadingTimeRecord,
): ReadingTime {
    val result = fetchReadingTime(
        q.year,
        q.month
    ).toOutcome(null)
    result.logFailure(logger)

    val unwrapped = result.getOrThrow() as ReadingTimeContainerResponse

    return ReadingTime(
        unwrapped.readingTime.totalReadingSecondsThisMonth,
        unwrapped.readingTime.month
    )
}
