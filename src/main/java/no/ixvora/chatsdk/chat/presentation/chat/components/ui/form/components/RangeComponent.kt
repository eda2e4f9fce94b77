/*
 * Shows a slider over input's min..max range, with the current value as whole-number text above
 * it, and keeps that value in local Compose state. Each drag updates the state, snaps it to the
 * step grid when step is set, and then reports the result through input.onValueChanged.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlin.math.round

@Composable
fun RangeSliderComponent(
    input: RangeSliderData
) {
    // The state is seeded from input.value only on first composition, because remember has no key
    // here; a later input.value does not reset it.
    var sliderValue by remember { mutableStateOf(input.value) }

    val sliderModifier = Modifier.padding(vertical = 0.dp)

    Column(modifier = sliderModifier, verticalArrangement = Arrangement.Top) {
        // The value is truncated by toInt, so 42.7 shows as "42".
        Text(
            text = sliderValue.toInt().toString(),
            modifier = Modifier.align(Alignment.Start),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
        // The callback is rebuilt whenever input changes. steps is the count of stops between the
        // two ends: min 0, max 100, step 10 gives 100/10 - 1 = 9.
        Slider(
            value = sliderValue,
            onValueChange = remember(input) {
                { newValue ->
                    sliderValue = newValue
                    val step = input.step
                    // Example with min 0 and step 10: a drag to 23 gives round(2.3) = 2, so 20.
                    // When step is null, the raw value passes through unchanged.
                    if (step != null) {
                        // Snap to the nearest multiple of step counted from min
                        sliderValue =
                            (input.min + step * round((newValue - input.min) / step)).coerceIn(input.min, input.max)
                    }
                    // The caller receives the snapped value, not the raw drag position.
                    input.onValueChanged(sliderValue)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp),
            valueRange = input.min..input.max,
            steps = input.step?.let {
                (((input.max - input.min) / it).toInt() - 1)
            } ?: 0,
            colors = SliderDefaults.colors(
                thumbColor = Color.Blue,
                activeTrackColor = Color.Blue
            )
        )
    }
}
