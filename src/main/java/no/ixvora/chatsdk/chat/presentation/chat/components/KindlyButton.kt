/*
 * Three KindlyButton overloads, told apart by their parameters. The text overload fills in the
 * theme's button background and text colour, then forwards to the outlined overload that takes the
 * caller's colours. The third draws a flat row of an icon followed by text. The outlined form
 * always uses a 20dp rounded shape and a 1dp border in the theme's outline colour, whatever
 * colours are passed.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import no.ixvora.chatsdk.chat.presentation.theme.ColorKindly
import no.ixvora.chatsdk.chat.presentation.theme.ItemColor

/**
 * Outlined button in the theme's button colours, showing [text].
 */
@Composable
fun KindlyButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    textColor: Color = ColorKindly.getKindlyColor(ItemColor.ColorButtonText)
) {
    // The title name, rather than text, selects the outlined overload; theme colours are read each
    // time this composes.
    KindlyButton(
        modifier = modifier,
        title = text,
        textColor = textColor,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = ColorKindly.getKindlyColor(ItemColor.ColorButtonBackground)
        ),
        onClick = onClick
    )
}

/**
 * Outlined button with the caller's colours, showing [title].
 */
@Composable
fun KindlyButton(
    modifier: Modifier = Modifier,
    title: String,
    textColor: Color,
    enabled: Boolean = true,
    colors: ButtonColors,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(20.dp),
        colors = colors,
        border = BorderStroke(1.dp, ColorKindly.getKindlyColor(ItemColor.ColorButtonOutline))
    ) {
        Text(text = title, color = textColor)
    }
}

/**
 * Flat settings row: an icon from [resId] followed by [text].
 */
@Composable
fun KindlyButton(
    modifier: Modifier = Modifier,
    resId: Int,
    text: String,
    onCLick: () -> Unit
) {
    val color = ColorKindly.getKindlyColor(ItemColor.ChatLogElements)
    TextButton(onClick = onCLick, modifier = modifier) {
        // The icon is decorative, with no description, and shares the text's chat-log colour.
        Icon(painter = painterResource(resId), contentDescription = null, tint = color)
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = text, color = color)
    }
}
