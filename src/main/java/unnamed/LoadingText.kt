/*
 * Shows either animated loading text or a final text, switching between values through
 * AnimatedContent, whose transition comes from IntStateUpdater2 built over a shared counter. While
 * flag is true, a launched effect rewrites the displayed string every half second; once flag is
 * false, the given text is shown and the counter is set to 100.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.delay

@Composable
fun LoadingText(
    text: String,
    loadingText: String,
    flag: Boolean,
    modifier: Modifier,
    style: TextStyle =
        MaterialTheme.textStyles.body,
    textAlign: TextAlign = TextAlign.Center,
) {
    // Remembered so the shown string survives recomposition; it stays empty until the effect or
    // the else branch fills it.
    val displayText = remember { mutableStateOf(AnnotatedString("")) }
    val counter = remember { mutableIntStateOf(0) }
    if (flag) {
        // Remembered inside the branch, so the dot count is dropped when flag turns false and
        // restarts from zero next time.
        val extra = remember { mutableIntStateOf(0) }
        // Keyed on Unit, the effect starts once when this branch enters composition and is
        // cancelled when the branch leaves it.
        LaunchedEffect(
            Unit,
        ) {
            LoadingEffect(loadingText, extra, displayText)
        }
    } else {
        counter.intValue = 100
        displayText.value = AnnotatedString(
            text,
        )
    }
    val targetState = displayText.value
    val transitionSpec =
        remember {
            IntStateUpdater2(
                counter, 2,
            )
        }

    AnimatedContent(
        targetState = targetState,
        transitionSpec = { transitionSpec(this) as ContentTransform },
        label = "downloadedContentText",
        content = LoadingTextContent(modifier, textAlign, style)
            as @Composable AnimatedContentScope.(AnnotatedString) -> Unit,
    )
}

/**
 * While loading, shows [loadingText] with one to three trailing dots, one more each half second;
 * [dots] holds the current count. Runs until the effect is cancelled.
 */
private suspend fun LoadingEffect(
    loadingText: String,
    dots: MutableIntState,
    displayText: MutableState<AnnotatedString>,
) {
    while (true) {
        // Cycles 1, 2, 3, 1: from 0 it gives 1, and from 3 it gives 3 % 3 + 1 = 1.
        dots.intValue = dots.intValue % 3 + 1
        displayText.value = AnnotatedString(loadingText + ".".repeat(dots.intValue))
        delay(500)
    }
}
