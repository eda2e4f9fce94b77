/*
 * Draws the vertical three-dot icon tinted with the header text colour; its null content
 * description makes accessibility services treat it as decorative.
 */
package no.ixvora.chatsdk.chat.presentation.mainscreen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import no.ixvora.chatsdk.chat.presentation.theme.ColorKindly
import no.ixvora.chatsdk.chat.presentation.theme.ItemColor

@Composable
fun MainScreenMoreIcon() {
    Icon(
        imageVector = Icons.Default.MoreVert,
        contentDescription = null,
        tint =  ColorKindly.getKindlyColor(ItemColor.ColorHeaderText)
    )
}
