/*
 * Draws the chat screen from ChatViewModel's screenData: a centred spinner while loading, or the
 * message list drawn bottom-up. The human-handover bar and its confirmation dialog sit above the
 * list, and the input row sits below it. Dependencies are pulled from MyIsolatedKoinContext rather
 * than passed in. Handover state comes from Session, apart from the screen state, so the bar
 * follows the handover whatever the message list is doing. ChatMessage lays out one message's
 * parts in a fixed order: time, typing dots or text, image carousel, video, buttons, form. It
 * hands video and button interaction to the view model.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.core.Utils
import no.ixvora.chatsdk.chat.domain.MessageChat
import no.ixvora.chatsdk.chat.domain.MessageFormatType
import no.ixvora.chatsdk.chat.domain.cache.CacheSettings
import no.ixvora.chatsdk.chat.presentation.chat.ChatViewModel
import no.ixvora.chatsdk.chat.presentation.chat.ConversationUiState
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.BotButton
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.HorizontalList
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.TextMessage
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.TimeText
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.Video
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.handover.EndHandoverConfirmation
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.handover.HandoverToolBar
import no.ixvora.chatsdk.chat.presentation.theme.ColorKindly
import no.ixvora.chatsdk.chat.presentation.theme.ItemColor
import no.ixvora.chatsdk.chat.sdk.data.core.Session
import no.ixvora.chatsdk.chat.sdk.data.store.LocalDataStore
import no.ixvora.chatsdk.chat.sdk.domain.HandoverState

/**
 * What a bot button asks the screen to do next.
 */
enum class MessageActions {
    DEFAULT,
    FILE_PICKER
}

/**
 * Fills the space it is given and centres a spinner in the chat-log colour; ConversationWrapper
 * shows it for LoadingState.
 */
@Composable
fun LoadingComponent() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = ColorKindly.getKindlyColor(ItemColor.ChatLogElements))
    }
}

/**
 * Plain text of a message body in the given format; HTML stays as it is.
 */
fun String.htmlToString(messageFormat: MessageFormatType?): String =
    Utils.formatText(this, messageFormat?.rawValue)

/**
 * A line from the human agent: the agent's picture beside the text.
 */
@Composable
fun MessageAgent(img: String?, message: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The picture is a fixed 32dp circle; a null contentDescription leaves it out of
        // accessibility, so the text alone is read.
        AsyncImage(
            model = img,
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = message,
            color = ColorKindly.getKindlyColor(ItemColor.ChatLogElements),
            fontSize = 12.sp
        )
    }
}

/**
 * One message of the conversation: its time, text, images, video and buttons.
 */
@Composable
fun ChatMessage(
    message: MessageChat,
    viewModel: ChatViewModel,
    isLast: Boolean,
    isNeedToShowTime: Boolean,
    onNavigateToDetailsImage: (String) -> Unit,
) {
    // Looked up on every recomposition rather than remembered; only languageCode is used, for the
    // time label.
    val cacheSettings = MyIsolatedKoinContext.get<CacheSettings>()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalAlignment = if (message.isMine) Alignment.End else Alignment.Start
    ) {
        if (isNeedToShowTime) {
            TimeText(message.created, isLast, cacheSettings.languageCode)
        }
        // A typing message shows only the ellipsis. The time above may still appear, since it is
        // drawn first.
        if (message.typing) {
            Text(text = "…", color = ColorKindly.getKindlyColor(ItemColor.ChatLogElements))
            // Leaves the Column content, so a typing message draws no text, images, video, buttons
            // or form even if it carries them.
            return@Column
        }
        val text = message.message
        // A file message gets a bubble even with no text, showing originalAttachment instead, or
        // "" when that is null too. For example, message null, isFile true and originalAttachment
        // "a.pdf" give a bubble reading a.pdf.
        if (!text.isNullOrEmpty() || message.isFile) {
            TextMessage(
                text = text ?: message.originalAttachment.orEmpty(),
                messageFormat = message.messageFormat ?: MessageFormatType.TXT,
                isMine = message.isMine,
                isFile = message.isFile,
                messageReferences = message.messageReferences
            )
        }
        // An empty carousel is treated like a missing one; the size falls back to 200 when the
        // message gives none.
        message.imageCarousel?.takeIf { it.isNotEmpty() }?.let { images ->
            HorizontalList(images, message.imageCarouselSize ?: 200, onNavigateToDetailsImage)
        }
        if (message.videoSource != null) {
            Video(message, viewModel)
        }
        message.buttons.forEach { button ->
            BotButton(button = button, message = message, viewModel = viewModel)
        }
        // A missing exchangeId becomes "", which FormView later passes with each image upload.
        message.form?.let { form ->
            FormView(form, message.exchangeId.orEmpty())
        }
    }
}

