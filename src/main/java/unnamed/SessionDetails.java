/*
 * Value holder for a session id; equality, hash and string form depend only on that id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String str) {
        this.sessionId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, ((SessionDetails) obj).sessionId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Unlike equals, this dereferences sessionId, so a null id throws NullPointerException
        // here.
        return this.sessionId.hashCode();
    }

    public final String toString() {
        // Renders as SessionDetails(sessionId=abc) for id abc.
        return MiscUtils.appendStringAndChar(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
