/*
 * Holds one NameResolverWrapper, set at construction and never replaced.
 */
package unnamed;

public final class ScreenStateHolder {
    public final NameResolverWrapper state;

    public ScreenStateHolder(NameResolverWrapper state) {
        this.state = state;
    }
}
