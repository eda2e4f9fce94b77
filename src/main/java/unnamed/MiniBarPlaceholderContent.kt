/*
 * Draws the mini bar image placeholder: a PlaceholderBox that fills the available space with a
 * rectangular shape, wrapped in optional trace events.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

// Placeholder slot of the mini bar's SubcomposeAsyncImage.
internal object MiniBarPlaceholderContent : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // The group is skipped only when changed masked with 0x81 equals 128 and the composer
        // reports skipping. For example, changed 128 gives 128 and may skip, while changed 129
        // gives 129 and always renders.
        if ((changed and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -633898510,
                    changed,
                    -1,
                    "com.mirarel.nextory.common.compose.material3.ComposableSingletons\$MiniBarKt.lambda\$-633898510.<anonymous> (MiniBar.kt:90)"
                )
            }
            PlaceholderBox.render(
                Modifier.fillMaxSize(),
                RectangleShape,
                false,
                0.0f,
                composer,
                54,
                12
            )
            // Closes the trace section opened above, under the same check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
