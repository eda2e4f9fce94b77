package com.mirarel.nextory.profile.inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.InAppMessageRepository
import unnamed.HomeCardFeatured
import unnamed.HomeCardModal
import unnamed.HomeCardPromo
import unnamed.InboxMessage
import unnamed.InboxMessageComparator
import unnamed.InboxItemRemover
import unnamed.ViewState2
import unnamed.MessageType
import unnamed.ResultUnwrapper

class InboxViewModel(
    internal val inboxRepository: InAppMessageRepository,
    private val redirectionEventFlow: MutableSharedFlow<*>,
    private val applicationScope: CoroutineScope
) : ViewModel() {

    /**
     * Starts with a default ViewState2 (no messages, initial load) until the first load finishes.
     */
    private val _uiState = MutableStateFlow(ViewState2())
    internal val inboxState get() = _uiState

    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            loadInbox()
        }
    }

    suspend fun loadInbox() {

        val messages = ResultUnwrapper.unwrap(
            inboxRepository.fetchMessages()
        )
        // Messages are sorted before mapping, so the UI list keeps the comparator's order; a
        // failed fetch that unwraps to null becomes an empty list.
        val messagesFinal = messages?.sortedWith(InboxMessageComparator())
            ?.map { dto ->
                InboxMessage(
                    id = dto.id,
                    title = dto.title,
                    subtitle = dto.subtitle,
                    message = dto.body,
                    link = dto.link,
                    read = dto.isRead,
                    createdAt = dto.createdAt.toEpochMilli(),
                    messageType = when (dto.type) {
                        is HomeCardFeatured -> MessageType.Banner
                        is HomeCardModal -> MessageType.Modal
                        is HomeCardPromo -> MessageType.Html
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }.orEmpty()
        // The whole state is replaced: the load is over, so neither refreshing nor initial load.
        _uiState.value = ViewState2(messagesFinal, false, false)
    }

    // Runs in the application scope so the update outlives this screen.
    fun dismissMessage(id: String) {
        // Nothing here refreshes uiState afterwards; the read flag changes only on the next
        // loadInbox call.
        applicationScope.launch {
            inboxRepository.markMessageRead(
                id
            )
        }
    }

    /** The screen's delete: the row leaves the list and the SDK's inbox (InboxItemRemover). */
    fun deleteMessage(id: String) {
        viewModelScope.launch { InboxItemRemover(this@InboxViewModel, id).remove() }
    }
}
