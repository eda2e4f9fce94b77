/*
 * Renders the reading diary card on the profile screen. The UI state picks one of three outputs:
 * the full card, a shimmer placeholder or nothing. For the time-limited case, the start and end
 * times become a remaining-time label (minutes under one hour, otherwise hours). A second row
 * shows either the free-trial title or a date range. A 28dp graph sits beside these texts, drawn
 * through an AndroidView using theme colors and a corner radius chosen from screen density.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.mirarel.nextory.R
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

/**
 * Get the percentage for the available width.
 * How much of the graph size the actual graph takes.
 */
val timeGraphPercent =
    (28.dp - 5.dp * 2) / 28.dp * 100

@Composable
fun MiniSubscriptionTimeGraph(startTime: Long, endTime: Long, modifier: Modifier) {
    val colorArgb = MaterialTheme.colorScheme.secondaryContainer.toArgb()
    val fillColorArgb = MaterialTheme.colorScheme.primary.toArgb()
    val strokeColorArgb = NextoryThemeDefaults.getAdditionalColorScheme().background.toArgb()
    val density = LocalDensity.current.density
    // Branches are checked in order, so shared boundaries go to the earlier branch: density 1.0
    // gives -16f, 1.5 gives -10f and 3.0 gives -6f. For example, density 2.0 gives -6f, and 3.5
    // falls to -4f.
    val cornerRadius = when {
        density <= 1f -> -16f
        density in 1f..1.5f -> -10f
        density in 1.5f..3f -> -6f
        else -> -4f
    }
    // The factory is remembered with every value it captures as a key, so a change in time, color
    // or radius yields a new factory rather than a stale one.
    AndroidView(
        factory = remember(startTime, colorArgb, cornerRadius, endTime, fillColorArgb, strokeColorArgb) {
            TimeGraphDrawable(
                startTime,
                endTime,
                fillColorArgb,
                strokeColorArgb,
                colorArgb,
                cornerRadius
            )
        },
        modifier = modifier.size(28.dp)
    )
}

@Composable
fun ReadingDiarySection(
    readingDiary: ReadingDiaryState,
    navigateBack: NavigateBackAction,
    modifier: Modifier
) {
    ProfileCardContainer(
        modifier.testTag("ProfileScreen.ReadingDiary"),
        onClick = navigateBack,
        content = { with(ReadingDiarySectionContent(readingDiary)) { invoke() } }
    )
}

@Composable
fun ReadingDiarySection(
    state: ReadingDiaryUiState,
    navigateBack: NavigateBackAction,
    modifier: Modifier
) {
    // Each UI state maps to one output; the empty state draws nothing and leaves no space.
    when (state) {
        is ReadingDiaryState -> {
            ReadingDiarySection(
                readingDiary = state,
                navigateBack = navigateBack,
                modifier = modifier
            )
        }

        ReadingDiaryLoadingState -> {
            placeholder(
                shimmer = true,
                modifier = modifier
                    .fillMaxWidth()
                    .height(Dimens.sectionPlaceholderHeight),
            )
        }

        ReadingDiaryEmptyState -> Unit
    }
}

@Composable
fun TimeConsumptionTexts(
    firstRow: String,
    secondRow: String?,
) {
    val colorScheme = MaterialTheme.colorScheme
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = firstRow,
            style = TextStyles2.label,
            color = colorScheme.onSecondaryContainer,
        )
        secondRow?.let {
            Text(
                text = it,
                style = TextStyles2.bodySmall,
                color = colorScheme.onSecondaryContainer,
            )
        }
    }
}

@Composable
fun TimeLimitedSection(data: ReadingDiaryLoading) {
    val graphEndTime = data.endTime
    val graphStartTime = data.startTime

    // Remaining time, never negative
    val timeLeftSeconds = (graphEndTime - graphStartTime).coerceAtLeast(0)
    // Conversion truncates, so 5400 seconds gives 1 hour and 3000 seconds gives 0 hours, which
    // switches the text to minutes (50).
    val timeLeftHours = timeLeftSeconds.seconds.toLong(DurationUnit.HOURS)
    val isHoursLeft = timeLeftHours < 1
    val timeTextValue = if (isHoursLeft) {
        timeLeftSeconds.seconds.toLong(DurationUnit.MINUTES)
    } else {
        timeLeftHours
    }.toInt()

    // When under an hour remains but less than a minute is left, the minute value is 0, so the
    // hour plural is used instead. For example, 30 seconds shows 0 with the hour unit.
    val timeTextUnit = if (isHoursLeft && timeTextValue != 0) {
        pluralStringResource(R.plurals.global_minute_minute, timeTextValue)
    } else {
        pluralStringResource(R.plurals.global_hour_hour, timeTextValue)
    }

    val remainingTimeText = "$timeTextValue ${
        pluralStringResource(
            R.plurals.settings_reading_settings_time_left,
            timeTextValue,
            timeTextUnit
        )
    }"

    val timeConsumptionFirstRow = remainingTimeText
    // The free-trial title wins over dates, and a null result makes TimeConsumptionTexts draw only
    // the first row.
    val timeConsumptionSecondRow = when {
        data.isFreeTrial -> stringResource(R.string.settings_reading_stats_time_used_free_trial_title)
        data.startDate != null && data.endDate != null -> "${data.startDate.toDateText()} - ${data.endDate.toDateText()}"
        else -> null
    }

    MiniSubscriptionTimeGraph(
        startTime = graphStartTime,
        endTime = graphEndTime,
        modifier = Modifier.padding(end = Dimens.graphEndPadding)
    )
    TimeConsumptionTexts(
        firstRow = timeConsumptionFirstRow,
        secondRow = timeConsumptionSecondRow,
    )
}
