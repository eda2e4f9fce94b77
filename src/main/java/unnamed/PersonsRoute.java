/*
 * Serializable route value holding a person type and a list of person ids. One constructor serves
 * deserialized input and the other direct use, and equality and hashing cover both fields.
 */
package unnamed;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import com.mirarel.nextory.models.person.PersonType;

import java.util.List;

@SerializeWith
@StabilityInferred(parameters = 0)
public final class PersonsRoute {
    public static final SerializerProvider7 Companion = new SerializerProvider7();
    /**
     * Serializers for the two fields are created lazily; PUBLICATION mode lets concurrent first
     * calls each compute a value but publishes just one.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueProvider(28)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueProvider(29))};

    public final PersonType personsType;
    public final List personIds;

    public PersonsRoute(int i, PersonType personType, List list) {
        // Bits 0 and 1 of i mark which fields were present, and both are required. For example, i
        // = 1 gives 1 & 3 = 1, so the missing-field exception path is taken.
        if (3 == (i & 3)) {
            this.personsType = personType;
            this.personIds = list;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 3, PersonsRouteSerializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throwing null then raises
            // NullPointerException.
            throw null;
        }
    }

    public PersonsRoute(PersonType personType, List list) {
        Intrinsics.checkNotNullParameter(personType, "personsType");
        Intrinsics.checkNotNullParameter(list, "personIds");
        this.personsType = personType;
        this.personIds = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonsRoute)) {
            return false;
        }
        PersonsRoute personsRoute = (PersonsRoute) obj;
        if (this.personsType != personsRoute.personsType) {
            return false;
        }
        return Intrinsics.areEqual(this.personIds, personsRoute.personIds);
    }

    @Override
    public final int hashCode() {
        return this.personIds.hashCode() + (this.personsType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PersonsRoute(personsType=" + this.personsType + ", personIds=" + this.personIds + ')';
    }
}
