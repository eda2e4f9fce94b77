/*
 * Holds a listener and a helper, with empty lifecycle hooks for subclasses.
 */
package unnamed;

public class ProbeHolder {
    public ProbeListener listener;
    public final ProbeHelper helper = new ProbeHelper(this, 0);

    public void onStart() {
    }

    public void onStop() {
    }

    public void onRelease() {
    }
}
