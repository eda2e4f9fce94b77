package unnamed

import com.mirarel.nextory.database.subscription.TimeLimitInfoEntity

/** Picks MappingFlowCollector's wrapping mode (kind 14) */
object WrapperMarker

/** An event MappingFlowCollector kind 21 lets through; other values are dropped */
interface PassThroughEvent

/** A list entry that stands for one product (MappingFlowCollector's default kind emits their ids) */
interface ProductHolder {
    val product: Product
}

/** Stored reading-time quota rows as the app's TimeLimitInfo. */
object TimeLimitMappers {
    fun toTimeLimit(e: TimeLimitInfoEntity): TimeLimitInfo = TimeLimitInfo(
        EntryKind.valueOf(e.userType.name), e.hasTimeLimit, e.totalRemainingSecs, e.totalAllowedSecs,
        e.totalConsumedSecs, e.label, e.lastUpdated, e.allowReading, e.isFreeTrial,
    )
}

/** A profile's reading KPIs with its month's reading time (MappingFlowCollector kind 7) */
data class ReadingSummary(val kpis: List<ReadingKpi>, val readingTime: ReadingTime?)

/** Books read (the Books KPI) and seconds read, null when unknown */
data class BookCountAndTime(val books: Int?, val readingSeconds: Long?)
