/*
 * Shows a WaveProgressSlider built from SliderPreviewData, fixed numeric arguments and a 44 dp
 * tall, full-width modifier; its three action objects are created inside remember, so they keep
 * their identity across recompositions.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object WaveProgressSliderLambda {

    @Composable
    fun invoke() {
        WaveProgressSlider(
            SliderPreviewData,
            true,
            100500.0f,
            remember { IndexedAction(12) },
            remember { IndexedAction(12) },
            remember { IndexedValueAction(3) },
            Modifier.height(44.dp).fillMaxWidth(),
            true,
            SliderParams(0.0f, 200000.0f)
        )
    }
}
