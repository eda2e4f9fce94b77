/*
 * Shows one centered, caption-styled timestamp row in the chat log, formatting the raw time string
 * as a date or as a time depending on the flag, in the given language.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import no.ixvora.chatsdk.chat.common.time.convertToDate
import no.ixvora.chatsdk.chat.common.time.convertToTime
import no.ixvora.chatsdk.chat.presentation.theme.ColorKindly
import no.ixvora.chatsdk.chat.presentation.theme.ItemColor

@Composable
fun TimeText(
    timeMessage: String?,
    isInitialDate: Boolean,
    langCode: String
) {
    // A null timeMessage gives an empty string, so the Text is still composed, just with no text.
    val timeText = timeMessage?.let { message ->
        if (isInitialDate) {
            // When isInitialDate is true the date form is shown, otherwise the time form.
            convertToDate(message, langCode)
        } else {
            convertToTime(message, langCode)
        }
    } ?: ""
    Text(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        text = timeText,
        color = ColorKindly.getKindlyColor(ItemColor.ChatLogElements),
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.caption
    )
}
