package unnamed

import android.graphics.Bitmap
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.transformations
import coil3.size.Size
import coil3.transform.Transformation

@Composable
fun BlurredImage(
    url: String,
    radius: Dp,
    modifier: Modifier,
    defaultRadius: Float = 25f,
    contentScale: ContentScale,
    alpha: Float,
) {
    val context = LocalContext.current
    val builder = ImageRequest.Builder(context).data(url)
    // On Android 12 and later the blur comes only from Modifier.blur; below it the request also
    // gets a LegacyBlurTransformation (whose cache key keeps blurred and plain images apart).
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) builder.transformations(LegacyBlurTransformation(defaultRadius))
    AsyncImage(
        model = builder.build(),
        contentDescription = null,
        modifier = modifier.blur(radius),
        contentScale = contentScale,
        alpha = alpha,
    )
}

/** Blurs the bitmap by scaling it down by [radius] and back up with filtering (Modifier.blur needs Android 12). */
class LegacyBlurTransformation(private val radius: Float) : Transformation() {
    override val cacheKey: String = "LegacyBlurTransformation-$radius"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val factor = radius.coerceAtLeast(1f)
        val small = Bitmap.createScaledBitmap(
            input, (input.width / factor).toInt().coerceAtLeast(1), (input.height / factor).toInt().coerceAtLeast(1), true,
        )
        return Bitmap.createScaledBitmap(small, input.width, input.height, true)
    }
}
