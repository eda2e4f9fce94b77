package unnamed

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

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
    val imageRequest = ImageRequestBuilder(context).apply {
        data = url
        // On Android 12 and later the request is built with no transformation, and the blur comes
        // only from Modifier.blur.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            return@apply
        // Below Android 12 the request also gets a LegacyBlurTransformation.
        listOf(LegacyBlurTransformation(context, defaultRadius)).let {
            extras().set(ExtraKeys.transformations, it.toReadOnlyList())
            val spineCounter = SpineCounter()
            // The cache key is built from the transformation list, so blurred and unblurred images
            // get separate memory cache entries.
            val cacheKey: String? = it.joinToString { transformation -> spineCounter(transformation) }
            // The joinToString result is a String and never null, so the key is always set.
            if (cacheKey != null) {
                memoryCacheKeys()["coil#transformations"] = cacheKey
            } else {
                memoryCacheKeys().remove("coil#transformations")
            }
        }
    }.build()
    // On older versions, where Modifier.blur has no effect, the blur comes from the transformation
    // with radius defaultRadius.
    val blurredModifier = modifier.blur(radius)
    ImageLoader2(
        request = imageRequest,
        contentDescription = null,
        contentScale = contentScale,
        modifier = blurredModifier,
        alpha = alpha
    )
}
