package unnamed

import com.mirarel.nextory.network.readingdiary.DailyUsageDataResponse

/** A month's daily reading times as graph points: day (x), seconds read (y). */
fun toGraphEntries(days: List<DailyUsageDataResponse>): List<GraphPoint> =
    days.map { GraphPoint(it.xAxisDay.toFloat(), it.usageTime) }
