@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.IntSerializer

import androidx.compose.runtime.mutableStateOf
import androidx.room.TriggerBasedInvalidationTracker
import java.time.Duration
import kotlinx.coroutines.channels.ProduceKt

/**
 * Each instance produces one default value chosen by index; any index above 28 falls through to
 * the final branch.
 */
class ProvidedValueFactory(val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> AppTheme.themeType
            1 -> mutableStateOf(false)
            // Index 2 has no default and throws immediately, so the value must be supplied
            // explicitly wherever it is read.
            2 -> error("PageInfoFormatter not provided")
            3 -> ProduceKt.a()
            // Polymorphic serializer for ProfileCreatedResult over two subclasses; the subclass
            // and serializer arrays are matched by position, so their order must stay aligned.
            4 -> SealedClassSerializer(
                "com.mirarel.nextory.profile.create.navigation.ProfileCreatedResult",
                LazyHolder::class,
                arrayOf(
                    LoginSuccess::class,
                    ProfileCreatedAndSelected::class
                ),
                arrayOf(
                    ProfileCreatedSerializer.INSTANCE as KSerializer<LoginSuccess>,
                    ObjectSerializer(
                        "com.mirarel.nextory.profile.create.navigation.ProfileCreatedResult.ProfileCreatedAndSelected",
                        ProfileCreatedAndSelected,
                        emptyArray<Annotation>()
                    )
                ),
                emptyArray<Annotation>()
            )

            5 -> ObjectSerializer(
                "com.mirarel.nextory.profile.create.navigation.ProfileCreatedResult.ProfileCreatedAndSelected",
                ProfileCreatedAndSelected,
                emptyArray<Annotation>()
            )

            6 -> mutableStateOf(false)
            7 -> mutableStateOf(false)
            8 -> mutableStateOf(null)
            9 -> mutableStateOf("")
            10 -> mutableStateOf("")
            11 -> mutableStateOf("")
            12 -> mutableStateOf("")
            13 -> mutableStateOf(null)
            14 -> mutableStateOf(null)
            15 -> mutableStateOf(null)
            16 -> mutableStateOf(false)
            17 -> mutableStateOf("")
            18 -> mutableStateOf("")
            19 -> mutableStateOf(true)
            20 -> mutableStateOf(null)
            21 -> mutableStateOf(null)
            22 -> mutableStateOf(null)
            23 -> mutableStateOf(false)
            24 -> {
                ListHolder.items
                Unit
            }
            25 -> mutableStateOf(false)
            // Starts at 45 minutes.
            26 -> mutableStateOf(Duration.ofMinutes(45))
            27 -> SerializerWrapper(IntSerializer)
            28 -> TriggerBasedInvalidationTracker.e()
            else -> TriggerBasedInvalidationTracker.b()
        }
    }
}
