/*
 * Draws a confirmation panel that asks the user whether to end a chat with a human. It shows an
 * icon and a bold title, then a description, then a cancel button and an end-chat button. The
 * panel holds no state. Each click goes straight to one of the two callbacks, so the caller
 * decides when the panel is shown and what ending the chat does. Every visible string is fetched
 * through LanguageConfigs with an ItemLanguage key and a bundled string resource.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui.handover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.sharp.ExitToApp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import no.ixvora.chatsdk.chat.presentation.configurations.ItemLanguage
import no.ixvora.chatsdk.chat.presentation.configurations.LanguageConfigs
import no.ixvora.chatsdk.chat.presentation.theme.ColorKindly
import no.ixvora.chatsdk.chat.presentation.theme.ItemColor

/**
 * onDismiss runs on each cancel click and onLeaveHandoverClicked on each end-chat click. The
 * caller's modifier is applied only to the outer card, never to the inner layout.
 */
@Composable
fun EndHandoverConfirmation(
    onDismiss: () -> Unit,
    onLeaveHandoverClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the top corners are rounded, and zero elevation means the card draws no shadow.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        backgroundColor = Color.White,
        elevation = 0.dp
    ) {
        // The 16dp padding insets every child from the card edges.
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Accessibility services read the text "Warning" in place of the icon.
                Icon(Icons.AutoMirrored.Sharp.ExitToApp, "Warning", modifier = Modifier.size(24.dp))
                Spacer(modifier = Modifier.width(8.dp))
                // The current Android context is read during composition and passed with the title
                // key and its resource id.
                Text(
                    text = LanguageConfigs.getLanguage(
                        LocalContext.current,
                        ItemLanguage.UserEndHandoverModalTitleText,
                        R.string.do_you_wish_to_end_chat_with_human
                    ), fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = LanguageConfigs.getLanguage(
                    LocalContext.current,
                    ItemLanguage.UserEndHandoverModalDescriptionText,
                    R.string.if_you_leave_you_will_have_to_request_a_new_chat
                )
            )
            Spacer(modifier = Modifier.height(8.dp))

            Row(verticalAlignment = Alignment.Top) {
                // Both buttons have weight 1f, so they split the row width left after the 8dp
                // spacer evenly. For example, a 300dp row gives each button 146dp.
                Button(
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.LightGray)
                ) {
                    Text(
                        text =
                            LanguageConfigs.getLanguage(
                                LocalContext.current,
                                ItemLanguage.UserEndHandoverModalCancelButtonText,
                                R.string.cancel
                            )
                    )
                }

                Spacer(modifier = Modifier.width(8.dp))

                // The background color comes from ColorKindly, while the text color is left to the
                // ButtonDefaults default.
                Button(
                    onClick = onLeaveHandoverClicked,
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(backgroundColor = ColorKindly.getKindlyColor(ItemColor.ColorButtonBackground))
                ) {
                    Text(
                        text =
                            LanguageConfigs.getLanguage(
                                LocalContext.current,
                                ItemLanguage.UserEndHandoverModalEndChatButtonText,
                                R.string.end_chat
                            )
                    )
                }
            }
        }
    }
}
