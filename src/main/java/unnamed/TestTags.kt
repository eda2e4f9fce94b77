package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Tags the element for UI tests (Modifier.testTag). */
fun Modifier.withTestTag(tag: String): Modifier = testTag(tag)
