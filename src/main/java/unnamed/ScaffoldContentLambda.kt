/*
 * Composes a Scaffold and, while a shared flag is true, a dimmed overlay and a custom time panel.
 * The top bar forwards onDismiss, and the body receives the list state, the content slot, the
 * callbacks and the same flag. That flag links the parts: the body gets it, the panel shows only
 * while it is true, and a tap on the overlay sets it to false.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId

class ScaffoldContentLambda(
    private val backgroundColor: Color,
    private val visibleState: MutableState<Boolean>,
    private val contentSlot: ComposableContent,
    private val onDismiss: () -> Unit,
    private val listState: LazyListState,
    private val callbacks: ScaffoldCallbacks
) {

    @Composable
    operator fun invoke() {
        // Scaffold
        Scaffold(
            modifier = Modifier.layoutId("scaffold").background(backgroundColor),
            topBar = { CallbackComposable(onDismiss, 7)() },
            containerColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.onPrimary
        ) {
            // The body gets the same visibleState instance that the overlay below reads and
            // clears.
            ScaffoldBodyLambda(backgroundColor, listState, contentSlot, visibleState, callbacks)(it)
        }

        // The overlay and panel are emitted after the Scaffold and only while the flag is true.
        // Clearing the flag removes both from composition.
        if (visibleState.value) {
            val overlayColor = Color.Black.copy(alpha = 0.4f)

            // Dimmed full-screen overlay behind the custom time panel
            Surface(
                modifier = Modifier.fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // A tap anywhere on the dim layer hides both it and the panel.
                        visibleState.value = false
                    },
                color = overlayColor
            ) {}

            // The panel is padded for safe-drawing insets on the sides and bottom only, and its
            // background fills behind that padding.
            CustomTimeContent(
                Modifier.layoutId("custom_time")
                    .background(backgroundColor)
                    .windowInsetsPadding(
                        WindowInsets.safeDrawing.only(
                            WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom
                        )
                    ),
                backgroundColor,
                contentSlot
            )
        }
    }
}
