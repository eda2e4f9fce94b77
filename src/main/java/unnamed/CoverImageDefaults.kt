package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

/** What a cover image shows while it loads and when it fails: the palette's placeholder colour. */
object CoverImageDefaults {
    val placeholder: Painter
        @Composable get() = ColorPainter(NextoryThemeDefaults.additionalColorScheme.placeholder)

    val error: Painter
        @Composable get() = ColorPainter(NextoryThemeDefaults.additionalColorScheme.placeholder)
}

/**
 * A cover loaded from model (URL or ImageRequest) with the painters shown while it loads, when it
 * fails and when model is null.
 */
@Composable
fun CoverImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier,
    placeholder: Painter?,
    error: Painter?,
    fallback: Painter?,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)?,
    contentScale: ContentScale,
) {
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        fallback = fallback,
        onLoading = onLoading,
        contentScale = contentScale,
    )
}
