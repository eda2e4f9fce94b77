@file:JvmName("SheetContainer")
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The frame of a bottom sheet's content: full width on the sheet's background, above the navigation bar. */
@Composable
@JvmName("render")
fun SheetContainer(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background).navigationBarsPadding(),
        content = content,
    )
}
