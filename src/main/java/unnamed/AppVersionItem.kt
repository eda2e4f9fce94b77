/*
 * Renders one italic footnote line with the formatted app version and build number. The text uses
 * the theme's onSurface color and is padded by numColumns on both horizontal sides and by
 * Dimens.bottomPadding below.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.Dp
import com.mirarel.nextory.R

class AppVersionItem(
    private val versionName: String,
    private val numColumns: Dp,
    private val buildNumber: String
) {
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        MaterialTheme.appTypography
        // The footnote style is copied rather than changed, so the italic variant applies only to
        // this text.
        TextStyles2.footnote.copy(fontStyle = FontStyle.Italic).let { appTextStyle ->
            MaterialTheme.colorScheme.onSurface.let { colorScheme ->
                stringResource(
                    R.string.settings_app_version,
                    versionName,
                    buildNumber
                ).let { appVersion ->
                    Text(
                        text = appVersion,
                        modifier = Modifier.padding(
                            start = numColumns,
                            end = numColumns,
                            bottom = Dimens.bottomPadding
                        ),
                        color = colorScheme,
                        style = appTextStyle
                    )
                }
            }
        }
    }
}
