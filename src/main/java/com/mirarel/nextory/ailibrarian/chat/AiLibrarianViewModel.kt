package com.mirarel.nextory.ailibrarian.chat

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.R
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.UserInteractedWithAgentEvent
import unnamed.AnalyticsEventLogger
import unnamed.AudioFormat
import unnamed.BookListItemSelected
import unnamed.BookListPlaceholderChatMessage
import unnamed.BookRatingRepository
import com.mirarel.nextory.network.ailibrarian.AiLibrarianResponse
import unnamed.ChatEvent
import unnamed.AiLibrarianRepository
import unnamed.ChatSession
import unnamed.ChatUiState
import unnamed.ClearFocusRequested
import unnamed.ClearInputFocus
import unnamed.CloseScreen
import unnamed.CloseTapped
import unnamed.CloseWithSession
import unnamed.ConversationStarters
import unnamed.ChatMessage
import unnamed.TextFormat
import kotlinx.collections.immutable.persistentListOf
import unnamed.FromResourceId
import unnamed.MessageContent
import unnamed.IdStatusProvider
import unnamed.Item2
import unnamed.MessageStatus
import unnamed.NavigateToProductDetail
import unnamed.ProfileRepository2
import unnamed.PromptSubmitted
import unnamed.Product
import unnamed.RecommendedProduct
import unnamed.ResetPressed
import unnamed.ScreenOpened
import unnamed.ScrollChanged
import unnamed.ScrollToBottom
import unnamed.ScrollToBottomTapped
import unnamed.SessionEvent
import unnamed.SuggestionTapped
import unnamed.TryAgainChatMessage
import unnamed.TryAgainPressed
import unnamed.TypingIndicatorChanged
import unnamed.UserQuery
import unnamed.UserQuestionTapped
import unnamed.NotificationManager2
import unnamed.ViewModelBase3
import unnamed.coverImage
import kotlinx.collections.immutable.toImmutableList
import unnamed.getOrNull

/**
 * ViewModel for AI Librarian chat screen.
 * 
 * Handles:
 * - Book list loading
 * - Session and message management
 * - Analytics tracking
 */
