/*
 * Two-method callback: one method receives a single Object, the other takes no arguments.
 */
package unnamed;

public interface NotifyCallback {
    void notifyListener(Object obj);

    void onNotifyListenerFailed();
}
