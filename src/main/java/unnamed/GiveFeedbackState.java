/*
 * Immutable value holding a feedback rating, its status and two view flags, with data-class style
 * equality, hashing, printing and copying. The masked constructor and copy use bit flags to choose
 * which values come from defaults or from an existing instance. Every path ends in the
 * four-argument constructor, which rejects a null status.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GiveFeedbackState {
    public final int rate;
    public final GiveFeedbackStatus giveFeedbackStatus;
    public final boolean isExpanded;
    public final boolean isKidsProfile;

    public GiveFeedbackState() {
        // Mask 15 sets every bit, so rate becomes 0 and the status becomes
        // GiveFeedbackStatus.Default.INSTANCE; the booleans are always false here.
        this(0, null, 15);
    }

    public GiveFeedbackState(int rate, GiveFeedbackStatus status, boolean isExpanded, boolean isKidsProfile) {
        Intrinsics.checkNotNullParameter(status, "giveFeedbackStatus");
        this.rate = rate;
        this.giveFeedbackStatus = status;
        this.isExpanded = isExpanded;
        this.isKidsProfile = isKidsProfile;
    }

    // each set bit of mask replaces the matching argument with its default
    public GiveFeedbackState(int rate, GiveFeedbackStatus status, int mask) {
        // Example: mask 1 with rate 4 and status s gives rate 0 and status s, and mask 2 keeps
        // rate 4 but uses Default. Higher bits are ignored, and both booleans end up false
        // whatever the mask.
        this((mask & 1) != 0 ? 0 : rate, (mask & 2) != 0 ? GiveFeedbackStatus.Default.INSTANCE : status, false, false);
    }

    // each set bit of flags keeps the matching value of self instead of the argument
    public static GiveFeedbackState copy(GiveFeedbackState self, int r, GiveFeedbackStatus s, boolean exp, boolean kid, int flags) {
        // Example: flags 14 takes the rate from r and the status and both booleans from self,
        // while flags 0 builds entirely from the arguments.
        int rate = r;
        if ((flags & 1) != 0) {
            rate = self.rate;
        }
        GiveFeedbackStatus status = s;
        if ((flags & 2) != 0) {
            status = self.giveFeedbackStatus;
        }
        boolean expanded = exp;
        if ((flags & 4) != 0) {
            expanded = self.isExpanded;
        }
        boolean kids = kid;
        if ((flags & 8) != 0) {
            kids = self.isKidsProfile;
        }
        // A null s reaches this check only when bit 2 is clear, and it is rejected before
        // construction.
        Intrinsics.checkNotNullParameter(status, "giveFeedbackStatus");
        return new GiveFeedbackState(rate, status, expanded, kids);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof GiveFeedbackState)) {
            return false;
        }
        GiveFeedbackState o = (GiveFeedbackState) that;
        int otherRate = o.rate;
        if (this.rate != otherRate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giveFeedbackStatus, o.giveFeedbackStatus)) {
            return false;
        }
        if (isExpanded != o.isExpanded) {
            return false;
        }
        if (isKidsProfile != o.isKidsProfile) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, and 1231 and 1237 are Java's
        // Boolean.hashCode values for true and false. Example: rate 1, a status hashing to 0, not
        // expanded and a kids profile gives ((31+0)*31+1237)*31+1231 = 69369.
        int hash = rate * 31;
        hash = hash + giveFeedbackStatus.hashCode();
        hash = hash * 31 + (isExpanded ? 1231 : 1237);
        return hash * 31 + (isKidsProfile ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "GiveFeedbackState(rate=" + rate + ", giveFeedbackStatus=" + giveFeedbackStatus + ", isExpanded=" + isExpanded + ", isKidsProfile=" + isKidsProfile + ")";
    }
}
