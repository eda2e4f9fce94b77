package unnamed

import java.time.LocalDateTime

// The reading diary screen's states, under the base types ReadingDiaryState2 declares for them:
// CategoryMapper = this month's reading time, FilterMapper = this year's, AbstractMarker5 = the
// time-limited profiles' reading time.

abstract class CategoryMapper

typealias MonthlyReadingTimeState = CategoryMapper

object ReadingTimeEmpty : CategoryMapper()

object MonthlyGraphEmpty : CategoryMapper()

object MonthlyReadingTimeError : CategoryMapper()

/** One point of a reading-time graph: day (x) and seconds read (y). */
data class GraphPoint(val x: Float, val y: Double)

/** Seconds read this month and last, and their daily points. */
data class MonthlyGraphData(
    val readingTime: Long,
    val previousReadingTime: Long,
    val points: List<GraphPoint>,
    val previousPoints: List<GraphPoint>,
) : CategoryMapper()

abstract class FilterMapper

typealias YearlyReadingTimeState = FilterMapper

object YearlyReadingTimeEmpty : FilterMapper()

object YearlyGraphEmpty : FilterMapper()

object YearlyReadingTimeError : FilterMapper()

/** Seconds read this year, and per month (month -> seconds). */
data class YearlyGraphData(val totalReadingTime: Long, val readingTimeMap: Map<Int, Long>) : FilterMapper()

typealias ProfilesReadingTimeState = AbstractMarker5

object ProfilesReadingTimeEmpty : AbstractMarker5()

object ProfilesReadingTimeError : AbstractMarker5()

/** The period's reading time of each profile, and of profiles since deleted. */
class ReadingDiaryRecord(
    @JvmField val profileStats: ArrayList<ProfileReadingTime>,
    @JvmField val unclassifiedSeconds: Long,
) {
    val totalSeconds: Long get() = profileStats.sumOf { it.readingSeconds } + unclassifiedSeconds

    /** The seconds used in the period, the graph's value. */
    fun maxSeconds(): Long = totalSeconds
}

/**
 * A time-limited subscription's use: [graphData] of the [totalSeconds] allowed in the period
 * [startDate]..[endDate]; [trialEndDate] ends a free trial.
 */
class ReadingDiaryItem(
    val graphData: ReadingDiaryRecord,
    val totalSeconds: Long,
    val startDate: LocalDateTime?,
    val endDate: LocalDateTime?,
    val trialEndDate: LocalDateTime?,
    val isFreeTrial: Boolean,
) : AbstractMarker5()
