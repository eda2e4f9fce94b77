package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.mirarel.nextory.R

// Pieces of AiLibrarianScreen

/** Follow-up suggestions of an answer; tapping one sends it (SuggestionTapped). */
data class Suggestions(
    private val id: String,
    val suggestions: List<String>,
    private val status: MessageStatus = MessageStatus.Success,
) : IdStatusProvider {
    override fun getId(): String = id

    override fun getStatus(): MessageStatus = status
}

/** A tap on a recommended book of the chat. */
data class BookClick(val bookId: Int)

/** Side margin of the chat rows: wider on medium and expanded screens. */
fun Dimens3.margin(windowSizeClass: WindowSizeClass): Dp =
    if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) margin else spacingLarge + spacing

/** Close (left) and reset (right, once the chat has messages) of the chat. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AiLibrarianTopBar(windowSizeClass: WindowSizeClass, state: ChatUiState, onEvent: (ChatEvent) -> Unit) {
    CenterAlignedTopAppBar(
        title = { Text(stringResource(R.string.ai_librarian_banner_title), style = TextStyles2.body) },
        modifier = Modifier.padding(horizontal = Dimens3.margin(windowSizeClass) - Dimens3.margin),
        navigationIcon = {
            IconButton(onClick = { onEvent(CloseTapped) }) { Icon(painterResource(R.drawable.ic_close_24), null) }
        },
        actions = {
            if (state.messages.size > 1) {
                TextButton(onClick = { onEvent(ResetPressed) }) { Text(stringResource(R.string.ai_librarian_reset_button)) }
            }
        },
    )
}

/** A message still on its way. */
@Composable
fun LoadingIndicator(modifier: Modifier) {
    LinearProgressIndicator(modifier)
}

/** The user's own message, in a bubble. */
@Composable
fun ChatMessageBubble(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier.background(MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(Dimens2.cornerRadius))
            .padding(Dimens2.padding),
        color = MaterialTheme.colorScheme.onSecondaryContainer,
        style = TextStyles2.body,
    )
}

/** A tappable question or suggestion; on the user's side it takes the bubble colour. */
@Composable
fun ItemEntry(text: String, onClick: () -> Unit, isUser: Boolean) {
    Text(
        text,
        Modifier.clickable(onClick = onClick).background(
            if (isUser) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surfaceVariant,
            RoundedCornerShape(Dimens2.cornerRadius),
        ).padding(Dimens2.padding),
        color = MaterialTheme.colorScheme.onBackground,
        style = TextStyles2.body,
    )
}
