/*
 * Draws a small secondary back button for a hero toolbar that calls onBack when tapped.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

@Composable
internal fun HeroToolbarBackButton(
    windowSizeClass: WindowSizeClass,
    onBack: () -> Unit,
) {
    // The horizontal inset comes from WindowSizeUtils for the current window size class, so it
    // varies with the window; vertical padding stays zero.
    ButtonSecondarySmall(
        onClick = onBack,
        modifier = Modifier.padding(
            horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass),
            vertical = 0.dp
        ),
        painter = painterResource(R.drawable.ic_toolbar_back)
    )
}
