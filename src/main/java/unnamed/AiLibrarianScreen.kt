/*
 * Builds the chat screen of the AI librarian in Jetpack Compose, split into a stateful entry point
 * and a stateless layout. The stateful overload collects the view model's UI state, turns one-off
 * effects into focus, scroll or navigation actions, and hands everything to the stateless
 * overload. The stateless overload owns the input text, reports list scroll changes and wraps the
 * top bar and chat content in a Scaffold, routing user actions back as ChatEvent values. Message
 * draws a single chat entry, choosing first by its status and then, on success, by its concrete
 * type.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.ailibrarian.chat.AiLibrarianViewModel
import com.mirarel.nextory.common.compose.text.asString
import kotlinx.coroutines.launch

@Composable
fun AiLibrarianScreen(
    chatState: ChatUiState,
    windowSizeClass: WindowSizeClass,
    listState: LazyListState,
    onEvent: (ChatEvent) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps the typed text across configuration changes; the MutableState itself
    // is passed down, so the content can edit it and onSend reads the same holder.
    val inputText = rememberSaveable { mutableStateOf("") }

    // Keyed on canScrollForward, so the effect restarts and reports each time the list gains or
    // loses room to scroll further down, as well as once on first composition and again whenever
    // onEvent changes.
    LaunchedEffect(listState.canScrollForward, onEvent) {
        onEvent(ScrollChanged(listState.canScrollForward))
    }

    // Sends the current input and clears the field
    val onSend = remember(onEvent) {
        {
            // The value is read when the lambda runs, not when it is remembered, so the latest
            // typed text is sent; clearing comes after so the event still carries the text.
            // Nothing here checks for blank input, so an empty field is submitted as "".
            onEvent(PromptSubmitted(inputText.value))
            inputText.value = ""
        }
    }

    Scaffold(
        topBar = {
            AiLibrarianTopBar(
                windowSizeClass = windowSizeClass,
                state = chatState,
                onEvent = onEvent
            )
        }
    ) { padding ->
        ChatScreenContent(
            contentPadding = padding,
            chatState = chatState,
            windowSizeClass = windowSizeClass,
            listState = listState,
            focusManager = focusManager,
            onAction = onEvent,
            inputText = inputText,
            onSend = onSend,
        )
    }
}

/**
 * Wires the view model to the stateless overload; the list state and coroutine scope created here
 * outlive recompositions and serve the scroll effect below.
 */
@Composable
fun AiLibrarianScreen(
    windowSizeClass: WindowSizeClass,
    model: AiLibrarianViewModel = hiltViewModel(),
    onNavigation: (AiLibrarianEffect) -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes afterwards.
    val chatState by model.uiState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current

    ObserveAsEvents(model.eventFlow) { effect ->
        when (effect) {
            ClearInputFocus -> focusManager.clearFocus()
            ScrollToBottom -> coroutineScope.launch {
                // The target index equals the message count at the moment the effect is handled,
                // e.g. 5 messages scrolls to index 5.
                listState.animateScrollToItem(chatState.messages.size)
            }
            // Product page, close, or close with the session (feedback).
            is AiLibrarianEffect -> onNavigation(effect)
        }
    }

    // Every system back press on this screen is intercepted, and what happens next is left
    // entirely to the view model.
    BackHandler {
        model.onBackPressed()
    }

    // A Unit key runs this once each time the screen enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        model.loadSuggestions()
    }

    // The method reference forwards every ChatEvent to the view model unchanged.
    AiLibrarianScreen(
        chatState = chatState,
        windowSizeClass = windowSizeClass,
        listState = listState,
        onEvent = model::onEvent
    )
}

/**
 * Loading and Error look the same for every message type; only Success looks at the concrete type,
 * and a Success message of any other type draws nothing inside the padded Box.
 */
@Composable
fun Message(
    windowSizeClass: WindowSizeClass,
    message: IdStatusProvider,
    isUser: Boolean,
    onQueryClick: (String) -> Unit,
    onSuggestionClick: (String) -> Unit,
    onReset: () -> Unit,
    onBookClick: (BookClick) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.padding(horizontal = Dimens3.margin(windowSizeClass)).fillMaxWidth()
    ) {
        when (val status = message.status) {
            MessageStatus.Loading -> {
                LoadingIndicator(modifier = Modifier.height(Dimens2.height))
            }

            MessageStatus.Error -> {
                Text(
                    text = stringResource(R.string.ai_librarian_error),
                    style = TextStyles2.body,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            MessageStatus.Success -> {
                when (message) {
                    is ConversationStarters -> {
                        Column(
                            modifier = Modifier.padding(top = Dimens2.top),
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.spacedBy(Dimens2.spacing)
                        ) {
                            (message.queries as List<String>).forEach {

                                // Each starter query becomes a tappable entry whose text is passed
                                // unchanged to onQueryClick.
                                ItemEntry(
                                    text = it, onClick = { onQueryClick.invoke(it) }, isUser = isUser
                                )
                            }
                        }
                    }

                    is Suggestions -> {
                        Column(
                            modifier = Modifier.padding(top = Dimens2.top),
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.spacedBy(Dimens2.spacing)
                        ) {
                            // Suggestions work like starters but report taps through
                            // onSuggestionClick, so the caller can treat the two differently.
                            message.suggestions.forEach {
                                ItemEntry(
                                    text = it, onClick = { onSuggestionClick.invoke(it) }, isUser = isUser
                                )
                            }
                        }
                    }

                    is UserQuery -> {
                        // align comes from the Box scope and pushes the user's bubble to the end
                        // edge, while other messages start at the top start.
                        ChatMessageBubble(
                            text = message.message,
                            modifier = Modifier.align(Alignment.CenterEnd).padding(vertical = Dimens2.top)
                        )
                    }

                    is ChatMessage -> {
                        Text(
                            message.text.asString(),
                            color = MaterialTheme.colorScheme.onBackground,
                            style = TextStyles2.body,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }

                    is BookListPlaceholderChatMessage -> {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(Dimens2.spacing),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Each product becomes one card, and a tap wraps that product's id in
                            // a BookClick.
                            message.products.forEach { p ->
                                RecommendedProductComponent.RecommendedProduct(
                                    book = p.coverImage,
                                    title = p.title,
                                    author = p.author,
                                    description = p.description,
                                    hasAudioBook = p.hasAudioBook,
                                    hasEbook = p.hasEbook,
                                    hasReadAndListen = p.hasReadAndListen,
                                    audioBookDuration = p.audioBookDuration,
                                    onClick = { onBookClick.invoke(BookClick(p.id)) })
                            }
                        }
                    }

                    is TryAgainChatMessage -> {
                        // Tapping calls onReset directly, with no arguments.
                        ButtonPrimarySmall(
                            text = stringResource(R.string.ai_librarian_reset_button),
                            onClick = onReset
                        )
                    }
                }
            }
        }
    }
}
