/*
 * Compose layout parent data that tags a child with the id of its constraint-layout reference, and
 * compares instances by that id plus the identity of the attached Function1.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutIdParentData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutIdData implements LayoutIdParentData {
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference node;
    public final Function1 measurePolicy;
    public final Object layoutId;

    public LayoutIdData(androidx.constraintlayout.compose.ConstrainedLayoutReference node, Function1 function1) {
        this.node = node;
        this.measurePolicy = function1;
        // layoutId is read once from node.id here, while equals and hashCode read node.id each
        // time they run.
        this.layoutId = node.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LayoutIdData)) {
            return false;
        }
        Object id = this.node.id;
        LayoutIdData layoutIdData = (LayoutIdData) obj;
        // The Function1 is compared by reference, so two instances built with equal but distinct
        // lambdas are unequal.
        return Intrinsics.areEqual(id, layoutIdData.node.id) && this.measurePolicy == layoutIdData.measurePolicy;
    }

    @Override
    public final Object getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final int hashCode() {
        // Uses the same parts as equals, so equal instances hash alike; node.id must be non-null
        // here, though equals accepts null ids.
        return this.measurePolicy.hashCode() + (this.node.id.hashCode() * 31);
    }
}
