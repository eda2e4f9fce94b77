/*
 * Shows reading time as a donut chart next to a legend. ReadingTimeByProfileGraph decides from the
 * window size class whether the layout is highlighted, and passes that flag to PieGraph and
 * PieKeyItem, which use it to choose sizes and text styles. PieGraph builds the chart through
 * PieChartFactory inside an AndroidView and lays PieChartText over its hole to show the remaining
 * time. The legend lists each profile's reading seconds and, when above zero, the unclassified
 * seconds. That last row uses the primary colour, which is also handed to the chart as valueColor.
 */
package unnamed

import android.graphics.Color as AndroidColor
import androidx.annotation.ColorInt
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import com.github.mikephil.charting.charts.PieChart
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.mirarel.nextory.R

import java.util.Locale

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Slice colours, picked by each profile's position in record.profileStats.
 */
val pieColors = listOf(
    AndroidColor.parseColor("#2C2C54"),
    AndroidColor.parseColor("#E7A700"),
    AndroidColor.parseColor("#00CD77"),
    AndroidColor.parseColor("#933FFF")
)

/**
 * Centred caption over the chart hole, showing a whole number with a unit word chosen by plural
 * rules.
 */
@Composable
fun BoxScope.PieChartText(seconds: Long, highlighted: Boolean) {
    // toLong truncates toward zero, so 5400 seconds gives 1 hour and 3599 seconds gives 0 hours.
    val hours = seconds.toDuration(DurationUnit.SECONDS).toLong(DurationUnit.HOURS)

    // Below one hour the value is shown in minutes
    val showMinutes = hours < 1
    // Holds minutes when under an hour and hours otherwise. For 3599 seconds this is 59, so the
    // number and the plurals below all count minutes in that case.
    val alphaHours = if (showMinutes) {
        seconds.toDuration(DurationUnit.SECONDS).toLong(DurationUnit.MINUTES)
    } else {
        hours
    }.toInt()

    // Under one minute the count is 0, so this condition fails and the hour plural is used with a
    // count of 0.
    val hoursToString = if (showMinutes && alphaHours != 0) {
        pluralStringResource(id = R.plurals.global_minute_minute, count = alphaHours)
    } else {
        pluralStringResource(id = R.plurals.global_hour_hour, count = alphaHours)
    }.replaceFirstChar { it.uppercase(Locale.ROOT) }

    // A fixed 84dp column centred in the parent Box, so the text sits inside the donut hole. The
    // caption plural is counted by alphaHours and gets the unit word as its format argument.
    Column(
        modifier = Modifier
            .size(84.dp)
            .align(Alignment.Center)
            .padding(bottom = Dimens.pieTextPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Text(
                text = alphaHours.toString(),
                color = MaterialTheme.colorScheme.onBackground,
                style = if (highlighted) MaterialTheme.textStyles.pieValueLarge else MaterialTheme.textStyles.pieValue
            )
            Text(
                text = pluralStringResource(R.plurals.settings_reading_settings_time_left, alphaHours, hoursToString),
                modifier = Modifier.padding(horizontal = Dimens.pieTextPadding),
                color = LocalNextoryPalette.current.textSecondary,
                style = if (highlighted) TextStyles2.pieCaptionLarge else TextStyles2.pieCaption,
                textAlign = TextAlign.Center
            )
        }
    )
}

/**
 * Draws the donut for record against a target of seconds, with the time still left written in the
 * middle.
 */
