/*
 * Shows a closable call-out for a time-limited banner, giving the hours and days left. An
 * unstable-connection banner gets a titled call-out without a close button, and any other banner
 * draws nothing.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.roundToInt

@Composable
fun showWarningBanner(
    banner: StateHolder,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var actBody: String?
    var title: String? = null
    var highlighted: Boolean
    when (banner) {
        is TimeLimitedBanner -> {
            highlighted = true
            // Seconds become hours rounded to the nearest whole hour: 5400 seconds is 1.5 hours,
            // which rounds to 2.
            val hrs = (banner.remainingSeconds / 60f / 60f).roundToInt()
            val today = LocalDate.now()
            val dateAfter = banner.expiresAt?.toLocalDate()
            // Days are counted from today up to the expiry date, so an expiry three days ahead
            // gives 3, while a missing or past date gives 0.
            val daysLeft = if (today != null && dateAfter != null && !dateAfter.isBefore(today)) {
                today.until(dateAfter, ChronoUnit.DAYS).toInt()
            } else 0

            actBody = stringResource(
                R.string.library_time_limited_few_hours_left_message,
                hrs,
                daysLeft,
            )
        }

        is UnstableConnection -> {
            title = stringResource(R.string.tab_bar_unstable_internet_header)
            actBody = stringResource(R.string.my_library_callout_unstable_internet_body)
            if (banner != UnstableConnection.instance) throw NoWhenBranchMatchedException()
            highlighted = false
        }

        // HiddenBanner draws nothing.
        else -> return
    }
    // closable follows highlighted, so only time-limited banners can be closed through
    // onCloseClick.
    CallOutComposables.CallOut(
        title = title,
        message = actBody,
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    start = Dimens.horizontalSpacing,
                    end = Dimens.horizontalSpacing,
                    bottom = Dimens.bottomSpacing,
                ),
        closable = highlighted,
        onClose = onCloseClick,
    )
}
