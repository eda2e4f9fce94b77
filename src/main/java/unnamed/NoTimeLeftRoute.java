/*
 * Serializable route value holding total hours, days before refill and an offline flag, with
 * equality over all three. The three-argument constructor is for direct use. The four-argument one
 * gets a bitmask of the fields seen during deserialization; it requires the first two fields and
 * sets isOffline to false when that field is missing.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.internal.PluginExceptionsKt;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class NoTimeLeftRoute {
    public static final SerializerProviderOne Companion = new SerializerProviderOne();
    public final int totalHours;
    public final int daysBeforeRefill;
    public final boolean isOffline;

    public NoTimeLeftRoute(int i, int i2, boolean z) {
        this.totalHours = i;
        this.daysBeforeRefill = i2;
        this.isOffline = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoTimeLeftRoute)) {
            return false;
        }
        NoTimeLeftRoute noTimeLeftRoute = (NoTimeLeftRoute) obj;
        if (this.totalHours != noTimeLeftRoute.totalHours) {
            return false;
        }
        if (this.daysBeforeRefill != noTimeLeftRoute.daysBeforeRefill) {
            return false;
        }
        return this.isOffline == noTimeLeftRoute.isOffline;
    }

    @Override
    public final int hashCode() {
        // Combines with a multiplier of 31. For example, totalHours 2 and daysBeforeRefill 3 give
        // (2*31+3)*31 = 2015, plus the boolean's hash.
        return (((this.totalHours * 31) + this.daysBeforeRefill) * 31) + BooleanHasher.hash(this.isOffline);
    }

    @Override
    public final String toString() {
        return "NoTimeLeftRoute(totalHours=" + this.totalHours + ", daysBeforeRefill=" + this.daysBeforeRefill + ", isOffline=" + this.isOffline + ")";
    }

    public NoTimeLeftRoute(int seen1, int totalHours, int daysBeforeRefill, boolean isOffline) {
        // Bits 0 and 1 of seen1 mark totalHours and daysBeforeRefill, and both must be set. So
        // seen1 = 1 throws the missing-field exception, while 3 or 7 passes.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, NoTimeLeftRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.totalHours = totalHours;
        this.daysBeforeRefill = daysBeforeRefill;
        // Bit 2 marks isOffline. With seen1 = 3, the field is false even if true was passed in.
        if ((seen1 & 4) == 0) {
            this.isOffline = false;
        } else {
            this.isOffline = isOffline;
        }
    }
}
