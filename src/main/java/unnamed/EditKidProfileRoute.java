/*
 * Serializable navigation route identified by a profile id; two routes are equal exactly when
 * their ids match.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@KotlinSerializable
@StabilityInferred(parameters = 1)
public final class EditKidProfileRoute {
    public final long profileId;

    public static final LegacySerializerHolder Companion = new LegacySerializerHolder();

    /**
     * Deserialization constructor: bit 0 of i marks profileId as present, and a missing field is
     * reported with the serializer's descriptor.
     */
    public EditKidProfileRoute(int i, long j) {
        if (1 != (i & 1)) {
            PlatformHelpers.throwMissingFields(EditProfileRouteSerializer.INSTANCE.getDescriptor(), i, 1);
            throw null;
        }
        this.profileId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditKidProfileRoute)) {
            return false;
        }
        return this.profileId == ((EditKidProfileRoute) obj).profileId;
    }

    @Override
    public final int hashCode() {
        // The hash is derived only from profileId, consistent with equals.
        return LongHasher.longHash(this.profileId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditKidProfileRoute(profileId=");
        return MiscUtils.appendLongAndString(this.profileId, ")", sb);
    }

    /**
     * Direct constructor for app code, with no presence mask.
     */
    public EditKidProfileRoute(long j) {
        this.profileId = j;
    }
}
