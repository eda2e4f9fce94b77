/*
 * Lays out a chat screen from top to bottom: a scrolling message list that takes the remaining
 * height, an optional floating scroll-to-bottom button, an optional input bar with a text field
 * and send button, and a filler matching the scaffold's bottom padding. State comes in through
 * ChatUiState and the caller-owned inputText. User actions go back out through onAction and
 * onSend, so the composable holds no state of its own.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.mirarel.nextory.R

/**
 * The caller creates listState, focusManager and inputText; this function only reads them, and it
 * writes inputText as the user types.
 */
@Composable
fun ChatScreenContent(
    contentPadding: PaddingValues,
    chatState: ChatUiState,
    windowSizeClass: WindowSizeClass,
    listState: LazyListState,
    focusManager: FocusManager,
    onAction: (ChatEvent) -> Unit,
    inputText: MutableState<String>,
    onSend: () -> Unit
) {
    val wsc = windowSizeClass
    // Only the top scaffold padding is applied here, while the bottom padding becomes the filler
    // Box at the end. Consuming the system bar insets stops the imePadding below from adding the
    // bars' height a second time.
    Column(
        modifier = Modifier
            .padding(top = contentPadding.calculateTopPadding())
            .consumeWindowInsets(WindowInsets.systemBars)
    ) {

        // Main Content Area (weight)
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .imePadding()
        ) {

            // Weight 1f gives the list whatever height the input bar leaves, so when the keyboard
            // opens the list shrinks and the bar stays visible beneath it.
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(bottom = Dimens.contentSpacing),
                    reverseLayout = false,
                    verticalArrangement = Arrangement.Absolute.spacedBy(Dimens.contentSpacing),
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Passes the state, size class, focus manager and onAction callback to
                    // chatItems, which adds the list rows.
                    chatItems(chatState, windowSizeClass, focusManager, onAction)
                }
                // The button overlays the bottom of the list instead of taking layout space.
                // Tapping it only sends ScrollToBottomTapped, so any scrolling is up to the
                // onAction handler.
                if (chatState.showScrollToBottom) {
                    ScrollToBottomButton(
                        onClick = { onAction(ScrollToBottomTapped) },
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                    )
                }
            }

            // When the bar is hidden, the list fills the whole weighted area and the bottom filler
            // becomes transparent.
            if (chatState.showInputBar) {

                // Horizontal padding comes from the window size class. The tertiaryContainer
                // background is repeated on the filler Box below so the two read as one surface.
                Box(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.tertiaryContainer)
                        .padding(
                            start = DimensionsUtil.screenHorizontalPadding(wsc),
                            top = Dimens.inputBarTopPadding,
                            end = DimensionsUtil.screenHorizontalPadding(wsc),
                            bottom = Dimens.contentSpacing
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Input and Send row
                    Row(
                        modifier = Modifier,
                        verticalAlignment = Alignment.Bottom,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Text input
                        InputField(
                            value = inputText.value,
                            onValueChange = { inputText.value = it },
                            modifier = Modifier.weight(1f),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Default
                            ),
                            label = stringResource(R.string.ai_librarian_input_label),
                            maxLength = 300,
                            singleLine = false,
                            showCounter = true,
                        )

                        // Spacing between input and send button
                        Spacer(modifier = Modifier.width(Dimens.inputActionSpacing))

                        // Send button
                        val sendLabel = stringResource(R.string.ai_librarian_accessibility_send_action)
                        // Focus is cleared before onSend runs, which hides the keyboard. The
                        // button is enabled only when the state allows sending and the text is
                        // non-empty, and whitespace-only text counts as non-empty.
                        ButtonPrimaryLarge(
                            onClick = {
                                focusManager.clearFocus()
                                onSend()
                            },
                            modifier = Modifier.padding(bottom = Dimens.sendButtonBottomPadding)
                                .semantics { contentDescription = sendLabel },
                            icon = painterResource(R.drawable.ic_send_24),
                            enabled = chatState.isSendEnabled && inputText.value.isNotEmpty(),
                        )
                    }

                }
            }
        }
        // Fills the scaffold's bottom padding with the input bar colour while the bar is shown, so
        // the bar appears to reach the screen edge; otherwise the filler is transparent.
        Box(
            modifier = Modifier
                .background(if (chatState.showInputBar) MaterialTheme.colorScheme.tertiaryContainer else Color.Transparent)
                .fillMaxWidth()
                .height(contentPadding.calculateBottomPadding(),)
        )
    }

}
