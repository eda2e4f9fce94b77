/*
 * Lays out the profiles' reading-time section: a title, an optional subtitle and an hours label
 * above a graph, plus a link explaining how reading time is counted. The subtitle shows the days
 * left in a free trial, or otherwise a start–end date range. On large screens the text and the
 * link share one row. On other screens the link moves below the graph.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import java.time.LocalDate
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun ColumnScope.ProfilesReadingGraphSection(
  windowSizeClass: WindowSizeClass,
  item: ReadingDiaryItem,
  navigationAction: NavigationAction
) {
  val isTablet = DimensionsUtil.isLargeScreen(windowSizeClass)
  val title: String = if (item.isFreeTrial) stringResource(R.string.settings_reading_stats_time_used_free_trial_title) else stringResource(R.string.settings_reading_stats_time_used_title)
  // A free trial with an end date takes priority over the date range, and if neither case applies
  // the subtitle is null.
  val subTitle: String? = if (item.isFreeTrial && item.trialEndDate != null) {
    val today = LocalDate.now()
    // A null result from toLocalDate or an end date before today gives 0, while an end date three
    // days after today gives 3.
    val daysRemaining = item.trialEndDate.toLocalDate()?.takeIf { !it.isBefore(today) }?.let { java.time.temporal.ChronoUnit.DAYS.between(today, it).toInt() } ?: 0
    // Clamped to at least 1, so a trial ending today still reads as one day remaining.
    val remaining = kotlin.math.max(daysRemaining, 1)
    val daysText = pluralStringResource(R.plurals.global_meta_day, remaining, remaining)
    stringResource(R.string.settings_reading_stats_time_used_free_trial_sub_title, daysText)
  } else if (item.startDate != null && item.endDate != null) {
    // Reached when the item is not a free trial, or has no trial end date, and both range dates
    // are present.
    item.startDate.toLocalDate().toDateText() + " - " + item.endDate.toLocalDate().toDateText()
  } else {
    null
  }
  // inWholeHours truncates, so 7,199 seconds give 1 hour, not 2.
  val total = (item.totalSeconds.toDuration(DurationUnit.SECONDS)).inWholeHours
  val max = (item.graphData.maxSeconds().toDuration(DurationUnit.SECONDS)).inWholeHours
  // The plural form is chosen by the largest graph value in hours, and max and total are both
  // passed as format arguments.
  val label: String = pluralStringResource(R.plurals.settings_reading_stats_time_used_sub_title, max.toInt(), max, total)
  if (isTablet) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
      // weight(1f) gives the text column whatever row width the action button leaves free.
      Column(
        modifier = Modifier.weight(1f),
        horizontalAlignment = Alignment.Start
      ) { ProfilesReadingGraphContent(windowSizeClass, label, title, subTitle) }
      ProfilesReadingGraphAction(navigationAction, Modifier.padding(end = Dimens.contentSpacing))
    }
  } else {
    ProfilesReadingGraphContent(windowSizeClass, label, title, subTitle)
  }
  Box(
    modifier = Modifier.fillMaxWidth().padding(
      horizontal = DimensionsUtil.horizontalPadding(windowSizeClass)
    ), contentAlignment = Alignment.TopStart
  ) {
    // The graph is centered inside a full-width box whose horizontal padding depends on the window
    // size class.
    ReadingTimeByProfileGraph(windowSizeClass, item.graphData, item.totalSeconds, Modifier.align(Alignment.Center))
  }
  // On smaller screens the link goes beneath the graph with section spacing, because only the
  // tablet row has already placed it.
  if (!isTablet) Box(
    modifier = Modifier.fillMaxWidth().padding(top = Dimens.sectionSpacing),
    contentAlignment = Alignment.TopStart
  ) { ProfilesReadingGraphAction(navigationAction, Modifier.align(Alignment.Center)) }
}

/** The link under the profiles' graph to how reading time is counted. */
@Composable
private fun ProfilesReadingGraphAction(navigationAction: NavigationAction, modifier: Modifier) =
  ButtonTertiarySmall(onClick = { navigationAction() }, modifier = modifier, text = stringResource(R.string.settings_reading_stats_calculation_title))
