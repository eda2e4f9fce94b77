package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import coil3.compose.AsyncImagePainter
import coil3.request.NullRequestDataException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Single-argument callback that runs one of several small actions, chosen by [kind]. */
class MultiCaseCallback(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds the text-field case (kind 2); note the argument order is rearranged so second holds
     * the state and third the callback.
     */
    constructor(maxLength: Int?, onValueChange: (String) -> Unit, textFieldValue: MutableState<TextFieldValue>) :
        this(maxLength, textFieldValue, onValueChange, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Each kind expects different types in first, second, third and input; a mismatch fails
        // with ClassCastException at call time.
        return when (kind) {
            0 -> {
                val scope = input as DisposableEffectScope
                val owner = first as LifecycleOwner
                val flow = second as Flow<Any?>
                val onEach = third as (Any?) -> Unit
                // The collection job is tied to the owner's lifecycle scope and also cancelled
                // when the effect is disposed, whichever comes first.
                val job = owner.lifecycle.coroutineScope.launch {
                    flow.flowWithLifecycle(owner.lifecycle).collect { onEach(it) }
                }
                scope.onDispose { job.cancel() }
            }
            // Kind 1 was navigation-fragment's FragmentNavigator view-lifecycle observer lambda (it
            // reads the navigator's private state); the served library holds it, nothing here builds it.
            // A null maxLength means no limit; rejected input leaves both the state and the
            // callback untouched.
            2 -> {
                val textFieldValue = input as TextFieldValue
                val maxLength = first as Int?
                // Values longer than the limit are ignored
                if (maxLength == null || textFieldValue.text.length <= maxLength) {
                    (second as MutableState<TextFieldValue>).value = textFieldValue
                    (third as (String) -> Unit).invoke(textFieldValue.text)
                }
                Unit
            }
            3 -> {
                // LifecycleEventEffect's body: run the latest callback on each matching event.
                val scope = input as DisposableEffectScope
                val owner = first as LifecycleOwner
                val observer = LifecycleEventObserver { _, event ->
                    if (event == second as Lifecycle.Event) ((third as State<*>).value as () -> Unit).invoke()
                }
                owner.lifecycle.addObserver(observer)
                scope.onDispose { owner.lifecycle.removeObserver(observer) }
            }
            else -> {
                // Loading and error states get their painter replaced; any other state is returned
                // as is.
                var state = input as AsyncImagePainter.State
                if (state is AsyncImagePainter.State.Loading) {
                    state = AsyncImagePainter.State.Loading(first as Painter?)
                } else if (state is AsyncImagePainter.State.Error) {
                    val result = state.result
                    // Missing request data uses the second painter, any other failure the third.
                    state = if (result.throwable is NullRequestDataException) {
                        AsyncImagePainter.State.Error(second as Painter?, result)
                    } else {
                        AsyncImagePainter.State.Error(third as Painter?, result)
                    }
                }
                state
            }
        }
    }
}
