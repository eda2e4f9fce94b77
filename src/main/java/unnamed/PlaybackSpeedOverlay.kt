/*
 * Draws a centred, scrollable list of playback speeds with gradient fades over its top and bottom
 * edges, and reports a tapped speed to the caller. SpeedListContent builds the rows, and
 * PlaybackSpeedOverlay places them with padding, insets and the two fades.
 * playbackSpeedOverlayLambda wraps the overlay as a plain (Composer, Int) function for callers
 * that pass the colour as a packed Long.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun PlaybackSpeedOverlay(
    contentPadding: PaddingValues,
    listState: LazyListState,
    speedOptions: PlaybackSpeedState,
    showSelected: Boolean,
    selectedSpeed: Float?,
    onSpeedSelected: (Float) -> Unit,
    backgroundColor: Color
) {
    // The caller's padding is applied first, then safe-drawing insets on the horizontal sides and
    // bottom only, so the top edge gets no system inset.
    Box(modifier = Modifier.padding(contentPadding).windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom))) {
        // The list's top and bottom padding come from Dimens, and its rows come from the lambda
        // that SpeedListContent returns.
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(top = Dimens.listTopPadding, bottom = Dimens.listBottomPadding),
            content = SpeedListContent(
                speedOptions = speedOptions,
                showSelected = showSelected,
                selectedSpeed = selectedSpeed,
                onSpeedSelected = onSpeedSelected
            )
        )

        // Fades the list out towards the top edge
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.fadeEdgeHeight)
                .align(Alignment.TopCenter)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            backgroundColor,
                            backgroundColor.copy(alpha = 0f)
                        )
                    )
                )
        )

        // Fades the list out towards the bottom edge
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.fadeEdgeHeight)
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            backgroundColor.copy(alpha = 0f),
                            backgroundColor
                        )
                    )
                )
        )
    }
}

/** One row per speed of [speedOptions]; the chosen one is bold when [showSelected]. */
private fun SpeedListContent(
    speedOptions: PlaybackSpeedState,
    showSelected: Boolean,
    selectedSpeed: Float?,
    onSpeedSelected: (Float) -> Unit,
): LazyListScope.() -> Unit = {
    items(speedOptions.speeds) { speed ->
        val selected = showSelected && speed == (selectedSpeed ?: speedOptions.currentSpeed)
        // A row is bold only when showSelected is true and its speed equals selectedSpeed, or
        // currentSpeed when selectedSpeed is null, using exact Float equality. The label has one
        // decimal in the default locale, so 1.25f reads 1.3x, with a comma in locales that use
        // one.
        Text(
            text = String.format("%.1fx", speed),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSpeedSelected(speed) }
                .padding(vertical = Dimens.spacing),
            textAlign = TextAlign.Center,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            style = TextStyles2.bodyLarge,
        )
    }
}

/**
 * The overlay as the composable lambda PlaybackSpeedContent (Java) remembers; [backgroundColor] is the packed Color value.
 * A plain function, as the first commit's lambda class: the body is called as changed, so the remembered lambda's update redraws it with the new state.
 */
@Suppress("UNCHECKED_CAST")
fun playbackSpeedOverlayLambda(contentPadding: PaddingValues, listState: LazyListState, speedOptions: PlaybackSpeedState, showSelected: Boolean, selectedSpeed: Float?, onSpeedSelected: (Float) -> Unit, backgroundColor: Long): (androidx.compose.runtime.Composer, Int) -> Unit {
    // The Long is turned into a Color through toULong, so it is read as the packed bits of a Color
    // value and not as an ARGB int.
    val overlay: @Composable () -> Unit = { PlaybackSpeedOverlay(contentPadding, listState, speedOptions, showSelected, selectedSpeed, onSpeedSelected, Color(backgroundColor.toULong())) }
    // The composable lambda is invoked through the (Composer, Int) function type, and the incoming
    // Int is dropped in favour of 0.
    return { composer, _ -> (overlay as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0) }
}
