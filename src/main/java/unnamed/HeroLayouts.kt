/*
 * Lays out a collection page as a column: a 16:9 hero box tinted by the theme colour, with the
 * theme image cropped over it and a back button in its top-start corner, then the eyebrow and
 * title texts, then the caller's content. The JvmName gives Java callers the class name
 * HeroLayouts.
 */
@file:JvmName("HeroLayouts")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.mirarel.nextory.R
import com.mirarel.nextory.database.theme.ThemeCollectionEntity

/**
 * A collection page with a hero on top (ThemeCollectionScreens): the hero image on the theme's
 * colour with a back button, the eyebrow and the title, then [content].
 */
@Composable
fun HeroLayout(
    windowSizeClass: WindowSizeClass,
    title: String,
    eyebrow: String,
    hero: Any?,
    onBack: () -> Unit,
    modifier: Modifier?,
    content: @Composable () -> Unit,
) {
    // A hero that is not a ThemeCollectionEntity, null included, leaves theme null, so the box
    // falls back to the surface-variant colour and AsyncImage gets a null model.
    val theme = hero as? ThemeCollectionEntity
    val padding = WindowSizeUtils.horizontalPadding(windowSizeClass)
    Column((modifier ?: Modifier).fillMaxSize()) {
        // parseColor throws on a malformed colour string; runCatching turns that into null, so the
        // fallback colour applies instead of crashing the composition.
        Box(
            Modifier.fillMaxWidth().aspectRatio(16f / 9f)
                .background(theme?.color?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() } ?: MaterialTheme.colorScheme.surfaceVariant)
        ) {
            // Drawn after the box's background and before the button, so the image covers the
            // colour where it loads and the back button sits on top of the image.
            AsyncImage(model = theme?.image, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.TopStart)) {
                Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
        }
        Text(eyebrow, Modifier.padding(horizontal = padding).padding(top = Dimens.SPACING_S), style = MaterialTheme.typography.labelMedium)
        Text(title, Modifier.padding(horizontal = padding), style = MaterialTheme.typography.headlineSmall)
        content()
    }
}
