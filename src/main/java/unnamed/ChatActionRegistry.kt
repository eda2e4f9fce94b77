/*
 * Records chat actions in a shared list and publishes the latest one through a state flow. Each
 * call to dispatch wraps the task with a random id and appends it. If the action is Deferred, it
 * is handed to a deferred launcher on a global coroutine. The entry is then set as the flow's
 * value.
 */
package unnamed

import java.util.UUID

import kotlinx.coroutines.CompletableDeferred

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import no.ixvora.chatsdk.chat.core.LoggerEnum

object ChatActionRegistry {

    private val log = LoggerEnum(this::class.java.simpleName)

    internal val actions = mutableListOf<ChatAction>()

    private val actionFlow = MutableStateFlow<ChatAction?>(null)

    fun dispatch(action: suspend () -> CompletableDeferred<Unit>, executionType: ActionExecution?) {
        // A null execution type falls back to Default, which only records and publishes the
        // action.
        val type: ActionExecution = executionType ?: ActionExecution.Default
        val entry = ChatAction(UUID.randomUUID(), action, type)
        actions.add(entry)

        when (type) {
            // Deferred actions are run in their own coroutine
            is ActionExecution.Deferred -> {
                GlobalScope.launch { LaunchDeferredTask(entry).run(this) }
            }

            is ActionExecution.Default -> {}

            else -> {}
        }
        actionFlow.value = entry
    }
}

/**
 * How a dispatched action runs: Deferred ones start at once in their own coroutine.
 */
sealed class ActionExecution {
    object Default : ActionExecution()
    object Deferred : ActionExecution()
}

data class ChatAction(
    val id: UUID,
    val task: suspend () -> CompletableDeferred<Unit>,
    val type: ActionExecution
)
