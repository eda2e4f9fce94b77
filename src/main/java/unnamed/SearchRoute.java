/*
 * Singleton route marked for serialization. serializer() returns the value of a holder created
 * lazily in PUBLICATION mode from SerializerProvider(3).
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
@KotlinSerializable
public final class SearchRoute {
    public static final SearchRoute INSTANCE = new SearchRoute();
    public static final Object serializerLazy = LazyFactory.create(LazyMode.PUBLICATION, new SerializerProvider(3));

    public final Uy1 serializer() {
        return (Uy1) ((LazyValue) serializerLazy).getValue();
    }
}
