package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Gradients drawn over cover images so text on them stays readable. */
object BackgroundGradients {
    /** Fades from the background color at the top to transparent at the bottom. */
    @Composable
    fun TopPickBackgroundGradient(modifier: Modifier = Modifier) {
        Box(modifier.background(Brush.verticalGradient(listOf(MaterialTheme.colorScheme.background, Color.Transparent))))
    }
}