/**
 * The conversation: the messages, newest at the bottom, above the input field.
 */
@Composable
fun ConversationWrapper(viewModel: ChatViewModel = MyIsolatedKoinContext.get()) {
    // Each new screenData value recomposes the screen and picks the branch below.
    val state by viewModel.screenData.collectAsState()
    val store = MyIsolatedKoinContext.get<LocalDataStore>()
    val scrollState = rememberLazyListState()
    val handover by MyIsolatedKoinContext.get<Session>().handoverState.collectAsState()
    // Whether the end-handover confirmation is open; only the toolbar sets it, and both dialog
    // actions clear it.
    var confirmEndHandover by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorKindly.getKindlyColor(ItemColor.ColorBackground))
    ) {
        // While a human agent is requested or chatting, the bar offers leaving the queue or ending
        // the human chat; ending asks for confirmation first.
        if (handover.state == HandoverState.REQUESTED || handover.state == HandoverState.STARTED) {
            HandoverToolBar(
                handoverState = handover.state,
                onLeaveHandoverClicked = {
                    if (handover.state == HandoverState.STARTED) {
                        // Ending an active human chat goes through the confirmation dialog first.
                        confirmEndHandover = true
                    } else {
                        // While only queued (REQUESTED), leaving the queue happens at once, with
                        // no confirmation.
                        viewModel.leaveHandoverQueue()
                    }
                },
                agentName = handover.model?.name ?: "Human"
            )
        }
        if (confirmEndHandover) {
            // Dismiss only closes the dialog. Confirm closes it and then calls endHandover.
            EndHandoverConfirmation(
                onDismiss = { confirmEndHandover = false },
                onLeaveHandoverClicked = {
                    confirmEndHandover = false
                    viewModel.endHandover()
                }
            )
        }
        // weight(1f) gives the list all the height left over, which keeps Input pinned at the
        // bottom.
        Box(modifier = Modifier.weight(1f)) {
            // States other than loading and messages leave this area empty.
            when (val current = state) {
                is ConversationUiState.LoadingState -> LoadingComponent()
                is ConversationUiState.MessagesState -> {
                    // The last element of messageListType becomes index 0, and reverseLayout draws
                    // index 0 at the bottom. For example, [a, b, c] reverses to [c, b, a], showing
                    // a at the top and c at the bottom.
                    val items = current.messageListType.reversed()
                    // Builds one row renderer from the reversed list, the stored agent picture and
                    // the shared image-click handler; each row calls it with its item scope and
                    // index.
                    val content = ItemsIndexedContent(items, store.agentPic, viewModel, items, ConversationWrapperImageClick)
                    LazyColumn(state = scrollState, reverseLayout = true) {
                        items(items.size) { index ->
                            content(this, index)
                        }
                    }
                    // Keyed on the count, so adding or removing a message reruns the effect and
                    // scrolls to index 0, the bottom. An edit that keeps the count does not
                    // scroll.
                    LaunchedEffect(items.size) {
                        if (items.isNotEmpty()) scrollState.animateScrollToItem(0)
                    }
                }
                else -> {}
            }
        }
        // Sent text goes straight to the view model; the list updates only through screenData.
        Input(onMessageSent = { viewModel.postMessage(it) })
    }
}
