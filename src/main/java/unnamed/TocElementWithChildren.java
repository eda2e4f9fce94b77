/*
 * Holds one table-of-contents element and two child lists, and builds equality, hashing and text
 * from all three fields. equals compares each field through areEqual, and toString lists them in
 * declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class TocElementWithChildren {
    public final TocElement tocElement;
    public final List children;
    public final List childrenWithChildren;

    public TocElementWithChildren(TocElement tocElement, List children, List childrenWithChildren) {
        this.tocElement = tocElement;
        this.children = children;
        this.childrenWithChildren = childrenWithChildren;
    }

    public final List getChildrenWithChildren() {
        return this.childrenWithChildren;
    }

    public final TocElement getTocElement() {
        return this.tocElement;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TocElementWithChildren(tocElement=");
        builder.append(this.tocElement);
        builder.append(", children=");
        builder.append(this.children);
        builder.append(", childrenWithChildren=");
        // The last list and the closing parenthesis are appended by a helper, which returns the
        // finished string.
        return BooleanHasher.appendListAndClose(")", this.childrenWithChildren, builder);
    }

    @Override
    public final int hashCode() {
        // Equal objects hash alike because both methods use the same three fields; a null
        // tocElement or childrenWithChildren throws NullPointerException here, although equals
        // accepts nulls.
        return this.childrenWithChildren.hashCode() + CommonUtils2.combineHash(this.tocElement.hashCode() * 31, 31, this.children);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TocElementWithChildren)) {
            return false;
        }
        TocElementWithChildren tocElementWithChildren = (TocElementWithChildren) other;
        if (!Intrinsics.areEqual(this.tocElement, tocElementWithChildren.tocElement) || !Intrinsics.areEqual(this.children, tocElementWithChildren.children) || !Intrinsics.areEqual(this.childrenWithChildren, tocElementWithChildren.childrenWithChildren)) {
            return false;
        }
        return true;
    }
}
