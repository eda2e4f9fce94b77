/*
 * Immutable, serializable value that pairs a ProfileFilter with a boolean flag, and compares,
 * hashes and prints both. The two-argument constructor is for direct use and rejects a null
 * filter. The three-argument constructor takes a presence mask from deserialization and checks it
 * before assigning anything. A companion object and a child-serializer array go with the class;
 * only the first slot of that array holds a lazily created serializer, and the second is null.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import androidx.compose.runtime.internal.StabilityInferred;

import com.mirarel.nextory.models.profile.ProfileFilter;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class CreateProfileRoute {
    public static final CreateProfileRouteCompanion Companion = new CreateProfileRouteCompanion();
    /**
     * PUBLICATION mode lets threads that race on first access each run the provider, but they all
     * then see one published value.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProvider(13)), null};
    public final ProfileFilter profileFilter;
    public final boolean selectProfileWhenCreated;

    // Used by deserialization; the mask must report both properties as present.
    public CreateProfileRoute(int i, ProfileFilter profileFilter, boolean selectProfileWhenCreated) {
        // Bit 1 marks profileFilter and bit 2 marks selectProfileWhenCreated. For example, i = 1
        // gives 1 & 3 = 1, which is not 3, so the missing-field error names the absent property.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, CreateProfileRouteSerializer.INSTANCE.getDescriptor());
            // Execution never reaches this throw, because the call above throws first; it only
            // ends the error path so that the fields are not assigned.
            throw null;
        }
        this.profileFilter = profileFilter;
        this.selectProfileWhenCreated = selectProfileWhenCreated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateProfileRoute)) {
            return false;
        }
        CreateProfileRoute createProfileRoute = (CreateProfileRoute) other;
        // The filters are compared by identity, not with equals().
        if (this.profileFilter != createProfileRoute.profileFilter) {
            return false;
        }
        return this.selectProfileWhenCreated == createProfileRoute.selectProfileWhenCreated;
    }

    @Override
    public final int hashCode() {
        // The flag's hash is added to 31 times the filter's hash, so both properties that equals
        // checks feed the result.
        return BooleanHasher.hash(this.selectProfileWhenCreated) + (this.profileFilter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CreateProfileRoute(profileFilter=" + this.profileFilter + ", selectProfileWhenCreated=" + this.selectProfileWhenCreated + ")";
    }

    public CreateProfileRoute(ProfileFilter profileFilter, boolean selectProfileWhenCreated) {
        Intrinsics.checkNotNullParameter(profileFilter, "profileFilter");
        this.profileFilter = profileFilter;
        this.selectProfileWhenCreated = selectProfileWhenCreated;
    }
}
