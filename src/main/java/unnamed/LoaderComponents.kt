/*
 * Provides a circular progress spinner and a full-page version that paints the theme background,
 * fills the available space and centers the spinner.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object LoaderComponents {

    /**
     * The align modifier centers the spinner even though the box's default alignment is top-start,
     * and the caller's modifier is applied only to the outer box.
     */
    @Composable
    @JvmStatic
    @JvmName("FullPageLoader")
    fun  FullPageLoader(
        modifier: Modifier = Modifier,
        color: Color = MaterialTheme.colorScheme.primary,
        strokeWidth: Dp = Dimens.loaderStrokeWidth
                      ) {

        Box(
            modifier = modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Loader(
                modifier = Modifier.align(Alignment.Center),
                color = color,
                strokeWidth = strokeWidth
                  )
        }
    }

    /**
     * JvmStatic together with JvmName lets Java code call this as a static method named Loader.
     * The defaults are the theme's primary color and the stroke width from Dimens.
     */
    @Composable
    @JvmStatic
    @JvmName("Loader")
    fun Loader(
        modifier: Modifier = Modifier,
        color: Color        = MaterialTheme.colorScheme.primary,
        strokeWidth: Dp     = Dimens.loaderStrokeWidth
              ) {

        CircularProgressIndicator(
            modifier = modifier,
            color = color,
            strokeWidth = strokeWidth
                                 )
    }
}
