/*
 * Draws a decorative plus icon. The drawable is sized to Dimens3.iconSize, clipped to a circle
 * filled with the additional colour scheme's background, inset by Dimens3.iconPadding and tinted
 * with the theme's onPrimary colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.mirarel.nextory.R

internal object PlusIconComposable {
    @Composable
    operator fun invoke() {
        Image(
            painter = painterResource(id = R.drawable.ic_plus_24),
            contentDescription = null,
            modifier = Modifier
                .size(Dimens3.iconSize)
                .clip(CircleShape)
                .background(NextoryThemeDefaults.additionalColorScheme.background)
                .padding(Dimens3.iconPadding),
            colorFilter = ColorFilter.tint(
                color = MaterialTheme.colorScheme.onPrimary,
            ),
        )
    }
}
