/*
 * Abstract base that joins three callback interfaces and adds no members.
 */
package unnamed;

public abstract class MarkerBase implements ActionReceiver, HostCallback, LifecycleCallback {}
