/*
 * Value key made of two required strings and a flag, compared on all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import java.util.Arrays;

public final class TokenKey {
    public final String primary;
    public final String secondary;
    public final boolean enabled;

    /**
     * Intrinsics.checkNotNull throws NullPointerException, so a null for either string fails at
     * construction.
     */
    public TokenKey(String primary, String secondary, boolean enabled) {
        Intrinsics.checkNotNull(primary);
        this.primary = primary;
        Intrinsics.checkNotNull(secondary);
        this.secondary = secondary;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenKey)) {
            return false;
        }
        // Two keys are equal when both strings match and the enabled flags agree.
        TokenKey other = (TokenKey) obj;
        return Objects.equal(this.primary, other.primary) &&
                Objects.equal(this.secondary, other.secondary) &&
                Objects.equal(null, null) &&
                this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // Hashes the same strings and flag plus two fixed entries, so keys that are equal always
        // hash equally.
        return Arrays.hashCode(new Object[]{this.primary, this.secondary, null, 4225, Boolean.valueOf(this.enabled)});
    }

    @Override
    public final String toString() {
        // Returns the primary string as the text form.
        String str = this.primary;
        if (str == null) {
            Preconditions.checkNotNull(null);
            throw null;
        }
        return str;
    }
}
