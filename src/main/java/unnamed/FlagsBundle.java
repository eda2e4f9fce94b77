/*
 * An immutable pair of booleans that serializes to a Bundle holding type code 3 and both flags.
 * equals and hashCode use both flags. The no-argument constructor gives (false, false), while the
 * boolean constructor always sets firstFlag to true and takes secondFlag from its argument.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;
import java.util.Objects;

public final class FlagsBundle extends BundleableValue {
    public static final String FIELD_FIRST;
    public static final String FIELD_SECOND;
    public final boolean firstFlag;
    public final boolean secondFlag;

    static {
        int i = BuildInfo.SDK_INT;
        // The keys are the base-36 forms of 1 and 2, which are "1" and "2".
        FIELD_FIRST = Integer.toString(1, 36);
        FIELD_SECOND = Integer.toString(2, 36);
    }

    public FlagsBundle() {
        this.firstFlag = false;
        this.secondFlag = false;
    }

    @Override
    public final boolean isFirstFlag() {
        return this.firstFlag;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Type code 3 is stored under the key defined in BundleableValue, beside the two flag
        // entries.
        bundle.putInt(BundleableValue.FIELD_TYPE, 3);
        bundle.putBoolean(FIELD_FIRST, this.firstFlag);
        bundle.putBoolean(FIELD_SECOND, this.secondFlag);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FlagsBundle)) {
            return false;
        }
        FlagsBundle flagsBundle = (FlagsBundle) obj;
        // Only the two flags are compared; since the class is final, no subclass can add state
        // that this check would miss.
        return this.secondFlag == flagsBundle.secondFlag && this.firstFlag == flagsBundle.firstFlag;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two flags that equals compares, so equal objects always give equal
        // hashes.
        return Objects.hash(Boolean.valueOf(this.firstFlag), Boolean.valueOf(this.secondFlag));
    }

    public FlagsBundle(boolean z) {
        // firstFlag is forced to true, so FlagsBundle(false) is (true, false) and is not equal to
        // FlagsBundle(), which is (false, false).
        this.firstFlag = true;
        this.secondFlag = z;
    }
}
