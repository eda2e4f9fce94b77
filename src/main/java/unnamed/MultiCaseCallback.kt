package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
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
            1 -> {
                val lifecycleOwner = input as LifecycleOwner
                FragmentNavigator.e(
                    first as FragmentNavigator,
                    second as Fragment,
                    third as NavBackStackEntry,
                    lifecycleOwner,
                )
            }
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
                val scope = input as DisposableEffectScope
                LifecycleEffectKt.c(first as LifecycleOwner, second as Lifecycle.Event, third as State<*>, scope)
            }
            else -> {
                // Loading and error states get their painter replaced; any other state is returned
                // as is.
                var state = input as ImageState
                if (state is ImageLoadingState) {
                    state = ImageLoadingState(first as ImagePainter)
                } else if (state is ImageErrorState) {
                    val result = state.result
                    // Missing request data uses the second painter, any other failure the third.
                    state = if (result.throwable is NullRequestDataException) {
                        ImageErrorState(second as ImagePainter, result)
                    } else {
                        ImageErrorState(third as ImagePainter, result)
                    }
                }
                state
            }
        }
    }
}
