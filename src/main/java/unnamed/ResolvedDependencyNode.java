/*
 * Dimension node of a layout run whose anchor type follows the run's orientation. resolve takes
 * effect once and then notifies every dependent.
 */
package unnamed;

import java.util.Iterator;

public class ResolvedDependencyNode extends DimensionRun {
    public int offset;

    public ResolvedDependencyNode(final LayoutRun run) {
        super(run);
        // Any run that is not a HorizontalLayoutRun is treated as vertical.
        if (run instanceof HorizontalLayoutRun) {
            this.type = AnchorType.HORIZONTAL_DIMENSION;
        }
        else {
            this.type = AnchorType.VERTICAL_DIMENSION;
        }
    }

    @Override
    public final void resolve(final int value) {
        // The guard makes later calls no-ops, so the first value wins and dependents are notified
        // only once.
        if (!this.resolved) {
            this.resolved = true;
            this.value = value;
            final Iterator iterator = this.dependents.iterator();
            while (iterator.hasNext()) {
                final DependencyTarget dependency = (DependencyTarget)iterator.next();
                // Each dependent is passed itself as the update argument.
                dependency.update(dependency);
            }
        }
    }
}
