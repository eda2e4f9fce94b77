package unnamed

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.internal.NavBackStackEntryImpl
import com.mirarel.nextory.models.facets.AttributeValue
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.compose.BalloonKt
import kotlinx.coroutines.debug.internal.DebugProbesImpl

class ProvidedValueSupplier(
    private val kind: Int,
) : () -> Any {

    /**
     * Each kind number maps to a fixed default; kinds 4 and 27 throw instead, so a missing
     * provided value fails loudly.
     */
    public override fun invoke(): Any = when (kind) {
        0 -> ObjectInstanceSerializer(
            "com.mirarel.nextory.ailibrarian.chat.AiLibrarianRoute",
            AiLibrarianRoute,
            arrayOf<Annotation>(),
        )
        1 -> mutableStateOf("")
        2 -> 1.0f
        3 -> EnumSerializers.simpleEnumSerializer(
            "com.mirarel.nextory.models.facets.AttributeValue.Formats",
            AttributeValue.Formats.values(),
        )
        4 -> throw IllegalStateException("AudioTextFormatter not provided")
        5 -> Balloon.h()
        6 -> Balloon.n()
        7 -> Balloon.j()
        8 -> BalloonKt.f()
        9 -> mutableStateOf(false)
        10 -> Unit
        11 -> Unit
        // Uses the processor count but never less than 3, so a two-core device still yields 3.
        12 -> (Runtime.getRuntime().availableProcessors().takeIf {
            it >= 3
        } ?: 3)
        13 -> Unit
        14 -> DebugProbesImpl.a()
        15 -> Handler(Looper.getMainLooper())
        16 -> 2
        17 -> LocalSharedCoroutineScope
        18 -> mutableStateOf(false)
        19 -> Unit
        20 -> Unit
        21 -> LocalFromToConnection
        22 -> LocalIgnorePlayerKey
        23 -> LocalBackgroundColorContext
        24 -> LocalCcLayoutHost
        25 -> LocalFallbackDefault
        26 -> FallbackInstance
        27 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
        28 -> NavBackStackEntryImpl.c()
        else -> NavBackStackEntryImpl.b()
    }
}
