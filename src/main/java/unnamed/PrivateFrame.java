/*
 * Holds a frame labelled PRIV in its superclass, made of an owner string and a byte payload.
 * Equality requires the exact same class, an equal owner (both null counts as equal) and the same
 * byte contents. hashCode follows the same fields.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;
import java.util.Objects;

public final class PrivateFrame extends LabeledTrack {
    public final String owner;
    public final byte[] data;

    public PrivateFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PrivateFrame.class != obj.getClass()) {
            return false;
        }
        PrivateFrame privateFrame = (PrivateFrame) obj;
        return Objects.equals(this.owner, privateFrame.owner) && Arrays.equals(this.data, privateFrame.data);
    }

    @Override
    public final int hashCode() {
        String str = this.owner;
        // 527 is 17 × 31. A null owner contributes 0, so the result is (527 + ownerHash) × 31 plus
        // the hash of the array contents.
        return Arrays.hashCode(this.data) + ((527 + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Shows only the label and owner. The payload bytes are left out.
        return this.label + ": owner=" + this.owner;
    }
}
