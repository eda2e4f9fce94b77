/*
 * Iterable over a node's children; each iterator() call starts a new ChildIterator, so every pass
 * begins again from the same node.
 */
package unnamed;

import java.util.Iterator;

public final class ChildrenIterable extends NodeSequence {
    public final TreeNode node;

    public ChildrenIterable(TreeNode treeNode) {
        super(treeNode, 0);
        this.node = treeNode;
    }

    @Override
    public final Iterator iterator() {
        return new ChildIterator(this.node);
    }
}
