/*
 * Renders the localized narrator speed title as a lazy list item, styled from the app typography
 * for MaterialTheme.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

object SpeedTitleItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        val model = stringResource(R.string.player_narrator_speed_title)
        Text(text = model, modifier =
            Modifier.padding(horizontal = Dimens2.horizontalPadding).padding(0.dp, Dimens2.topPadding, 0.dp, Dimens2.bottomPadding), style = AppTypography.applyTheme(
                MaterialTheme
            ).style)
    }
}
