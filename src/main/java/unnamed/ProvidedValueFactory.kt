/*
 * Returns a value for a fixed numeric index when invoked: a new mutableStateOf holder with a set
 * initial value, a serializer, Unit, or an error for indices that nothing provides. Each call
 * creates its own state holder, so two calls with the same index never share mutable state. The
 * file-level suppressions allow use of the internal kotlinx.serialization classes
 * ObjectSerializer, IntSerializer and ArrayListSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.ArrayListSerializer

import androidx.compose.runtime.mutableStateOf
import java.time.Duration

/**
 * The index is fixed at construction, so one factory always yields the same kind of value.
 */
class ProvidedValueFactory(val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            // 0, 3, 28 and the rest were helpers merged into unrelated classes by the shrinker (no
            // caller in the tree names them): like 2, they fail loudly until a caller provides one.
            0 -> error("theme type not provided")
            1 -> mutableStateOf(false)
            2 -> error("PageInfoFormatter not provided")
            3 -> error("value 3 not provided")
            // Builds a polymorphic serializer for the sealed result with two subclasses.
            // LoginSuccess goes through ProfileCreatedSerializer and the object case goes through
            // an ObjectSerializer, and the subclass and serializer arrays must stay in the same
            // order.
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

            // The same object serializer as the second subclass entry of index 4, built on its
            // own.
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
            24 -> Unit
            25 -> mutableStateOf(false)
            26 -> mutableStateOf(Duration.ofMinutes(45))
            27 -> ArrayListSerializer(IntSerializer)
            28 -> error("value 28 not provided")
            else -> error("value $index not provided")
        }
    }
}
