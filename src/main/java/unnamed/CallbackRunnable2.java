/*
 * Wraps one handler call as a Runnable: run() passes the stored callback to the owner's handler on
 * whatever thread runs it.
 */
package unnamed;

public final class CallbackRunnable2 implements Runnable {
    public final ExecutorHolder owner;
    public final RawMessageInfo2 callback;

    public CallbackRunnable2(ExecutorHolder owner, RawMessageInfo2 callback)
    {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        this.owner.handler.handle(this.callback);
    }
}
