/*
 * Provides Compose pieces for an up-next screen: a ring loader, a round play button that can show
 * that loader over itself, and a book card with its duration below. The loader fills linearly once
 * per entry into composition. It does this by moving an animated target from 0 to 1 a single time
 * and letting the tween run.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

@Composable
fun AutoplayLoader(duration: Int) {
    // The target starts at 0 and is remembered, so recomposition does not restart the fill.
    val progress = remember { mutableFloatStateOf(0f) }
    val state by animateFloatAsState(
        targetValue = progress.floatValue,
        animationSpec = tween(duration, easing = LinearEasing),
    )

    // Keyed on Unit, this runs once per entry into composition. With duration 4000, the tween
    // reaches 0.5 after about 2 s and 1 after 4 s.
    LaunchedEffect(Unit) {
        progress.floatValue = 1f
    }

    // The transparent track leaves only the filled arc visible over the button's primary circle.
    CircularProgressIndicator(
        progress = { state },
        modifier = Modifier
            .padding(Dimens2.loaderPadding)
            .fillMaxSize(),
        color = MaterialTheme.colorScheme.onPrimary,
        trackColor = Color.Transparent
    )
}

@Composable
fun BigPlayIcon(
    size: Dp,
    showProgress: Boolean,
    progressDuration: Int,
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.primary),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(
                id = R.drawable.ic_play_16
            ),
            contentDescription = stringResource(
                R.string.accessibility_audio_control_play_button
            ),
            modifier = Modifier.size(size / 2),
            tint = MaterialTheme.colorScheme.onPrimary,
        )
        // The loader is placed after the icon in the Box, so it draws on top of it, inset by the
        // loader padding.
        if (showProgress) {
            AutoplayLoader(progressDuration)
        }
    }
}

@Composable
fun MainBook(
    title: String,
    duration: String,
    subtitle: String?,
    highlighted: Boolean,
    position: Int,
    onClick: () -> Unit,
    large: Boolean,
    modifier: Modifier,
) {
    // large selects a 366 dp width and 180 dp cover size; otherwise 220 dp and 120 dp are used.
    val coverWidth = if (large) 366.dp else 220.dp
    val coverSize = if (large) 180.dp else 120.dp

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null subtitle is passed on as an empty string, so Book never receives null.
        ProductCoverAvatar(
            false,
            coverWidth,
            ContentSlot(Book(subtitle.orEmpty()), title, false),
            Modifier.align(Alignment.CenterHorizontally),
            coverSize,
            onClick,
        ) {
            MainBookContent(highlighted, position)
        }
        // The duration string is shown as given, below the cover, with no formatting applied here.
        Text(
            text = duration,
            style = MaterialTheme.textStyles.caption,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(top = Dimens2.durationTopPadding)
        )
    }
}
