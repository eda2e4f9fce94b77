/*
 * Contract for registering a ResultCallback and for disposing of the listener.
 */
package unnamed;

public interface ResultListener2 {
    void dispose();

    void setCallback(ResultCallback callback);
}
