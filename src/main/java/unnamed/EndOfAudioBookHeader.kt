package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Header shown at the end of an audiobook; crossfades its content when [visible] changes.
 * @param coverDetails Details of the cover passed to the content.
 * @param visible The state the content crossfades on.
 * @param modifier Modifier passed to the content.
 */
@Composable
fun EndOfAudioBookHeader(
    coverDetails: ContentSlot,
    visible: Boolean,
    modifier: Modifier
) {
    // The fade lasts 400 ms in each direction.
    val fadeDuration = 400
    Crossfade(
        targetState = visible,
        animationSpec = tween(
            durationMillis = fadeDuration,
        ),
        label = "crossFadeTransition",
        content = { show ->
            EndOfAudioBookHeaderContent(
                visible = show,
                coverDetails = coverDetails,
                modifier = modifier
            )
        }
    )
}
