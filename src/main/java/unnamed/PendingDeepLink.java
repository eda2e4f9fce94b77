package unnamed;

/**
 * Deep link held back for later routing; the uri must be non-null.
 */
public final class PendingDeepLink implements RouteResult {

    public final String uri;

    public PendingDeepLink(String uri) {
        ParameterChecks.checkParameter(uri, "uri");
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
        return ParameterChecks.areEqual(this.uri, pendingDeepLink.uri);
    }

    /**
     * Non-null uri, so hashing it directly cannot throw.
     */
    public int hashCode() {
        return this.uri.hashCode();
    }

    public String toString() {
        return "PendingDeepLink(uri=" + this.uri + ")";
    }
}
