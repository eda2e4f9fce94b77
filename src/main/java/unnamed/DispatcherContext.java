/*
 * Final subclass of DispatcherContextBase that only passes the scope to the base constructor.
 */
package unnamed;

public final class DispatcherContext extends DispatcherContextBase {

    public DispatcherContext(DispatcherScope scope) {
        super(scope);
    }
}
