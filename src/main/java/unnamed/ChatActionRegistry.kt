package unnamed

import java.util.UUID

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import no.ixvora.chatsdk.chat.core.LoggerEnum

object ChatActionRegistry {

    private val log = LoggerEnum(this::class.java.simpleName)

    private val actions = mutableListOf<ChatAction>()

    private val actionFlow = MutableStateFlow<ChatAction?>(null)

    /**
     * A null executionType falls back to Default, so only an explicit Deferred value starts a
     * coroutine.
     */
    fun dispatch(action: (x: ActionExecution) -> Unit, executionType: ActionExecution.Deferred?) {
        val type: ActionExecution = executionType ?: ActionExecution.Default
        val entry = ChatAction(UUID.randomUUID(), action, type)
        // Every entry is kept in the list whatever its type, and each gets a fresh random UUID.
        actions.add(entry)

        when (type) {
            // Deferred actions are run in their own coroutine
            is ActionExecution.Deferred -> {
                GlobalScope.launch(block = LaunchDeferredTask(entry, null))
            }

            is ActionExecution.Default -> {}

            else -> {}
        }
        // Publishing comes after the optional launch, so a Deferred task may already be running
        // before observers see the entry.
        actionFlow.value = entry
    }
}
