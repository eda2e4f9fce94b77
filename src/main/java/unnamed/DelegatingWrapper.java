/*
 * Holds a FlowCollectorHolder as its delegate on top of DelegateBase and adds no behavior of its
 * own.
 */
package unnamed;

public final class DelegatingWrapper extends DelegateBase {
    public final FlowCollectorHolder delegate;

    public DelegatingWrapper(FlowCollectorHolder flowCollector) {
        super();
        this.delegate = flowCollector;
    }
}
