package unnamed

import android.content.Context
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.mirarel.nextory.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The reading diary card of the profile screen: loading, nothing to show, or the diary itself. */
sealed interface ReadingDiaryUiState

data object ReadingDiaryLoadingState : ReadingDiaryUiState

data object ReadingDiaryEmptyState : ReadingDiaryUiState

/** The diary's summary: books read this year (null = unknown) and the time read. */
sealed class ReadingDiaryState(private val books: Int?) : ReadingDiaryUiState {
    fun bookCount(): Int? = books
}

/** Reading without a time limit: seconds read this month. */
class ReadingDiaryLoaded(val readingTime: Long, books: Int? = null) : ReadingDiaryState(books)

/** A time-limited subscription: startTime of the endTime seconds allowed are used in the period startDate..endDate. */
class ReadingDiaryLoading(
    val startTime: Long,
    val endTime: Long,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val isFreeTrial: Boolean,
    books: Int? = null,
) : ReadingDiaryState(books)

fun LocalDate.toDateText(): String = format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))

/** "1 hrs 2 min", "25 min" or "0 hrs" for a number of seconds (leftover seconds dropped). */
fun formatDuration(seconds: Long, context: Context): String {
    val hours = seconds / 3600
    val minutes = seconds / 60 % 60
    val hrs = "$hours ${context.getString(R.string.global_hour_hrs)}"
    val min = "$minutes ${context.getString(R.string.global_minute_min)}"
    return if (hours < 1 && minutes > 0) min else if (minutes > 0) "$hrs $min" else hrs
}

/** The small ring of a time-limited subscription: the used share (startTime of endTime) in fillColor, the rest in color, around a hole of holeColor. */
class TimeGraphDrawable(
    private val startTime: Long,
    private val endTime: Long,
    private val fillColor: Int,
    private val holeColor: Int,
    private val color: Int,
    private val offset: Float,
) : (Context) -> PieChart {
    override fun invoke(context: Context): PieChart = PieChart(context).apply {
        description.isEnabled = false
        legend.isEnabled = false
        setTouchEnabled(false)
        setDrawEntryLabels(false)
        setHoleRadius(timeGraphPercent)
        setHoleColor(holeColor)
        // Negative offsets enlarge the ring past the chart's default padding.
        setExtraOffsets(offset, offset, offset, offset)
        val used = startTime.coerceIn(0, endTime.coerceAtLeast(0)).toFloat()
        data = PieData(PieDataSet(listOf(PieEntry(used), PieEntry(endTime - used)), "").apply {
            setColors(listOf(fillColor, color))
            setDrawValues(false)
        })
    }
}
