/*
 * A final subclass that adds nothing to the behaviour of WorkerHost.Adapter.
 */
package unnamed;

public final class EmptyWorkerAdapter extends WorkerHost.Adapter {
}
