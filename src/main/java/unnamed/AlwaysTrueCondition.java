/*
 * A ConnectivityCheckers implementation whose availability check unconditionally reports true.
 */
package unnamed;

public final class AlwaysTrueCondition implements ConnectivityCheckers {
    @Override // unnamed.ConnectivityCheckers
    public final boolean isAvailable() {
        return true;
    }
}
