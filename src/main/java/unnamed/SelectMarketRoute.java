/*
 * Serializable route that carries a non-null profile name. Its equality, hash and string form all
 * depend only on that name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import androidx.compose.runtime.internal.StabilityInferred;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class SelectMarketRoute {
    public static final SerializerProviderTwo Companion = new SerializerProviderTwo();
    public final String profileName;

    public SelectMarketRoute(String profileName) {
        // A null name throws a NullPointerException here, which is why hashCode can call the
        // name's hashCode without a null check.
        Intrinsics.checkNotNullParameter(profileName, "profileName");
        this.profileName = profileName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectMarketRoute)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileName, ((SelectMarketRoute) obj).profileName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.profileName.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("SelectMarketRoute(profileName=").append(this.profileName).append(")").toString();
    }

    /**
     * Deserialization constructor. Bit 0 of seen1 marks profileName as present, so seen1 = 0
     * throws the missing-field exception. This path assigns the name without the not-null check
     * used by the public constructor.
     */
    public SelectMarketRoute(int seen1, String profileName) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, SelectMarketRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.profileName = profileName;
    }
}
