/*
 * A TransitionCallback whose cancel, start and stop callbacks all do nothing.
 */
package unnamed;

public class NoOpListener implements TransitionCallback {
    @Override
    public void onCancel() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
