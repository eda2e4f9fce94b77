@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.internal.ObjectSerializer

class ProvidedValueSupplier(
    private val kind: Int,
) : () -> Any {

    /**
     * Only the kinds callers use (and the trivial ones) are kept; the rest named classes nobody declares.
     * Each kind number maps to a fixed default; kinds 4 and 27 throw instead, so a missing
     * provided value fails loudly.
     */
    public override fun invoke(): Any = when (kind) {
        0 -> ObjectSerializer(
            "com.mirarel.nextory.ailibrarian.chat.AiLibrarianRoute",
            AiLibrarianRoute.INSTANCE,
            arrayOf<Annotation>(),
        )
        1 -> mutableStateOf("")
        2 -> 1.0f
        4 -> throw IllegalStateException("AudioTextFormatter not provided")
        9 -> mutableStateOf(false)
        10 -> Unit
        11 -> Unit
        // Uses the processor count but never less than 3, so a two-core device still yields 3.
        12 -> (Runtime.getRuntime().availableProcessors().takeIf {
            it >= 3
        } ?: 3)
        13 -> Unit
        15 -> Handler(Looper.getMainLooper())
        16 -> 2
        18 -> mutableStateOf(false)
        19 -> Unit
        20 -> Unit
        27 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
        else -> Unit
    }
}
