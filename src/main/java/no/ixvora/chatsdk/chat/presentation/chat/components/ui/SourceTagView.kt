/*
 * Renders chat message references as bordered, tappable tags. SourcesTagView walks the reference
 * list and hands each item and its list position to SourceTag, which draws a superscript number, a
 * " Read more" label and a superscript arrow. Tapping a tag sends the reference's url to the
 * system as an ACTION_VIEW intent. The border and all three texts use the theme's bot message text
 * colour.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import no.ixvora.chatsdk.chat.presentation.theme.ColorKindly
import no.ixvora.chatsdk.chat.presentation.theme.ItemColor
import no.ixvora.chatsdk.chat.sdk.data.entity.ChatMessageReferenceModel

/**
 * One tag for one reference; index is the zero-based position in the source list and is used only
 * for the shown number.
 */
@Composable
fun SourceTag(index: Int, reference: ChatMessageReferenceModel, modifier: Modifier = Modifier) {
    // Read during composition so the click lambda can start an activity with it.
    val context = LocalContext.current
    Surface(
        modifier = modifier.clickable {
            // The url is passed on as is, and the system picks the app that opens it.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(reference.url))
            try {
                // Only ActivityNotFoundException is caught, so any other failure from
                // startActivity still propagates.
                context.startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                // No app can open this reference; the tap is ignored.
            }
        },
        shape = RoundedCornerShape(12.dp),
        color = Color.Transparent,
        border = BorderStroke(1.dp, ColorKindly.getKindlyColor(ItemColor.ColorBotMessageTextColor)),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shown numbering is one-based
            val superscriptNumber = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(fontSize = 10.sp, baselineShift = BaselineShift.Superscript)
                ) {
                    // For index 0 this shows "1", and for index 2 it shows "3".
                    append("${index + 1}")
                }
            }
            Text(
                text = superscriptNumber,
                color = ColorKindly.getKindlyColor(ItemColor.ColorBotMessageTextColor),
                fontSize = 14.sp
            )
            Text(text = " Read more", color = ColorKindly.getKindlyColor(ItemColor.ColorBotMessageTextColor), fontSize = 14.sp)
            val superscript = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(fontSize = 14.sp, baselineShift = BaselineShift.Superscript)
                ) {
                    // The leading space keeps the arrow apart from the label, and at 14.sp it
                    // keeps the label's size while raised.
                    append(" \u2197")
                }
            }
            Text(text = superscript, color = ColorKindly.getKindlyColor(ItemColor.ColorBotMessageTextColor), fontSize = 14.sp)
        }
    }
}

@Composable
fun SourcesTagView(sources: List<ChatMessageReferenceModel>, modifier: Modifier = Modifier) {
    FlowLayout(modifier = modifier.padding(top = 8.dp)) {
        // The position from forEachIndexed becomes the tag number, so tags are numbered in list
        // order, and an empty list yields no tags.
        sources.forEachIndexed { index, source ->
            SourceTag(index, source, modifier = Modifier.padding(end = 8.dp, bottom = 8.dp))
        }
    }
}
