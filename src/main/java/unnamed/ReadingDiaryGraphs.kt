/*
 * Builds the reading-diary graph section as a two-page horizontal pager: one page for this month's
 * reading compared with last month's, and one for this year's reading month by month.
 * GraphsPagerSection reads both graph states from ReadingDiaryState2. If both totals fall under
 * the threshold, it shows the empty state instead of the pager. Otherwise each page checks that
 * its state is the expected data type and falls back to an error message if it is not. GraphChart
 * draws every chart through a wrapped MPAndroidChart LineChart, and the yearly page uses the same
 * chart with no comparison line.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import java.time.LocalDateTime
import kotlin.math.abs

/**
 * Formats the absolute difference and lets the sign pick the wording. A positive value uses the
 * "more" body string, while zero and negative values use the "less" string. For example, -90 is
 * formatted as 90 and shown with the "less" text.
 */
@Composable
public fun DiffReadingTimeText(readingTimeDiff: Long) {
    var str1: String
    val str = formatDuration(abs(readingTimeDiff), LocalContext.current)
    if (readingTimeDiff > 0L) {
        str1 = stringResource(com.mirarel.nextory.R.string.readingdiary_graph1_body, *arrayOf<Any>(str))
    } else {
        str1 = stringResource(
            com.mirarel.nextory.R.string.readingdiary_graph1_body_less,
            *arrayOf<Any>(str)
        )
    }

    Text(
        modifier = Modifier
            .padding(horizontal = Dimens2.z, vertical = Dimens2.v)
            .fillMaxWidth(),
        text = str1,
        color = MaterialTheme.colorScheme.onBackground,
        textAlign = TextAlign.Center,
        style = TextStyles2.body
    )
}

/**
 * Shows a header for the current calendar month, then the total, the comparison chart and the
 * difference text. The header appears even when the state is not MonthlyGraphData. In that case
 * only the data area is replaced by the error state.
 */
@Composable
fun ColumnScope.MonthlyReadingTimePage(
    monthlyReadingTime: CategoryMapper,
    padding: Float
) {
    // The time is read on every recomposition, so the range moves to the new month once the month
    // changes. The range runs from the 1st of the current month to the 1st of the following month.
    val now = LocalDateTime.now()
    val formattedStartOfMonth = now.withDayOfMonth(1).toLocalDate().toDateText()
    val formattedStartOfNextMonth = now.plusMonths(1).withDayOfMonth(1).toLocalDate().toDateText()

    Row(
        modifier = Modifier
            .padding(horizontal = padding.dp)
            .padding(bottom = Dimens2.s),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.padding(end = Dimens2.u),
            text = stringResource(com.mirarel.nextory.R.string.settings_reading_stats_time_read_title),
            color = MaterialTheme.colorScheme.onBackground,
            style = TextStyles2.headerTitle
        )
        Text(
            text = formattedStartOfMonth + " - " + formattedStartOfNextMonth,
            color = NextoryThemeDefaults.colors.textSecondary,
            style = TextStyles2.body
        )
    }
    // Any other CategoryMapper subtype is treated as a load failure.
    if (monthlyReadingTime is MonthlyGraphData) {
        Text(
            modifier = Modifier
                .padding(horizontal = padding.dp)
                .padding(bottom = Dimens2.u),
            text = formatDuration(monthlyReadingTime.readingTime, LocalContext.current),
            color = MaterialTheme.colorScheme.onBackground,
            style = TextStyles2.headlineMedium
        )
        // The fixed 350dp height is shared between the chart and the difference text. The chart's
        // weight(1f) gives it whatever height the text leaves free.
        Column(
            modifier = Modifier
                .padding(horizontal = padding.dp)
                .height(350.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val listWeek = monthlyReadingTime.points
            val listMonth = monthlyReadingTime.previousPoints
            // The previous month's points go in as the second argument, so GraphChart draws them
            // as the muted comparison line.
            GraphChart.show(
                listWeek,
                listMonth,
                Modifier
                    .fillMaxWidth()
                    .weight(1.0f)
            )

            // Difference between the first point and the nearest point (by x) of the other series
            val diffReadingTime: Double = listWeek.firstOrNull()?.let { weekItem ->
                val closestDayItem = listMonth.minByOrNull { abs(weekItem.x - it.x) }
                // Subtracts the nearest previous-series point's y from the first current-series
                // point, so a positive result reads as "more than before" in DiffReadingTimeText.
                // Example: first point y=300 against nearest previous y=180 gives 120. An empty
                // previous series counts as zero.
                weekItem.y - (closestDayItem?.y ?: 0.0)
            } ?: 0.0

            // toLong truncates toward zero, so a difference of 0.7 becomes 0 and is shown with the
            // "less" wording.
            DiffReadingTimeText(diffReadingTime.toLong())
        }
    } else {
        GraphPageErrorState(padding)
    }
}

/**
 * Shows the title, then either the yearly total and the twelve-month chart, or the error state
 * when the state is not YearlyGraphData.
 */
@Composable
fun ColumnScope.YearlyReadingTimePage(
    yearlyReadingTime: FilterMapper,
    padding: Float
) {
    Text(
        modifier = Modifier
            .padding(horizontal = padding.dp)
            .padding(bottom = Dimens2.s),
        text = stringResource(com.mirarel.nextory.R.string.readingdiary_graph2_title),
        style = TextStyles2.headerTitle
    )
    if (yearlyReadingTime is YearlyGraphData) {
        val readingTimeSum = yearlyReadingTime.totalReadingTime
        // The count string receives two format arguments: the formatted total and an empty string.
        Text(
            modifier = Modifier
                .padding(horizontal = padding.dp)
                .padding(bottom = Dimens2.u),
            text = stringResource(
                com.mirarel.nextory.R.string.readingdiary_graph2_count,
                formatDuration(readingTimeSum.toLong(), LocalContext.current),
                ""
            ),
            color = MaterialTheme.colorScheme.onBackground,
            style = TextStyles2.headlineMedium
        )
        // The map is passed straight through. Months with no entry are plotted as zero inside
        // YearlyReadingTimeGraph.
        YearlyReadingTimeGraph(
            mapReadingTime = yearlyReadingTime.readingTimeMap,
            Modifier
                .padding(horizontal = padding.dp)
                .height(350.dp)
                .padding(bottom = Dimens2.u)
                .fillMaxWidth()
        )
    } else {
        GraphPageErrorState(padding)
    }
}

