/*
 * Holds a composable invoke extension on RowScope. It can only be called inside a Row's scope, for
 * example as a button's content. It draws the start-custom-timer string as underlined label text
 * in the theme's onPrimary colour.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import com.mirarel.nextory.R

object StartTimerButtonContent {
    @Composable
operator fun RowScope.invoke() {
         val fontFamily: FontFamily = AppTypography.fontFamily
         Text(
            text = stringResource(R.string.sleeptimer_pick_time_action_start_custom_timer),
            style = TextStyles2.label.copy(textDecoration = TextDecoration.Underline),
            color = MaterialTheme.colorScheme.onPrimary
        )
    }
}
