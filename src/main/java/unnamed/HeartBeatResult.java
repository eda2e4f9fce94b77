/*
 * Immutable pair of a user-agent string and a list of used dates, with value equality against any
 * HeartBeatResultBase. A null user agent is rejected at construction, and equals, hashCode and
 * toString are built from the same two parts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult extends HeartBeatResultBase {
    public final ArrayList usedDates;
    public final String userAgent;

    public HeartBeatResult(String str, ArrayList arrayList) {
        if (str != null) {
            this.userAgent = str;
            // The list is stored as passed in, so later changes to it are visible through
            // usedDates().
            this.usedDates = arrayList;
            return;
        }
        // A null user agent fails straight away, so userAgent is never null afterwards.
        throw new NullPointerException("Null userAgent");
    }

    @Override
    public final List usedDates() {
        return this.usedDates;
    }

    @Override
    public final String userAgent() {
        return this.userAgent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof HeartBeatResultBase) {
            HeartBeatResultBase other = (HeartBeatResultBase) obj;
            // List equality is element by element and in order, so the same dates in a different
            // order do not match.
            if (this.userAgent.equals(other.userAgent()) && this.usedDates.equals(other.usedDates())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same two parts as equals, which keeps the hash consistent with equality.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HeartBeatResult{userAgent=");
        sb.append(this.userAgent);
        sb.append(", usedDates=");
        sb.append(this.usedDates);
        sb.append("}");
        return sb.toString();
    }
}
