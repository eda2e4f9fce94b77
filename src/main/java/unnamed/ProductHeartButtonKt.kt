/*
 * A heart toggle button that animates between an outlined and a filled look. A tap flips the local
 * isSelected at once, and that flag drives four float animations: the filled heart pops in, a
 * ghost copy expands and fades, and an outlined cover shrinks away or grows back. The
 * tweenAnimation flag sets every duration and delay to zero so the state can jump without motion.
 * A tap also bumps clickCount, and the effect keyed on it then calls onClick.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.mirarel.nextory.R

@Composable
fun ProductHeartButton(
    isLiked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = Dimens.buttonSize,
    iconSize: Dp = Dimens.iconSize,
    activeColor: Color = NextoryThemeDefaults.getAdditionalColorScheme().buttonBackground,
    iconColor: Color = MaterialTheme.colorScheme.onPrimaryContainer,
    testTag: String = "",
    onClickLabel: String? = null,
) {
    // Keyed on isLiked, so a new value from the caller replaces any local toggle with the caller's
    // state.
    var isSelected by remember(isLiked) { mutableStateOf(isLiked) }
    // Only changes to this value matter, because it is used as the effect key. It counts taps
    // since the last resume.
    var clickCount by remember { mutableStateOf(0) }
    // This is false only after a resume, which makes every tween 0 ms. Any tap sets it back to
    // true.
    var tweenAnimation by remember { mutableStateOf(true) }

    // Resync with the incoming state when the screen resumes, without animating
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        isSelected = isLiked
        tweenAnimation = false
        clickCount = 0
    }

    // onClick runs from this effect rather than the click handler. Because clickCount grows on
    // every tap, each tap restarts the effect and calls the latest onClick once; a new onClick
    // alone does not restart it. Resetting it to 0 on resume also restarts it, but the guard
    // skips the call.
    val currentOnClick by rememberUpdatedState(onClick)
    LaunchedEffect(key1 = clickCount) {
        if (clickCount > 0) {
            currentOnClick()
        }
    }

    // Ghost timing on like: after 300 ms, it grows from 0 to 3x over 700 ms while fading to alpha
    // 0.
    val toLiked = tween<Float>(
        durationMillis = if (tweenAnimation) 700 else 0,
        delayMillis = if (tweenAnimation) 300 else 0,
    )
    // These values still animate back to 0 and 1 after unliking, even though the ghost is no
    // longer drawn, so the next like starts from a small, opaque ghost.
    val ghostScale by animateFloatAsState(
        targetValue = if (isSelected) 3f else 0f,
        toLiked,
        label = "ghostScale",
    )
    val ghostAlpha by animateFloatAsState(
        targetValue = if (isSelected) 0f else 1f,
        toLiked,
        label = "ghostAlpha",
    )

    // The y control points 1.75 and 1.25 lie above 1, so the curve overshoots and the filled heart
    // briefly scales past full size before it settles.
    val easing = remember {
        Easing { fraction -> CubicBezierEasing(0.5f, 1.75f, 0.75f, 1.25f).transform(fraction) }
    }
    // On like, the filled heart waits 300 ms and then pops in over 500 ms. On unlike, it shrinks
    // at once over 500 ms.
    val toSelected =
        tween<Float>(
            durationMillis = if (tweenAnimation) 500 else 0,
            delayMillis = if (tweenAnimation && isSelected) 300 else 0,
            easing,
        )
    // Timeline for a like: the cover shrinks from 0 to 300 ms, then the filled heart pops from 300
    // to 800 ms and the ghost runs from 300 to 1000 ms.
    val activeScale by animateFloatAsState(
        targetValue = if (isSelected) 1f else 0f,
        toSelected,
        label = "activeScale",
    )
    // When unliking, the outlined cover waits 500 ms so the filled heart can shrink first. With
    // tweenAnimation false there is no delay, so a resume resync to unliked applies at once.
    val toDeselected =
        tween<Float>(
            durationMillis = if (tweenAnimation) 300 else 0,
            delayMillis = if (tweenAnimation && !isSelected) 500 else 0,
        )
    val inactiveScale by animateFloatAsState(
        targetValue = if (isSelected) 0f else 1f,
        toDeselected,
        label = "inactiveScale",
    )

    // The background is not animated. It switches at the same moment as the tap.
    val backgroundColor = if (isSelected) {
        MaterialTheme.colorScheme.primaryContainer
    } else {
        Color.Transparent
    }

    // Passing indication = null removes the ripple, which leaves the scale animations as the only
    // tap feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // Children are drawn in order: the filled heart, then the ghost, then the cover. The cover is
    // on top, so at inactiveScale 1 it hides the filled heart.
    Box(
        modifier = modifier
            .background(color = backgroundColor, shape = CircleShape)
            .size(size)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClickLabel = onClickLabel,
                onClick = {
                    tweenAnimation = true
                    isSelected = !isSelected
                    clickCount++
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // testTag is applied to this icon only.
        Icon(
            painterResource(id = R.drawable.ic_heart_filled_16),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onPrimaryContainer,
            modifier = Modifier
                .size(iconSize)
                .graphicsLayer {
                    this.scaleX = activeScale
                    this.scaleY = activeScale
                }
                .withTestTag(testTag),
        )

        // Expanding, fading copy of the filled heart shown while liked
        if (isSelected) {
            Icon(
                painterResource(id = R.drawable.ic_heart_filled_16),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onPrimaryContainer,
                modifier = Modifier
                    .size(iconSize)
                    .graphicsLayer {
                        this.scaleX = ghostScale
                        this.scaleY = ghostScale
                        this.alpha = ghostAlpha
                    },
            )
        }

        // The cover is a full-size activeColor circle with an outlined heart. graphicsLayer scales
        // it about its centre, so it shrinks toward the middle of the button.
        Box(
            modifier = Modifier
                .graphicsLayer {
                    this.scaleX = inactiveScale
                    this.scaleY = inactiveScale
                }
                .background(color = activeColor, shape = CircleShape)
                .size(size),
            contentAlignment = Alignment.Center,
        ) {
            // Only this icon uses iconColor. Both filled icons are always tinted
            // onPrimaryContainer.
            Icon(
                painterResource(id = R.drawable.ic_heart_16),
                contentDescription = null,
                tint = iconColor,
                modifier = Modifier.size(iconSize),
            )
        }
    }
}
