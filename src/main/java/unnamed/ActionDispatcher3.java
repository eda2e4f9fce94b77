/*
 * Declares dispatching an action and wrapping a pending-result listener in a Runnable.
 */
package unnamed;

public interface ActionDispatcher3 extends ActionSink {
    void dispatch(DispatchAction action);

    Runnable createRunnable(PendingResultListener pendingResult);
}
