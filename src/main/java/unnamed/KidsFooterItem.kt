/*
 * Draws a centered italic footer text, read from a string resource, inside a lazy list item, with
 * horizontalPadding on both sides and footerPadding below.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.mirarel.nextory.R

class KidsFooterItem(val horizontalPadding: Dp) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only fontStyle changes, so size and weight still come from the theme's smallText.
        val textStyle = MaterialTheme.appTypography.smallText.copy(fontStyle = FontStyle.Italic)
        val color = NextoryThemeDefaults.getAdditionalColorScheme().textSecondary
        // fillMaxWidth lets TextAlign.Center center the text across the whole row rather than
        // within the text's own width.
        Text(
            text = stringResource(R.string.settings_kids_footer),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = horizontalPadding, end = horizontalPadding, bottom = Dimens.footerPadding),
            color = color,
            textAlign = TextAlign.Center,
            style = textStyle,
        )
    }
}
