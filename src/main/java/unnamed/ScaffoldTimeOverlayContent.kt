/*
 * Draws a transparent Scaffold with a back-button top bar and a list body over the given
 * background. While showOverlay is true, it adds a dimmed full-screen scrim with the custom time
 * panel on top. Each composition also writes Unit into loadedState. The body and the panel share
 * the same backgroundColor and timeFormatter, and the body also gets showOverlay.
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

internal class ScaffoldTimeOverlayContent(private val loadedState: MutableState<Unit>, private val backgroundColor: Color, private val showOverlay: MutableState<Boolean>, private val timeFormatter: Function3<Any?, Any?, Any?, Unit>, private val onBackClick: () -> Unit, private val listState: LazyListState, private val contentConfig: ScaffoldCallbacks) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		loadedState.value = Unit
		Scaffold(
			modifier = Modifier.layoutId("scaffold").background(backgroundColor),
			topBar = TopBarLambda(onBackClick, 7),
			containerColor = Color.Transparent,
			contentColor = MaterialTheme.colorScheme.onPrimary,
			content = ScaffoldBodyLambda(backgroundColor, listState, timeFormatter, showOverlay, contentConfig),
		)
		// The scrim's click has no ripple and is handled by OverlayStateLambda over showOverlay;
		// that lambda is remembered per showOverlay instance.
		if (showOverlay.value) {
			// Dimmed scrim behind the custom time panel
			Surface(
				modifier = Modifier.fillMaxSize().clickable(
					interactionSource = remember { MutableInteractionSource() },
					indication = null,
					onClick = remember(showOverlay) { OverlayStateLambda(showOverlay, 1) },
				),
				color = Color.Black.copy(alpha = 0.4f),
			) {}
			// Composed after the scrim so it draws above it; insets pad only the horizontal and
			// bottom edges, and its layout id tags it as the scaffold's does.
			CustomTimePanel(
				Modifier.layoutId("custom_time")
					.background(backgroundColor)
					.windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)),
				backgroundColor,
				timeFormatter,
			)
		}
	}
}
