package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun SleepTimerBackground(
    modifier: Modifier,
    backgroundColor: Color,
    onClick: (Int) -> Unit,
    sleepTimerContent: () -> Unit
) {
    // The transparent background leaves the area behind the sleep timer visible while the box
    // fills all available space.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Transparent),
    ) {
        // The click callback and content lambda are passed through unchanged.
        SleepTimerContent(
            backgroundColor = backgroundColor,
            onClick = onClick,
            sleepTimerContent = sleepTimerContent
        )
    }
}
