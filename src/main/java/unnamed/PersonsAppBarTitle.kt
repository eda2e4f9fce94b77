/*
 * Shows a screen title as one centred line in the theme's onBackground colour, using
 * TextStyles2.titleStyle.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun PersonsAppBarTitle(screenTitle: String) {
    // With full width and only a 36 dp end padding, the text is centred in the narrower area, so
    // its centre sits 18 dp left of the bar's centre.
    val textModifier =
        Modifier
            .fillMaxWidth(1.0F)
            .padding(
                start = 0.0.dp,
                top = 0.0.dp,
                end = 36.0.dp,
                bottom = 0.0.dp,
            )
    val theme = MaterialTheme
    AppTypography.applyTheme(theme)
    // Titles that do not fit are cut to a single line.
    Text(
        text = screenTitle,
        modifier = textModifier,
        color = theme.colorScheme.onBackground,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = TextStyles2.titleStyle,
    )
}
