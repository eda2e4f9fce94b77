/*
 * Draws the reader's slider track at full width and a fixed height, passing the theme's primary
 * color.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun ReaderSliderContent(value: Float, colors: SliderColors, enabled: Boolean, sliderState: SliderState) {
    // The primary color's packed bits go in as a Long, and null replaces value when disabled. The
    // current composer and a zero argument are passed directly because drawSliderTrack is called
    // as a plain function.
    ReaderSliderTrackKt.drawSliderTrack(MaterialTheme.colorScheme.primary.value.toLong(), colors, sliderState, if (enabled) value else null, Modifier.height(Dimens2.c).fillMaxWidth(), currentComposer, 0)
}
