/*
 * Leaf element named "stop" with an optional offset. It has no children and its visit does
 * nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StopElement extends BaseElement implements ContainerElement {
    public Float offset;

    @Override // unnamed.ContainerElement
    public final void visit(ElementNode node) {
    }

    @Override // unnamed.ContainerElement
    public final List getChildren() {
        // Returns the shared immutable empty list, so callers cannot add children through it.
        return Collections.EMPTY_LIST;
    }

    @Override // unnamed.BaseElement
    public final String name() {
        return "stop";
    }
}
