/*
 * Iterates in order over the leaves of a binary rope tree, keeping a stack of nodes whose right
 * subtree has not yet been visited. The constructor walks down the left side from the root to find
 * the first leaf. Each next call returns the pending leaf and moves on to the following one,
 * skipping any later leaf whose byte array is empty.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

public final class RopeIterator implements Iterator {
    /**
     * The stack holds the ancestors of nextLeaf that were entered through their left branch, with
     * the nearest on top.
     */
    public final Stack nodeStack = new Stack();
    public RopeLeaf nextLeaf;

    public RopeIterator(RopeSegment segment) {
        while (segment instanceof RopeNode) {
            RopeNode ropeNode = (RopeNode) segment;
            this.nodeStack.push(ropeNode);
            segment = ropeNode.left;
        }
        // The first leaf is kept even if its byte array is empty; only leaves found by next are
        // skipped when empty.
        this.nextLeaf = (RopeLeaf) segment;
    }

    @Override
    public final RopeLeaf next() {
        RopeLeaf ropeLeaf = this.nextLeaf;
        if (ropeLeaf != null) {
            RopeLeaf ropeLeaf2 = null;
            do {
                Stack stack = this.nodeStack;
                // An empty stack means no right subtree is left to visit. ropeLeaf2 stays null, so
                // nextLeaf becomes null and hasNext turns false.
                if (stack.isEmpty()) {
                    break;
                }
                // This visits the right subtree of the nearest pending node, walking down its left
                // side and pushing each node it passes.
                RopeSegment segment = ((RopeNode) stack.pop()).right;
                while (segment instanceof RopeNode) {
                    RopeNode ropeNode = (RopeNode) segment;
                    stack.push(ropeNode);
                    segment = ropeNode.left;
                }
                // An empty leaf makes the loop pop the next ancestor. For example, leaves A, an
                // empty leaf, then B come out as A followed by B.
                ropeLeaf2 = (RopeLeaf) segment;
            } while (ropeLeaf2.bytes.length == 0);
            this.nextLeaf = ropeLeaf2;
            return ropeLeaf;
        }
        // Calling next after the last leaf throws NoSuchElementException.
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        if (this.nextLeaf != null) {
            return true;
        }
        return false;
    }

    @Override
    public final void remove() {
        // Removal is not supported.
        throw new UnsupportedOperationException();
    }
}