/**
 * Shown in place of the whole pager when both periods have too little reading. It is a centred
 * icon, a headline and a body text separated by spacers.
 */
@Composable
public fun GraphEmptyState(padding: Float) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(Dimens2.i))
        Icon(
            painter = painterResource(R.drawable.ic_duration),
            contentDescription = null,
            modifier = Modifier.size(100.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Spacer(Modifier.height(Dimens2.d))

        Text(
            text = stringResource(R.string.reading_diary_graph_empty_state_headline),
            style = TextStyles2.headline
        )

        Spacer(Modifier.height(Dimens2.d))
        Text(
            text = stringResource(R.string.reading_diary_graph_empty_state_body),
            textAlign = TextAlign.Center,
            style = TextStyles2.body
        )

        Spacer(Modifier.height(Dimens2.m))
    }
}

/**
 * Decides between the empty state and the pager, then draws a page indicator under the pager. The
 * pager has exactly two pages, and the page indicators are tied to that count.
 */
@Composable
fun ColumnScope.GraphsPagerSection(
    state: ReadingDiaryState2,
    padding: Float,
    modifier: Modifier
) {
    // Counts as an issue only when the monthly state is MonthlyGraphData and both this month's and
    // the previous total are below 60. Any non-data state never counts, so a failed load still
    // shows the pager and its error page.
    val hasMonthlyIssue = state.monthlyReadingTimeState.let {
        it is MonthlyGraphData && it.previousReadingTime < 60 && it.readingTime < 60
    }

    val hasYearlyIssue = state.yearlyReadingTimeState.let {
        it is YearlyGraphData && it.totalReadingTime < 60
    }

    // Both checks must be true. For example, monthly totals of 30 and 45 with a yearly total of 50
    // show the empty state. A yearly total of 60 shows the pager instead.
    if (hasMonthlyIssue && hasYearlyIssue) {
        GraphEmptyState(padding)
        return
    }

    // The page count here, the when branches below and repeat(2) in the indicator must all stay at
    // the same number.
    val pagerState = rememberPagerState(pageCount = {2})
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxWidth(),
    ) { page ->
        when (page) {
            0 -> MonthlyReadingTimePage(state.monthlyReadingTimeState, padding)
            1 -> YearlyReadingTimePage(state.yearlyReadingTimeState, padding)
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens2.s, bottom = Dimens2.x)
            .height(Dimens2.d),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Draws one dot per page. The dot matching pagerState.currentPage uses the foreground
        // colour and the others use the inactive colour.
        repeat(2) { index ->
            val color =
                if (pagerState.currentPage == index) MaterialTheme.colorScheme.onBackground else NextoryThemeDefaults.colors.inactive
            Box(
                modifier = Modifier
                    .padding(horizontal = Dimens2.r)
                    .clip(CircleShape)
                    .background(color)
                    .size(Dimens2.d)
            )
        }
    }
}

/**
 * The fixed 390dp box keeps a failed page from shrinking to the height of a single line of text,
 * and centres the message within it.
 */
@Composable
public fun GraphPageErrorState(padding: Float) {
    Box(modifier = Modifier.fillMaxWidth().height(390.dp), contentAlignment = Alignment.Center) {
        Text(
            modifier = Modifier
                .padding(horizontal = padding.dp),
            text = stringResource(com.mirarel.nextory.R.string.global_general_error_title_1),
            style = TextStyles2.body
        )
    }
}

/** This month's daily reading ([points]) over last month's ([previous]), as two lines. */
object GraphChart {
    /**
     * The factory runs once per view and turns off the description, the legend and touch input.
     * The update block runs again whenever the inputs change, and replaces the chart data each
     * time.
     */
    @Composable
    fun show(points: List<GraphPoint>, previous: List<GraphPoint>, modifier: Modifier) {
        // Theme colours are read here, in composable scope, because the update lambda is not
        // composable. They are converted to ARGB ints for MPAndroidChart.
        val color = MaterialTheme.colorScheme.primary.toArgb()
        val previousColor = MaterialTheme.colorScheme.outline.toArgb()
        AndroidView(
            factory = { LineChart(it).apply { description.isEnabled = false; legend.isEnabled = false; setTouchEnabled(false) } },
            modifier = modifier,
            update = { chart ->
                fun line(p: List<GraphPoint>, c: Int) = LineDataSet(p.map { Entry(it.x, it.y.toFloat()) }, "").apply {
                    // Each series is drawn as a plain line with no point circles and no value
                    // labels. x is used as a Float, and y is narrowed from Double to Float.
                    setColor(c)
                    setDrawCircles(false)
                    setDrawValues(false)
                }
                chart.data = LineData(line(previous, previousColor), line(points, color))
                chart.invalidate()
            },
        )
    }
}

/** This year's reading per month (month 1..12 -> seconds), as one line. */
@Composable
fun YearlyReadingTimeGraph(mapReadingTime: Map<Int, Long>, modifier: Modifier) =
    GraphChart.show((1..12).map { GraphPoint(it.toFloat(), (mapReadingTime[it] ?: 0L).toDouble()) }, emptyList(), modifier)
