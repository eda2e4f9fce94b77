/*
 * Stateless singleton route whose serializer is built lazily on first request and then reused.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class AiLibrarianRoute {
    public static final AiLibrarianRoute INSTANCE = new AiLibrarianRoute();
    /**
     * PUBLICATION mode lets several threads race to build the serializer, but every caller
     * receives the first value stored.
     */
    public static final Object serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ProvidedValueSupplier(0));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two instances are equal, and the hash code is fixed, so a second instance behaves
        // like INSTANCE in maps and sets.
        if (!(obj instanceof AiLibrarianRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2095703798;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "AiLibrarianRoute";
    }
}
