/*
 * Packs two Compose callbacks into one Function0, chosen by a kind tag that the secondary
 * constructors set: 0 for the ActionKind path and 1 for the String path. The fields are stored
 * untyped and cast back in invoke, so each field must hold the type its constructor recorded. A
 * mismatch fails with ClassCastException when invoke runs, not when the object is built.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

/**
 * Either launches [DelayedOpenAction] for an [ActionKind] other than [ActionKind.None],
 * or stores the selected value, clears [errorState], notifies the callback and sets the flag to false.
 */
internal class StateResetAction private constructor(
    private val kind: Int,
    private val value: Any,
    private val scope: Any,
    private val action: Any,
    private val dialogState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
) : Function0<Any?> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val actionKind = value as ActionKind
                // ActionKind.None does nothing. Any other kind runs DelayedOpenAction in a new
                // coroutine on the given scope, so invoke returns before that work finishes.
                if (actionKind != ActionKind.None) {
                    val coroutineScope = scope as CoroutineScope
                    coroutineScope.launch {
                        DelayedOpenAction(
                            actionKind,
                            action as Function0<Any?>,
                            dialogState as MutableState<DrawerState>,
                            errorState as MutableState<ActionKind>,
                        ).invokeSuspend()
                    }
                }
            }
            else -> {
                // Stores the string and clears the error before handing the string to the
                // callback, then sets the flag held in action to false last.
                dialogState.value = value
                errorState.value = null
                (scope as Function1<Any?, Unit>).invoke(value)
                (action as MutableState<Any?>).value = false
            }
        }
        // Both branches return Unit.
        return Unit
    }

    /**
     * For this constructor, scope must be a CoroutineScope and action a Function0<Any?>.
     */
    constructor(
        kind: ActionKind,
        scope: CoroutineScope,
        action: Function0<Any?>,
        dialogState: MutableState<Any?>,
        errorState: MutableState<Any?>,
    ) : this(
        kind = 0,
        value = kind,
        scope = scope,
        action = action,
        dialogState = dialogState,
        errorState = errorState,
    )

    constructor(
        launcher: String,
        scope: Function1<Any?, Unit>,
        dialogState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        action: MutableState<Any?>,
    ) : this(
        kind = 1,
        value = launcher,
        scope = scope,
        action = action,
        dialogState = dialogState,
        errorState = errorState,
    )
}
