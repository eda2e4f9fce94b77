/*
 * Walks a LinkedNodes list from its head along next links. As a list observer, it steps back to
 * the previous node when the current one is removed, so iteration can go on.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends LinkedNodes.Observer implements Iterator {
    public boolean atStart;
    public LinkedNode current;
    public final LinkedNodes list;

    public LinkedNodeIterator(LinkedNodes list) {
        this.list = list;
        this.atStart = true;
    }

    @Override // unnamed.LinkedNodes.Observer
    public final void onNodeRemoved(LinkedNode node) {
        // If the removed node was the head, prev is null and the iterator returns to its start
        // state, so next() yields the new head.
        if (node == this.current) {
            LinkedNode linkedNode = node.prev;
            this.current = linkedNode;
            this.atStart = linkedNode == null;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.atStart) {
            return this.list.head != null;
        }
        LinkedNode linkedNode = this.current;
        // False when the iterator has run past the end or the current node is the last one.
        return (linkedNode == null || linkedNode.next == null) ? false : true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;
            this.current = this.list.head;
        } else {
            LinkedNode linkedNode = this.current;
            this.current = linkedNode != null ? linkedNode.next : null;
        }
        // Past the end this returns null rather than throwing.
        return this.current;
    }
}
