/*
 * Fixed colour constants and one 2dp spacing value for the theme.
 */
package no.ixvora.chatsdk.chat.presentation.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

val white = Color(0xFFFFFFFF)
val white20 = Color(0x33FFFFFF)
val gray20 = Color(0xFFCCCCCC)

object Dimens {
    val padding_2 = 2.dp
}
