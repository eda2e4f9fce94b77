/*
 * Declares start and stop callbacks that every subclass must implement.
 */
package unnamed;

public abstract class SessionListener {
    public abstract void onStart();

    public abstract void onStop();
}
