package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The active sleep timer: the remaining time, the minus/plus five minute buttons, the shake hint
 * and the stop button, stacked in the middle of a transparent, full-size box.
 */
@Composable
internal fun SleepTimerBackground(
    modifier: Modifier,
    stopSleepTimer: () -> Unit,
    addSleepTimerTime: (Long) -> Unit,
    remainingMillis: Long,
) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Transparent),
        contentAlignment = Alignment.Center,
    ) {
        // Narrower than the dialog's maximum width: the small buttons.
        val isCompact = maxWidth < dialogMaxWidth
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
        ) {
            TimerCounter(remainingMillis)
            TimerQuickUpdateControls(remainingMillis, isCompact, addSleepTimerTime)
            TimerShakeDeviceInstructions()
            StopTimerControls(isCompact, stopSleepTimer)
        }
    }
}
