/*
 * Shows the sleep-timer shake-device microcopy as a single full-width, centred line in the theme's
 * secondary text color, with horizontal padding.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.mirarel.nextory.R

object SleepTimerHintComposable {
    /**
     * The invoke operator lets callers write SleepTimerHintComposable() as if it were a composable
     * function.
     */
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.sleeptimer_active_microcopy_shake_device),
            modifier =
                Modifier
                    .padding(horizontal = Dimens.textHorizontalPadding)
                    .fillMaxWidth(),
            color = NextoryThemeDefaults.getAdditionalColorScheme().secondaryText,
            textAlign = TextAlign.Center,
        )
    }
}
