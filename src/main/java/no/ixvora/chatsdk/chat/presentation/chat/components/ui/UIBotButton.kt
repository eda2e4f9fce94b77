/*
 * Renders one chat bot button and decides what a tap does from the button's type string. Some
 * types go to the view model, while links, email and phone hand off to other apps. An upload
 * request moves through messageAction: the click sets FILE_PICKER, the next recomposition starts
 * the document picker once from a LaunchedEffect and resets the action, and the picker stores its
 * result in imageUri. On a later recomposition each chosen Uri goes to the view model with the
 * button id, and imageUri is cleared. Every tap, whatever its type, also notifies the lifecycle
 * interface if one is set and then calls buttonClicked.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import no.ixvora.chatsdk.chat.common.emailTo
import no.ixvora.chatsdk.chat.domain.MessageChat
import no.ixvora.chatsdk.chat.domain.entites.ButtonChat
import no.ixvora.chatsdk.chat.presentation.chat.ChatViewModel
import no.ixvora.chatsdk.chat.presentation.chat.components.KindlyButton
import no.ixvora.chatsdk.chat.presentation.chat.components.MessageActions
import no.ixvora.chatsdk.chat.presentation.theme.ColorKindly
import no.ixvora.chatsdk.chat.presentation.theme.ItemColor
import no.ixvora.chatsdk.chat.sdk.data.core.LifecycleVars

private const val LOG = "UIBotButton"
/**
 * Put in front of the button value to make a dial URI, so the value 12345678 becomes tel:12345678.
 */
private const val prefixTel = "tel:"

@Composable
fun BotButton(
    button: ButtonChat,
    message: MessageChat,
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    viewModel: ChatViewModel,
) {
    val modifierMessage = modifier
    val default = MessageActions.DEFAULT
    // Remembered across recompositions. DEFAULT means no action is pending, so the when below only
    // logs.
    val messageAction: MutableState<MessageActions> = remember { mutableStateOf(default) }

    val imageUri = remember {
        mutableStateOf<List<Uri>?>(null)
    }
    // On a cancelled picker the list is empty, which later forwards nothing. Six files show the
    // toast and keep none of them, while five or fewer are stored.
    val selectMultipleFiles = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments()
    ) {
        val isMoreThen4 = it.size > 5
        if (isMoreThen4) {
            // Handle the case of more than 5 selected files
            Toast.makeText(context, R.string.no_more_then_5, Toast.LENGTH_LONG).show()
        }else {
            // In all other cases, update the imageUri variable
            imageUri.value = it
        }
    }


    // Runs during composition, so clearing the value afterwards means each batch is forwarded only
    // once. A null button id is sent as an empty string.
    imageUri.value?.let {

        for (img in it)
            viewModel.onReceivedUriFromGallery(img, button.id.orEmpty())

        imageUri.value = null
    }

    when (messageAction.value) {
        MessageActions.FILE_PICKER -> {
            val mimeTypes = arrayOf("application/pdf", "image/jpeg", "image/jpg", "image/gif", "image/png","image/webp")

                // The Unit key starts the effect once while this branch is composed. Resetting to
                // default drops the branch, so a later upload tap sets FILE_PICKER again and
                // starts a fresh effect.
                LaunchedEffect(Unit) {
                    selectMultipleFiles.launch(mimeTypes)
                    messageAction.value = default
                }
            }

        else -> {Log.d(LOG,"$messageAction")}
    }
    // Leaves 80dp free at the end of the row.
    val modifierButton = modifierMessage
        .defaultMinSize(minHeight = 28.dp)
        .padding(end = 80.dp)


    Column(
        modifier = modifierButton,
        verticalArrangement = Arrangement.Top,
    ) {
        val isClicked = button.clicked
        val textColor = ColorKindly.getKindlyColor(ItemColor.ColorButtonText)

        // Built from the caller's modifier rather than modifierButton, so the 80dp end padding is
        // not applied twice. A null or unlisted type skips the dispatch but still runs the two
        // calls after it.
        KindlyButton(
            modifier = modifierMessage
                .padding(vertical = 0.dp)
                .fillMaxWidth(),
            title = button.label,
            textColor = textColor,
            enabled = true,
            colors = ButtonDefaults.buttonColors(
                containerColor = ColorKindly.getKindlyColor(ItemColor.ColorButtonBackground)
            ),
            onClick = {
                val type = button.buttonType
                if (type != null)
                    when (type) {
                        "upload_attachment" -> messageAction.value = MessageActions.FILE_PICKER
                        "dialogue_trigger" -> {
                            viewModel.buttonClick(message, button)
                        }
                        "takeover_request" -> {
                            // The handover is requested before the same click is reported as a
                            // button press.
                            viewModel.handoverClick()
                            viewModel.buttonClick(message, button)
                        }
                        "link" -> try { context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(button.value)
                            )
                        ) } catch (e: ActivityNotFoundException) {}
                        "email" -> {
                            context.emailTo(button.value.toString())
                        }
                        "phone" -> {
                            val dialIntent = Intent(Intent.ACTION_DIAL)
                            // For example, the value 12345678 opens the dialer prefilled with
                            // tel:12345678, and the call is not placed.
                            dialIntent.data = Uri.parse(prefixTel+button.value)
                            context.startActivity(dialIntent)
                        }
                        "quick_reply" -> {
                            viewModel.buttonClick(message, button)
                        }
                        "abort_followup" -> {
                            viewModel.buttonClick(message, button)
                        }
                        else -> {}
                    }
                LifecycleVars.kindlyInterface?.didPressButton(
                    button,
                    viewModel.listMessages
                )
                viewModel.buttonClicked(button)
            },
        )
    }
}
