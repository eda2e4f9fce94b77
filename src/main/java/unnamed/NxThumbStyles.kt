/*
 * Defines the sizes and composable for a circular thumb drawn as two stacked circles, a border
 * disc and a coloured thumb above it. Press and drag interactions from the shared interaction
 * source are collected to raise the thumb's shadow while in use, and the same source drives the
 * ripple and hover handling.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

object NxThumbStyles {
    val thumbSize = DpSize(20.dp, 20.dp)
    val borderWidth = 6.dp
    /**
     * 26dp square: the 20dp thumb plus 6dp of border, 3dp on each side.
     */
    val borderedSize =
        DpSize(thumbSize.width + borderWidth, thumbSize.height + borderWidth)
    val hairlineWidth = 1.dp
    val indicatorSpacing = 6.dp
    val expandedSize = 40.dp

    @Composable
    fun NxThumb(
        interactionSource: MutableInteractionSource,
        thumbColor: Color,
        borderColor: Color = NextoryThemeDefaults.additionalColorScheme.thumbBorder,
        elevated: Boolean = true,
        size: DpSize = thumbSize,
    ) {
        val interactions = remember { mutableStateListOf<Interaction>() }
        // Keeps the list of ongoing interactions so the shadow can grow while the thumb is in use
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                    is DragInteraction.Start -> interactions.add(interaction)
                    is DragInteraction.Stop -> interactions.remove(interaction.start)
                    is DragInteraction.Cancel -> interactions.remove(interaction.start)
                }
            }
        }

        // Shadow is 6dp while any press or drag is still open and 1dp otherwise; hover events are
        // not collected, so hovering alone never raises it, and elevated set to false forces 0dp.
        val elevation =
            if (interactions.isNotEmpty()) indicatorSpacing else hairlineWidth
        Spacer(Modifier.size(borderedSize).background(borderColor, CircleShape))
        // Offsetting by half the border width, 3dp, centres a default 20dp thumb inside the 26dp
        // disc when the caller stacks both spacers at one origin; another size is not re-centred.
        // The unbounded ripple has a 20dp radius, half of expandedSize, so it spreads past the
        // thumb.
        Spacer(
            Modifier.offset(x = borderWidth / 2, y = borderWidth / 2).size(size)
                .indication(interactionSource, ripple(bounded = false, radius = expandedSize / 2))
                .hoverable(interactionSource = interactionSource)
                .shadow(if (elevated) elevation else 0.dp, CircleShape, clip = false)
                .background(thumbColor, CircleShape),
        )
    }
}
