/*
 * Draws the active sleep timer: a countdown, buttons that add or remove five minutes, a stop
 * button and a shake hint. The remaining time comes in as milliseconds, and user actions go back
 * out through two callbacks: one stops the timer, and the other takes a signed change in
 * milliseconds. A compact or small flag picks the smaller button variants and their narrower width
 * caps.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R

import java.time.Duration

/**
 * Step used by both the minus and plus buttons: 300,000 ms.
 */
internal val FIVE_MINUTES_MILLIS = Duration.ofMinutes(5).toMillis()
/**
 * Upper limit of 23 h 59 m 59 s, which is 86,399,000 ms; the plus button never pushes the timer
 * past it.
 */
internal val MAX_TIMER_MILLIS =
    Duration.ofHours(23).toMillis() +
    Duration.ofMinutes(59).toMillis() +
    Duration.ofSeconds(59).toMillis()
internal val dialogWidth = 288.dp
/**
 * 288 dp minus 76 dp leaves 212 dp.
 */
internal val dialogInnerWidth = dialogWidth - 76.dp
internal val dialogMaxWidth = 296.dp

@Composable
internal fun SleepTimer(
    modifier: Modifier = Modifier,
    remainingMillis: Long,
    stopSleepTimer: () -> Unit,
    addSleepTimerTime: (Long) -> Unit,
) {
    // The timer is always drawn in the light theme, whatever the system setting.
    NextoryTheme(darkTheme = false) {
        SleepTimerBackground(
            modifier = modifier,
            stopSleepTimer = stopSleepTimer,
            addSleepTimerTime = addSleepTimerTime,
            remainingMillis = remainingMillis,
        )
    }
}

@Composable
internal fun TimerCounter(remainingMillis: Long) {
    CompositionLocalProvider(LocalTextStyle provides MaterialTheme.textStyles.headlineLarge) {
        // Hours are not wrapped, so 3,725,000 ms shows as "1:02:05" and 125,000 ms as "02:05"; any
        // value below the limit keeps hours at 23 or less.
        val duration = Duration.ofMillis(remainingMillis)
        val hours = duration.toHours()
        val minutes = duration.toMinutes() % 60
        val seconds = duration.seconds % 60
        Text(
            text = if (hours != 0L) {
                "%d:%02d:%02d".format(hours, minutes, seconds)
            } else {
                "%02d:%02d".format(minutes, seconds)
            },
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
internal fun TimerQuickUpdateControls(
    remainingMillis: Long,
    isCompact: Boolean,
    addSleepTimerTime: (Long) -> Unit,
) {
    // The cap on each button's width is 96 dp when compact and 128 dp otherwise; fillMaxWidth then
    // grows the button up to that cap.
    val minuteButtonSize = if (isCompact) 96.dp else 128.dp
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Enabled only while at least five minutes remain, so this button cannot push the time
        // below zero. Its change is constant, so the lambda is keyed only on the callback.
        ResizeablePrimaryButton(
            text = stringResource(R.string.sleeptimer_active_minus_5_min),
            onClick = remember(addSleepTimerTime) {
                { addSleepTimerTime(-FIVE_MINUTES_MILLIS) }
            },
            enabled = remainingMillis >= FIVE_MINUTES_MILLIS,
            isCompact = isCompact,
            modifier = Modifier
                .widthIn(max = minuteButtonSize)
                .fillMaxWidth()
                .padding(end = Dimens.endPadding),
        )
        // The change is clamped so the total lands exactly on the limit; with 86,200,000 ms left
        // it adds 199,000 ms. The lambda reads remainingMillis, so it must be keyed on it, or a
        // stale value would be used.
        ResizeablePrimaryButton(
            text = stringResource(R.string.sleeptimer_active_plus_5_min),
            onClick = remember(addSleepTimerTime, remainingMillis) {
                { addSleepTimerTime(minOf(FIVE_MINUTES_MILLIS, MAX_TIMER_MILLIS - remainingMillis)) }
            },
            enabled = remainingMillis < MAX_TIMER_MILLIS,
            isCompact = isCompact,
            modifier = Modifier
                .widthIn(max = minuteButtonSize)
                .fillMaxWidth()
                .padding(start = Dimens.endPadding)
                .testTag("Player.SleepTimerPlus5MinButton"),
        )
    }
}

@Composable
internal fun ResizeablePrimaryButton(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean,
    isCompact: Boolean,
    modifier: Modifier,
) {
    if (isCompact) {
        ButtonPrimarySmall(text = text, onClick = onClick, enabled = enabled, modifier = modifier)
    } else {
        ButtonPrimaryLarge(text = text, onClick = onClick, enabled = enabled, modifier = modifier)
    }
}

@Composable
internal fun TimerShakeDeviceInstructions() {
    CompositionLocalProvider(LocalTextStyle provides MaterialTheme.textStyles.body) {
        Text(stringResource(R.string.sleeptimer_setting_shake_instructions))
    }
}

@Composable
internal fun StopTimerControls(
    isSmall: Boolean,
    stopSleepTimer: () -> Unit,
) {
    // Both branches show the same label; only the button size and its width cap (192 dp or 256 dp)
    // differ.
    if (isSmall) {
        val text = stringResource(R.string.sleeptimer_active_button_stop_timer)
        ButtonSecondarySmall(
            text = text,
            onClick = stopSleepTimer,
            modifier = Modifier
                .widthIn(max = 192.dp)
                .fillMaxWidth(),
        )
    } else {
        val text = stringResource(R.string.sleeptimer_active_button_stop_timer)
        ButtonSecondaryLarge(
            text = text,
            onClick = stopSleepTimer,
            modifier = Modifier
                .widthIn(max = 256.dp)
                .fillMaxWidth(),
        )
    }
}
