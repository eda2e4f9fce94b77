/*
 * Draws circular user avatars. MediumAvatar, SmallAvatar, LargeAvatar and AvatarButton only choose
 * a size, a text style and colors, then delegate to Avatar. Avatar stacks AvatarImage and, when
 * imageUrl is empty, the initials text in one centered Box. AvatarImage first tries to load a
 * Lottie animation from fallbackUrl. After a failure it switches to a static image from imageUrl,
 * or to a flat backgroundColor circle when imageUrl is empty.
 */
package unnamed

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import coil.compose.rememberAsyncImagePainter
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.compose.LottieAnimation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Passes no onClick, so Avatar uses its null default and the image gets no clickable modifier.
 */
@Composable
fun MediumAvatar(
    backgroundColor: Color,
    style: TextStyle,
    firstCharOfName: String,
    textColor: Color,
    modifier: Modifier = Modifier,
    imageUrl: String,
    fallbackUrl: String? = null
) {
    Avatar(
        backgroundColor,
        imageUrl,
        fallbackUrl,
        Dimens3.mediumAvatarSize,
        firstCharOfName,
        style,
        textColor,
        modifier
    )
}

@Composable
fun SmallAvatar(
    backgroundColor: Color,
    firstCharOfName: String,
    textColor: Color,
    modifier: Modifier = Modifier,
    imageUrl: String,
    fallbackUrl: String?,
    style: TextStyle = TextStyles2.avatarInitials
) {
    Avatar(
        backgroundColor,
        imageUrl,
        fallbackUrl,
        Dimens3.smallAvatarSize,
        firstCharOfName,
        style,
        textColor,
        modifier
    )
}

@Composable
fun LargeAvatar(
    backgroundColor: Color,
    firstCharOfName: String,
    style: TextStyle,
    textColor: Color,
    modifier: Modifier = Modifier,
    imageUrl: String,
    fallbackUrl: String?
) {
    Avatar(
        backgroundColor,
        imageUrl,
        fallbackUrl,
        Dimens3.largeAvatarSize,
        firstCharOfName,
        style,
        textColor,
        modifier
    )
}

/**
 * Picks one of two branches on each recomposition. The animation branch runs while fallbackUrl is
 * set and no load has failed. Otherwise the painter branch draws a network image or a flat color.
 */
@Composable
fun AvatarImage(
    fallbackUrl: String? = null,
    imageUrl: String,
    size: Dp,
    contentDescription: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    onClick: (() -> Unit)? = null,
    source: MutableInteractionSource
) {
    // Remembered without a key, so after one failure later fallbackUrl values are not retried
    // while this composable stays in the composition.
    var hasError by remember { mutableStateOf(false) }
    // Once the animation fails to load, the static image is shown instead
    if (fallbackUrl != null && !hasError) {
        val context = LocalContext.current
        var composition by remember { mutableStateOf<LottieComposition?>(null) }

        // Keyed on fallbackUrl, so a new URL cancels the running load and starts another. The
        // blocking fromUrlSync call runs on the IO dispatcher rather than the main thread.
        LaunchedEffect(fallbackUrl) {
            try {
                withContext(Dispatchers.IO) {
                    composition = LottieCompositionFactory.fromUrlSync(context, fallbackUrl).value
                }
                // A null result value sets hasError, and so does any thrown exception. Either one
                // recomposes this composable into the static branch.
                if (composition == null) {
                    hasError = true
                }
            } catch (_: Throwable) {
                hasError = true
            }
        }
        // With isPlaying false the animation is not advanced. While composition is still null,
        // nothing is drawn in the circle.
        LottieAnimation(
            composition = composition,
            modifier = modifier.size(size).clip(CircleShape),
            isPlaying = false
        )
    } else {
        // With an empty imageUrl the circle is filled with backgroundColor, and Avatar draws the
        // initials on top.
        val painter = if (imageUrl.isNotEmpty()) {
            rememberAsyncImagePainter(model = imageUrl)
        } else {
            ColorPainter(backgroundColor)
        }
        val clickableModifier = modifier
            .size(size)
            .clip(CircleShape)

        // The click handler is added only when onClick is non-null. It uses the caller's
        // interaction source, so the caller can observe press state.
        val finalModifier = if (onClick != null) {
            clickableModifier.clickable(
                interactionSource = source,
                indication = LocalIndication.current,
                onClick = onClick,
            )
        } else {
            clickableModifier
        }

        // The clip comes before clickable, so the indication is bounded by the circle. FillWidth
        // scales the image to the size width, and the clip crops any overflow.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = finalModifier,
            contentScale = ContentScale.FillWidth,
        )
    }

}

/**
 * The default source is remembered, so it survives recompositions when the caller supplies none.
 */
@Composable
fun Avatar(
    backgroundColor: Color,
    imageUrl: String,
    fallbackUrl: String?,
    size: Dp,
    firstCharOfName: String,
    style: TextStyle,
    textColor: Color,
    modifier: Modifier,
    onClick: (() -> Unit)? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    Box(
        modifier = modifier.wrapContentSize(Alignment.Center),
        contentAlignment = Alignment.Center,
    ) {
        // The initials serve as the accessibility description. The caller's modifier stays on the
        // Box, so a plain Modifier is passed here.
        AvatarImage(
            fallbackUrl = fallbackUrl,
            imageUrl = imageUrl,
            size = size,
            contentDescription = firstCharOfName,
            modifier = Modifier,
            backgroundColor = backgroundColor,
            onClick = onClick,
            source = source
        )
        // Depends only on imageUrl. If fallbackUrl is set and imageUrl is empty, the initials are
        // drawn over the animation too.
        if (imageUrl.isEmpty()) {
            Text(
                text = firstCharOfName,
                color = textColor,
                textAlign = TextAlign.Center,
                style = style,
            )
        }
    }
}

@Composable
fun AvatarButton(
    backgroundColor: String?,
    imageUrl: String,
    fallbackUrl: String?,
    firstCharOfName: String,
    isLarge: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    source: MutableInteractionSource
) {
    val size: Dp
    val style: TextStyle
    // When isLarge is true the button uses the medium avatar size, not the large one.
    if (isLarge) {
        size = Dimens3.mediumAvatarSize
        style = TextStyles2.buttonLarge
    } else {
        size = Dimens3.smallAvatarSize
        style = TextStyles2.buttonSmall
    }
    // parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on a string
    // it cannot parse. A null or empty string falls back to the theme background.
    val color = if (!backgroundColor.isNullOrEmpty()) {
        Color(AndroidColor.parseColor(backgroundColor))
    } else {
        MaterialTheme.colorScheme.background
    }
    Avatar(
        backgroundColor = color,
        imageUrl = imageUrl,
        fallbackUrl = fallbackUrl,
        size = size,
        firstCharOfName = firstCharOfName,
        style = style,
        textColor = NextoryThemeDefaults.getAdditionalColorScheme().avatarTextColor,
        modifier = modifier.testTag("AvatarButton"),
        onClick = onClick,
        source = source
    )
}
