/*
 * Exposes two boolean states, enabled and visible, for callers to query.
 */
package unnamed;

public interface Toggleable {
    public boolean isEnabled();

    public boolean isVisible();
}
