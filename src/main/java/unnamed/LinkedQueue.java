/*
 * An intrusive doubly linked queue of MapNode elements, threaded through a SyncHead sentinel that
 * links to itself when the queue is empty. add appends a node just before the sentinel. poll,
 * remove and clear unlink nodes and point both links of each at EmptyListNode.EMPTY, which
 * contains then reads to tell whether a node is queued. Every element must be a MapNode, or the
 * casts throw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class LinkedQueue implements TaskQueue {
    /**
     * An empty queue is one whose first and last both point back at this sentinel.
     */
    public final SyncHead sentinel;

    public LinkedQueue() {
        super();
        SyncHead head = new SyncHead(1);
        head.first = head;
        head.last = head;
        this.sentinel = head;
    }

    @Override
    public final void add(Object element) {
        MapNode node = (MapNode)element;
        Intrinsics.checkNotNullParameter(node, "value");
        // Before appending, the node's current links go through NodeOps.relink, the same step poll
        // and remove use to detach a node.
        NodeOps.relink(node.getSibling(), node.getLeft());
        SyncHead head = this.sentinel;
        MapNode tail = head.last;
        tail.setSibling(node);
        node.setParent(tail);
        node.setSibling(head);
        head.setParent(node);
    }

    @Override
    public final void clear() {
        SyncHead head = this.sentinel;
        MapNode next;
        // The next link is read before the node's links are reset; otherwise the walk would lose
        // its place.
        for(MapNode node = head.first; node != head; node = next) {
            next = node.getLeft();
            MapNode empty = EmptyListNode.EMPTY;
            node.setSibling(empty);
            node.setParent(empty);
        }
        // Pointing the sentinel at itself is what empties the queue; the nodes were only detached
        // above.
        head.first = head;
        head.last = head;
    }

    @Override
    public final boolean contains(Object element) {
        return ((MapNode)element).getLeft() != EmptyListNode.EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return LazyCollection.createIterator(new QueueIterator(this, null));
    }

    @Override
    public final Object peek() {
        SyncHead head = this.sentinel;
        MapNode node = head.first;
        // Returns null on an empty queue and leaves the head in place.
        return node == head ? null : node;
    }

    @Override
    public final Object poll() {
        SyncHead head = this.sentinel;
        MapNode node = head.first;
        if(node == head) {
            return null;
        }
        Intrinsics.checkNotNullParameter(node, "element");
        NodeOps.relink(node.getSibling(), node.getLeft());
        MapNode empty = EmptyListNode.EMPTY;
        node.setSibling(empty);
        node.setParent(empty);
        return node;
    }

    @Override
    public final boolean remove(Object element) {
        MapNode node = (MapNode)element;
        MapNode sibling = node.getSibling();
        MapNode left = node.getLeft();
        NodeOps.relink(sibling, left);
        MapNode empty = EmptyListNode.EMPTY;
        node.setSibling(empty);
        node.setParent(empty);
        // Returns false when the node's link was already EMPTY, meaning it was not queued, yet the
        // relink and reset still run.
        return left != empty;
    }
}
