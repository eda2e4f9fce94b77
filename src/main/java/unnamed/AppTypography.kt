/*
 * Builds the app's Material 3 type scale from two bundled font families: a headline family with
 * Normal and SemiBold faces, and a body family with regular, italic and medium faces. Headline and
 * title roles use the public headline family, while display, body and label roles use the private
 * body family. Both families and the Typography value are built once, when the object is first
 * accessed, and every caller then shares them.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.mirarel.nextory.R

object AppTypography {
    /**
     * Headline family: a style asking for Normal weight resolves to the regular file and SemiBold
     * to the demi-bold file. It is public, unlike the body family, so code outside this object can
     * build its own text styles with these faces.
     */
    val fontFamily: FontFamily =
        FontFamily(
            Font(R.font.nextory_sans_headline_regular, FontWeight.Normal),
            Font(R.font.nextory_sans_headline_demi_bold, FontWeight.SemiBold),
        )

    /**
     * Body family: a style with FontStyle.Italic at Normal weight gets the italic file, and Medium
     * gets the medium file. It is private, so other code reaches these faces only through the
     * styles in typography.
     */
    private val appFontFamily = FontFamily(
        Font(R.font.nextory_sans_regular, FontWeight.Normal),
        Font(R.font.nextory_sans_italic, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.nextory_sans_medium, FontWeight.Medium),
    )

    /**
     * Each role's line height is larger than its font size. The display roles step down by 4 sp
     * and keep 6 sp of leading: 56/62, 52/58 and 48/54. Headline and title run 40/48, 32/40,
     * 24/28, 20/24, 17/20 and 14/16, and body runs 16/24, 14/20 and 13/16. Letter spacing is 0.1
     * sp for display, headline, title, labelLarge and labelMedium. bodyLarge and bodyMedium leave
     * it unset, bodySmall tightens it to -0.1 sp and labelSmall widens it to 0.2 sp.
     */
    val typography =
        Typography(
            displayLarge =
                TextStyle(
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 56.sp,
                    lineHeight = 62.sp,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.1.sp,
                ),
            displayMedium =
                TextStyle(
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 52.sp,
                    lineHeight = 58.sp,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.1.sp,
                ),
            displaySmall =
                TextStyle(
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 48.sp,
                    lineHeight = 54.sp,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.1.sp,
                ),
            headlineLarge =
                TextStyle(
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 40.sp,
                    lineHeight = 48.sp,
                    fontFamily = fontFamily,
                    letterSpacing = 0.1.sp,
                ),
            headlineMedium =
                TextStyle(
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 32.sp,
                    lineHeight = 40.sp,
                    fontFamily = fontFamily,
                    letterSpacing = 0.1.sp,
                ),
            headlineSmall =
                TextStyle(
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 24.sp,
                    lineHeight = 28.sp,
                    fontFamily = fontFamily,
                    letterSpacing = 0.1.sp,
                ),
            titleLarge =
                TextStyle(
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 20.sp,
                    lineHeight = 24.sp,
                    fontFamily = fontFamily,
                    letterSpacing = 0.1.sp,
                ),
            titleMedium =
                TextStyle(
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 17.sp,
                    lineHeight = 20.sp,
                    fontFamily = fontFamily,
                    letterSpacing = 0.1.sp,
                ),
            titleSmall =
                TextStyle(
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 14.sp,
                    lineHeight = 16.sp,
                    fontFamily = fontFamily,
                    letterSpacing = 0.1.sp,
                ),
            bodyLarge =
                TextStyle(
                    fontWeight = FontWeight.Normal,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontFamily = appFontFamily,
                ),
            bodyMedium =
                TextStyle(
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontFamily = appFontFamily,
                ),
            bodySmall =
                TextStyle(
                    fontWeight = FontWeight.Medium,
                    fontSize = 13.sp,
                    lineHeight = 16.sp,
                    fontFamily = appFontFamily,
                    letterSpacing = (-0.1).sp,
                ),
            labelLarge =
                TextStyle(
                    fontWeight = FontWeight.Medium,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.1.sp,
                ),
            labelMedium =
                TextStyle(
                    fontWeight = FontWeight.Medium,
                    fontSize = 14.sp,
                    lineHeight = 16.sp,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.1.sp,
                ),
            labelSmall =
                TextStyle(
                    fontWeight = FontWeight.Medium,
                    fontSize = 11.sp,
                    lineHeight = 16.sp,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.2.sp,
                ),
        )

    fun MaterialTheme.applyTheme() {
        val textStyles = TextStyles2
    }

    /**
     * The app's named text styles under the given theme; callers read them off the result.
     */
    fun applyTheme(theme: MaterialTheme): TextStyles2 = TextStyles2
}
