/*
 * A redirection event holding one non-null URI string in a final field. Equality and the hash come
 * from that string alone, and toString prints it inside PendingDeepLink(...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PendingDeepLink implements RedirectionEvent {

    public final String uri;

    public PendingDeepLink(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingDeepLink)) {
            return false;
        }
        PendingDeepLink pendingDeepLink = (PendingDeepLink) o;
        return Intrinsics.areEqual(this.uri, pendingDeepLink.uri);
    }

    public int hashCode() {
        return this.uri.hashCode();
    }

    public String toString() {
        return "PendingDeepLink(uri=" + this.uri + ")";
    }
}
