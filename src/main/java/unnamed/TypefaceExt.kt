/*
 * Converts a Compose TextStyle into a platform Typeface by resolving its font family, weight,
 * style and synthesis through the composition's font family resolver.
 */
package unnamed

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

@Composable
fun TextStyle.toTypeface(): Typeface {
    val fontFamilyResolver = LocalFontFamilyResolver.current
    // Remembered per resolver and style, so resolution reruns only when either changes. A missing
    // weight or style defaults to Normal, and missing synthesis defaults to All.
    val font: android.graphics.Typeface = remember(fontFamilyResolver, this) {
        fontFamilyResolver.resolve(
            fontFamily = fontFamily,
            fontWeight = fontWeight ?: FontWeight.Normal,
            fontStyle = fontStyle ?: FontStyle.Normal,
            fontSynthesis = fontSynthesis ?: FontSynthesis.All,
        )
    }.value as android.graphics.Typeface
    return font
}