@Composable
fun PieGraph(
    record: ReadingDiaryRecord,
    seconds: Long,
    highlighted: Boolean,
    @ColorInt valueColor: Int,
    modifier: Modifier
) {
    // Theme colours are turned into ARGB ints because the chart view takes Android colour ints,
    // not Compose colours.
    val background = MaterialTheme.colorScheme.background.toArgb()
    val remainderColor = MaterialTheme.colorScheme.secondaryContainer.toArgb()
    val pieSize = if (highlighted) 240.dp else 132.dp
    val pieThickness = if (highlighted) Dimens.widePieThickness else Dimens.pieThickness
    // Hole radius as a percentage of the pie size
    val pieHoleRadius = remember(pieSize, pieThickness) {
        // The hole is the pie minus two ring thicknesses, as a fraction of the pie. For example,
        // 240dp with a 20dp ring gives (240 - 40) / 240 ≈ 0.833, which becomes 83.3.
        val holeRadius = ((pieSize.value) - (pieThickness.value * 2)) / (pieSize.value)
        // The state object is recreated whenever size or thickness changes. Since it is a key of
        // the factory's remember, that also yields a new chartFactory.
        mutableFloatStateOf(holeRadius * 100)
    }
    // A new factory is built whenever any input to the chart changes. Its result is cast to
    // PieChart for the AndroidView.
    val chartFactory = remember(
        background,
        record,
        seconds,
        valueColor,
        remainderColor,
        pieHoleRadius
    ) {
        PieChartFactory(record, seconds, valueColor, remainderColor, background, pieHoleRadius)
    }
    Box(
        modifier = modifier.size(pieSize),
        contentAlignment = Alignment.TopStart
    ) {
        // AndroidView runs its factory only once per composition slot. Keying on chartFactory
        // disposes the old view and builds a fresh chart when inputs change; without it, the chart
        // would keep its first data.
        key(chartFactory) {
            AndroidView(
                factory = { context -> chartFactory.invoke(context) as PieChart },
                modifier = Modifier.fillMaxSize()
            )
        }

        // Remaining time is the target minus the time already read, clamped at zero. For example,
        // 7200 − 5400 = 1800 seconds, which is shown as 30 minutes.
        val displayAudiobookTimeLeft = seconds - record.totalSeconds
        PieChartText(
            seconds = if (displayAudiobookTimeLeft < 0) 0 else displayAudiobookTimeLeft,
            highlighted = highlighted
        )
    }
}

/**
 * One legend row: a coloured dot, the label, then the formatted duration. The label takes the
 * leftover width (weight 1) and is ellipsised to one line, so the duration is pushed to the end
 * and never wraps.
 */
@Composable
fun PieKeyItem(
    @ColorInt color: Int,
    label: String,
    seconds: Long,
    highlighted: Boolean,
    modifier: Modifier = Modifier
) {
    // The label and the duration share one style, so their sizes match in both layouts.
    val style = if (highlighted) MaterialTheme.textStyles.keyItemLarge else MaterialTheme.textStyles.keyItem
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Box(
                modifier = Modifier
                    .padding(end = Dimens.keyDotPadding)
                    .size(Dimens.keyDotSize)
                    .clip(CircleShape)
                    .background(Color(color))
            )
            Text(
                text = label,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = Dimens.keyLabelEndPadding),
                color = MaterialTheme.colorScheme.onBackground,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style
            )
            Text(
                text = formatDuration(seconds, LocalContext.current),
                color = LocalNextoryPalette.current.textSecondary,
                style = style
            )
        }
    )
}

/**
 * Lays out the chart and its legend side by side.
 */
@Composable
fun ReadingTimeByProfileGraph(
    windowSizeClass: WindowSizeClass,
    record: ReadingDiaryRecord,
    seconds: Long,
    modifier: Modifier
) {
    // Large screens get the highlighted variant: a 240dp pie, a wider ring and larger text styles.
    val highlighted = DimensionsUtil.isLargeScreen(windowSizeClass)
    // The same primary colour is passed to the chart and to the deleted-profiles row, so that
    // row's dot matches its slice colour.
    val valueColor = MaterialTheme.colorScheme.primary.toArgb()
    // Highlighted layouts are capped at 580dp wide, while others fill the width. Legend dots use
    // pieColors by list index, and pieColors has four entries. Every row but the first gets top
    // padding.
    Row(
        modifier = if (highlighted) modifier.widthIn(max = 580.dp) else modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            PieGraph(
                record = record,
                seconds = seconds,
                highlighted = highlighted,
                valueColor = valueColor,
                modifier = Modifier.padding(end = if (highlighted) Dimens.widePieEndPadding else Dimens.keyDotSize)
            )
            val padding = if (highlighted) Dimens.pieThickness else Dimens.keySpacing
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    record.profileStats.forEachIndexed { index, profileRecord ->
                        PieKeyItem(
                            color = pieColors[index],
                            label = profileRecord.name,
                            seconds = profileRecord.readingSeconds,
                            highlighted = highlighted,
                            modifier = Modifier.padding(top = if (index != 0) padding else 0.dp)
                        )
                    }

                    if (record.unclassifiedSeconds > 0) {
                        // The divider appears only together with the unclassified row, and its
                        // vertical padding sets that row's spacing.
                        HorizontalDivider(modifier = Modifier.padding(vertical = padding))
                        // This row gets no top padding of its own, because the divider above it
                        // already provides the gap.
                        PieKeyItem(
                            color = valueColor,
                            label = stringResource(R.string.settings_reading_stats_deleted_profiles),
                            seconds = record.unclassifiedSeconds,
                            highlighted = highlighted
                        )
                    }
                }
            )
        }
    )
}
