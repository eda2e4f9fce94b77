/*
 * Wraps composable content in a Material 3 theme whose bodyLarge text uses the IBM Plex Sans
 * family; all other typography and color settings stay at Material defaults.
 */
package no.ixvora.chatsdk.chat.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

@Composable
fun KindlyTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        typography = Typography(
            bodyLarge = TextStyle(
                fontFamily = IbmPlexSans
            )
        ),
        content = content
    )
}
