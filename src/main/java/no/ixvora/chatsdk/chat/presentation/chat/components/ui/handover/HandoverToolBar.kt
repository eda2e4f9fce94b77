/*
 * Draws a header bar for a chat handover that shows a status title beside an underlined, clickable
 * action text. The texts are chosen from the handover state. In the REQUESTED and STARTED states,
 * both texts come from LanguageConfigs lookups. Any other state leaves both texts empty, but the
 * bar still draws. A tap on the action text calls onLeaveHandoverClicked, whichever state supplied
 * it.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui.handover

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import no.ixvora.chatsdk.chat.presentation.configurations.ItemLanguage
import no.ixvora.chatsdk.chat.presentation.configurations.LanguageConfigs
import no.ixvora.chatsdk.chat.presentation.theme.ColorKindly
import no.ixvora.chatsdk.chat.presentation.theme.ItemColor
import no.ixvora.chatsdk.chat.sdk.domain.HandoverState

/**
 * agentName is used only in the STARTED title, where it follows the looked-up text after one
 * space, so the default gives a title ending in " Human".
 */
@Composable
internal fun HandoverToolBar(
    handoverState: HandoverState,
    onLeaveHandoverClicked: () -> Unit,
    agentName: String = "Human"
) {
    // The context is read here because the STARTED branch calls the getLanguage overload that
    // takes a string resource id.
    val context = LocalContext.current
    // The Pair is split into the title and the link text. States without a branch yield ("" to
    // ""), which leaves a blank title and a zero-length clickable link.
    val (handoverTitle, handoverLink) = when (handoverState) {
        HandoverState.REQUESTED -> {
            LanguageConfigs.getLanguage(
                ItemLanguage.HandoverQueueText,
                stringResource = "Waiting for manual chat"
            ) to LanguageConfigs.getLanguage(ItemLanguage.HandoverQueueLink, stringResource = "Leave queue")
        }

        // The title is the looked-up text, then a space, then agentName.
        HandoverState.STARTED -> {
            "${
                LanguageConfigs.getLanguage(
                    context,
                    ItemLanguage.ChattingWithAgentText,
                    R.string.chattin_with_a_human
                )
            } $agentName" to LanguageConfigs.getLanguage(
                ItemLanguage.UserEndHandoverButtonText,
                stringResource = "End human chat"
            )
        }

        else -> ("" to "")
    }

    // The bar is fixed at 45dp high. Padding comes after background in the chain, so the header
    // color also fills the padded edge.
    Box(
        Modifier
            .height(45.dp)
            .background(ColorKindly.getKindlyColor(ItemColor.ColorHeaderBackground))
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // Weight 1f gives the title all leftover width, which pushes the link text to the end
            // of the row.
            Text(
                text = (handoverTitle),
                modifier = Modifier
                    .weight(weight = 1f)
                    .align(alignment = Alignment.CenterVertically),
                color = ColorKindly.getKindlyColor(ItemColor.ColorHeaderText),
            )

            // The underline span runs from 0 to handoverLink.length, so it covers the whole link.
            // Role.Button marks the link as a button for accessibility services.
            Text(
                text = AnnotatedString(
                    text = handoverLink,
                    spanStyles = listOf(
                        AnnotatedString.Range(
                            SpanStyle(textDecoration = TextDecoration.Underline),
                            0,
                            handoverLink.length
                        )
                    )
                ),
                modifier = Modifier.clickable(
                    role = Role.Button,
                    onClick = { onLeaveHandoverClicked() }
                ),
                color = ColorKindly.getKindlyColor(ItemColor.ColorHeaderText),
            )
        }
    }
}