class AiLibrarianViewModel(
    private val chatRepository: AiLibrarianRepository,
    private val searchRepository: ProfileRepository2,
    private val catalogSource: BookRatingRepository,
    private val analyticsManager: AnalyticsEventLogger,
    private val applicationScope: CoroutineScope,
    dependencies: NotificationManager2,
) : ViewModelBase3<ChatUiState>(dependencies) {

    /**
     * Null until startSession succeeds, and null again if it fails; analytics events are then
     * dropped and close skips the session.
     */
    private var session: ChatSession? = null

    // number of answers that returned at least one book
    private var recommendationCount = 0

    // tracks the number of back-and-forth exchanges in the current chat session
    private var turnCount = 0

    // indicates whether a prompt has been sent in the current session
    private var hasPromptBeenSent = false

    override val screenName: String = "AI librarian"

    private val initialUiState = ChatUiState()

    override val mutableState = MutableStateFlow(initialUiState)
    val uiState: StateFlow<ChatUiState> = mutableState.toStateFlow()

    private val messagesById = linkedMapOf<String, IdStatusProvider>()

    // chat input state
    private val _chatEnabled = MutableStateFlow(false)
    /**
     * True only while the last message status is Success; together with _chatEnabled it drives
     * isInputEnabled.
     */
    private val _chatSessionStarted = MutableStateFlow(false)

    /**
     * The session is started before the flows below are collected, but both run on viewModelScope,
     * so ordering between them is not guaranteed.
     */
    init {
        viewModelScope.launch {
            startNewSession(isInitialLoad = true)
        }

        // any time the status of the last message changes
        uiState
            .map { it.lastMessageStatus }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { status -> _chatSessionStarted.value = status == MessageStatus.Success }
            .launchIn(viewModelScope)

        // update the dynamic chat state when session started and chat enabled changes
        combine(_chatEnabled, _chatSessionStarted) { chatEnabled, chatSessionStarted ->
            updateState { copy(isInputEnabled = chatEnabled && chatSessionStarted) }
        }.launchIn(viewModelScope)
    }

    fun onEvent(event: ChatEvent) {
        when (event) {
            is ScreenOpened -> trackScreen()
            is PromptSubmitted -> {
                sendAmplitudeEvent(SessionEvent.WrotePrompt)
                sendMessage(event.prompt)
            }
            is UserQuestionTapped -> {
                sendAmplitudeEvent(SessionEvent.TappedOnUserHelp)
                sendMessage(event.question)
            }
            is SuggestionTapped -> {
                sendAmplitudeEvent(SessionEvent.TappedSuggestions)
                sendMessage(event.suggestion)
            }
            is TryAgainPressed -> {
                sendAmplitudeEvent(SessionEvent.PressedTryAgain)
                resetChat()
            }
            is BookListItemSelected -> {
                sendAmplitudeEvent(SessionEvent.TappedProduct, event.bookId)
                sendEffect(NavigateToProductDetail(event.bookId))
            }
            is CloseTapped -> {
                sendAmplitudeEvent(SessionEvent.TappedClose)

                val session = this@AiLibrarianViewModel.session

                // Close with the session only if a prompt was sent or a turn happened; a missing
                // session always closes plainly.
                if (turnCount <= 0 && !hasPromptBeenSent || session == null) {
                    sendEffect(CloseScreen)
                } else {
                    sendEffect(CloseWithSession(session))
                }
            }
            is ResetPressed -> {
                sendAmplitudeEvent(SessionEvent.PressedReset)
                resetChat()
            }
            is ClearFocusRequested -> sendEffect(ClearInputFocus)
            is ScrollToBottomTapped -> sendEffect(ScrollToBottom)
            // The scroll-to-bottom button shows while there is more chat below.
            is ScrollChanged -> updateState { copy(showScrollToBottom = event.canScrollForward) }
            is TypingIndicatorChanged -> {
                _chatEnabled.value = event.shown
                // Hiding the typing indicator locks input until the next message status change
                // reports Success again.
                if (!event.shown) {
                    _chatSessionStarted.value = false
                }
            }
        }
    }

    override fun createInitialState(): ChatUiState = initialUiState

    /**
     * viewModelScope is cancelled during onCleared, so the end event must be launched elsewhere to
     * be logged.
     */
    override fun onCleared() {
        // Launched on the application scope so it still runs after viewModelScope is cancelled.
        applicationScope.launch { sendAmplitudeEvent(SessionEvent.EndSession) }
        super.onCleared()
    }

    /**
     * Wipes the screen and resets everything for a new session.
     */
    private fun resetChat() {
        // EndSession and the new session run as separate coroutines, so EndSession may be logged
        // with the old or the new session depending on timing.
        viewModelScope.launch { sendAmplitudeEvent(SessionEvent.EndSession) }
        viewModelScope.launch { startNewSession(isInitialLoad = false) }
    }

    /**
     * Starts a new chat session by resetting data and fetching initial suggestions.
     */
    private suspend fun startNewSession(isInitialLoad: Boolean) {
        // Reset waits longer than the first load, 1500ms against 1000ms, before the loading
        // greeting appears.
        clearSessionData(greetingDelayMs = if (isInitialLoad) 1000L else 1500L)
        getChatSuggestions()
    }

    /**
     * Sends the user's text (typed, suggested or help question) as a new query
     */
    private fun sendMessage(text: String) {
        // isSending is set to true here and back to false once the reply arrives.
        updateState { copy(isSending = true) }

        addMessage(UserQuery(newId(), text))

        sendEffect(ClearInputFocus)

        viewModelScope.launch { handleResponse(text) }
    }

    /**
     * Send a message to the API and show the books recommended in the reply
     */
    private suspend fun handleResponse(userText: String) {
        // Counted before the request, so a failed request still counts as a turn and marks a
        // prompt as sent.
        turnCount += 1
        hasPromptBeenSent = true

        val reply =
            chatRepository.sendMessage(session?.sessionId, userText).getOrNull()
        updateState { copy(isSending = false) }
        reply ?: return addMessage(TryAgainChatMessage(id = newId()))
        // The answer's text, then its books, then (under two answers with books) its follow-up question, as the first
        // commit's SendMessageContinuation places a reply's response, books and reply (follow-up as its reply)
        addMessage(ChatMessage(newId(), MessageStatus.Success, MessageContent(reply.response)))
        // The list is copied so later changes to the repository's list cannot alter this run.
        handleBookList(ArrayList(reply.recommendations))
        if (recommendationCount < 2 && reply.followUpQuestion.isNotBlank()) {
            addMessage(ChatMessage(newId(), MessageStatus.Success, MessageContent(reply.followUpQuestion)))
        }
    }

    /**
     * Appends a message to our state
     */
    private fun addMessage(message: IdStatusProvider) {
        // Reusing an id replaces the entry in place; the linked map keeps its original position,
        // which is how a placeholder becomes its result.
        messagesById[message.id] = message
        val ordered = messagesById.values.toImmutableList()
        updateState { copy(messages = ordered) }
    }

    private fun newId(): String = UUID.randomUUID().toString()

    /**
     * Get a list of chat starter questions from the API
     */
    private suspend fun getChatSuggestions() {
        // A failed call shows the error under the loading greeting.
        val result = chatRepository.getConversationStarters().getOrNull()
            ?: return addMessage(ChatMessage(newId(), MessageStatus.Error))

        // With no starters, neither the greeting nor the starters are shown, and the loading
        // greeting stays.
        if (result.isNotEmpty()) {
            val greeting = ChatMessage(
                id = newId(),
                status = MessageStatus.Success,
                text = FromResourceId(R.string.ai_librarian_greeting_third)
            )
            addMessage(greeting)

            val conversationStartersChatMessage = ConversationStarters(
                newId(),
                result
            )
            addMessage(conversationStartersChatMessage)
        }
    }

    /**
     * This function builds a structured list of books to display in the user interface.
     *
     * @param recommendations Books recommended by the API
     */
    private suspend fun handleBookList(recommendations: ArrayList<AiLibrarianResponse.Recommendation>) {
        val bookListPlaceholder = BookListPlaceholderChatMessage(
            id = newId(),
            status = MessageStatus.Loading,
            products = persistentListOf()
        )
        // If no profile is selected, no books are looked up and this placeholder ends in Error.
        addMessage(bookListPlaceholder)

        val available = if (searchRepository.fetchCurrentProfile() != null) recommendations else emptyList()

        // products are loaded one after another
        val carouselItemList = available
            .map { recommendation ->
                recommendation to (catalogSource.fetchProduct(recommendation.id).getOrNull() as Product?)
            }
            .filter { it.second != null }
            .mapNotNull { (recommendation, product) ->
                product?.let {
                    val formats = it.formats
                    RecommendedProduct(
                        it.id,
                        formats.coverImage(),
                        it.title,
                        recommendation.motivation,
                        it.authors.joinToString { author -> (author as com.mirarel.nextory.database.person.ShortAuthorEntity).name },
                        formats.any { format -> format is AudioFormat },
                        formats.any { format -> format is TextFormat },
                        formats.any { format -> (format as Item2).isReadAndListen },
                        formats.filterIsInstance<AudioFormat>().firstOrNull()?.duration?.toLong(),
                    )
                }
            }
            .toImmutableList()

        // Error is shown when every lookup failed or the API recommended nothing.
        val newStatus =
            if (carouselItemList.isEmpty()) MessageStatus.Error else MessageStatus.Success
        // Same id as the placeholder, so this replaces it instead of adding a new message.
        addMessage(bookListPlaceholder.copy(status = newStatus, products = carouselItemList))

        if (carouselItemList.isNotEmpty()) {
            recommendationCount += 1
        }

        // After two answers with books, every later answer with or without books also appends the
        // ending and try-again messages.
        if (recommendationCount >= 2) {
            val ending = ChatMessage(
                id = newId(),
                status = MessageStatus.Success,
                text = FromResourceId(R.string.ai_librarian_ending_message)
            )
            addMessage(ending)
            val tryAgain = TryAgainChatMessage(
                id = newId()
            )
            addMessage(tryAgain)
        }
    }

    /**
     * Clears all session-specific data and starts a new session.
     * 
     * @param greetingDelayMs Delay in milliseconds before showing the loading greeting.
     *        1000ms for initial load, 1500ms for reset.
     */
    private suspend fun clearSessionData(greetingDelayMs: Long) {
        // The old messages are cleared from the screen first; messagesById keeps them until after
        // the delay.
        mutableState.value = initialUiState
        delay(greetingDelayMs)
        // The old map entries are cleared only after the delay, so a message added during the
        // delay is lost.
        messagesById.clear()
        val greetingLoading = ChatMessage(
            id = newId(),
            status = MessageStatus.Loading
        )
        addMessage(greetingLoading)
        // Counters are reset after the session call, so a reply finishing in between may update
        // counts that are then zeroed.
        session = chatRepository.startSession().getOrNull()
        turnCount = 0
        recommendationCount = 0
        hasPromptBeenSent = false
        // Logged only if startSession succeeded, since sendAmplitudeEvent needs a session.
        sendAmplitudeEvent(SessionEvent.StartSession)
    }

    //region Analytics
    private fun sendAmplitudeEvent(event: SessionEvent, bookId: Int? = null) {
        // With no session, every analytics event is silently dropped.
        val session = session ?: return

        analyticsManager.logEvent(
            UserInteractedWithAgentEvent(
                event,
                session.profileId,
                session.sessionId,
                session.agentId,
                turnCount,
                bookId
            )
        )
    }
    //endregion

    /** Back from AiLibrarianScreen: closes as the close button does (with the session after a chat). */
    fun onBackPressed() = onEvent(CloseTapped)

    /** AiLibrarianScreen's entry: the starters load with the session (init), so this reports the screen opening. */
    fun loadSuggestions() = onEvent(ScreenOpened)
}
