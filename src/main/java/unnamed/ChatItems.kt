/*
 * Turns the chat's messages into lazy list rows keyed by message id, with one composable per
 * message, and reports taps back to the caller as ChatEvent values through onAction. A message's
 * status is checked before its type, so a loading or failed message shows a spinner or the error
 * text whatever its kind. The librarian's text rows also send TypingIndicatorChanged(true) once
 * per message id. Starter questions clear the focus before they report, and book rows report the
 * product id.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.mirarel.nextory.R
import com.mirarel.nextory.common.compose.text.asString

/**
 * The chat's messages as list rows: the user's queries at the end, the librarian's texts, its
 * starter questions and recommended books (tapping one reports it), and the try-again button.
 */
fun LazyListScope.chatItems(
    state: ChatUiState,
    windowSizeClass: WindowSizeClass,
    focusManager: FocusManager,
    onAction: (ChatEvent) -> Unit,
) {
    // Keys keep each row's identity as messages are added; a key that repeats in the list makes
    // the lazy list throw.
    items(state.messages, key = { it.id }) { message ->
        val row = Modifier.fillMaxWidth().padding(horizontal = Dimens3.margin)
        val style = TextStyles2.body
        val color = MaterialTheme.colorScheme.onBackground
        // The first match wins, so the status branches come before the type branches. A message
        // that matches no branch takes up a row but draws nothing.
        when {
            message.status == MessageStatus.Loading -> CircularProgressIndicator(row)
            message.status == MessageStatus.Error -> Text(stringResource(R.string.ai_librarian_error), row, color, style = style)
            message is UserQuery -> Text(message.message, row, color, style = style, textAlign = TextAlign.End)
            message is ChatMessage -> {
                val text = message.text
                Text(text.asString(), row, color, style = style)
                // The librarian's text, once shown, opens the input (the view model's only input switch)
                androidx.compose.runtime.LaunchedEffect(message.id) { onAction(TypingIndicatorChanged(true)) }
            }
            message is ConversationStarters -> Column(row) {
                message.queries.forEach { query ->
                    Text(query.toString(), Modifier.clickable {
                        // Focus is cleared first so the keyboard closes before the tapped question
                        // is sent as UserQuestionTapped.
                        focusManager.clearFocus()
                        onAction(UserQuestionTapped(query.toString()))
                    }.padding(vertical = Dimens3.margin / 2), color, style = style)
                }
            }
            message is BookListPlaceholderChatMessage -> Column(row) {
                // Each product is shown by its title, and a tap reports only its id.
                message.products.forEach { product ->
                    Text(product.title, Modifier.clickable { onAction(BookListItemSelected(product.id)) }
                        .padding(vertical = Dimens3.margin / 2), color, style = style)
                }
            }
            // The try-again row reuses the reset button's text and sends TryAgainPressed.
            message is TryAgainChatMessage -> ButtonPrimarySmall(
                onClick = { onAction(TryAgainPressed) },
                modifier = row,
                text = stringResource(R.string.ai_librarian_reset_button),
            )
        }
    }
}
