/*
 * Draws the auto-mirrored outlined back arrow, tinted with the header text colour, so it points
 * the right way in both left-to-right and right-to-left layouts.
 */
package no.ixvora.chatsdk.chat.presentation.mainscreen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import no.ixvora.chatsdk.chat.presentation.theme.ColorKindly
import no.ixvora.chatsdk.chat.presentation.theme.ItemColor

@Composable
fun MainScreenBackIcon() {
    Icon(
        imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
        contentDescription = "BackIcon",
        tint =  ColorKindly.getKindlyColor(ItemColor.ColorHeaderText)
    )
}
