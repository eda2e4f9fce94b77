/*
 * Fail-fast iterator base over a LinkedEntryList's chain, walking from the header through prev
 * links until it returns to the header. nextNode compares the list's modCount with the count
 * recorded at creation. remove deletes the last returned node and takes the new count.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LinkedEntryIterator implements Iterator {
    final LinkedEntryList entryList;
    TreeNode next;
    TreeNode lastReturned;
    int expectedModCount;

    public LinkedEntryIterator(LinkedEntryList linkedEntryList) {
        this.entryList = linkedEntryList;
        // The walk starts at header.prev and follows prev; if header.prev is the header itself,
        // hasNext is false at once.
        this.next = linkedEntryList.header.prev;
        this.lastReturned = null;
        this.expectedModCount = linkedEntryList.modCount;
    }

    @Override
    public final boolean hasNext() {
        return this.next != this.entryList.header;
    }

    public final TreeNode nextNode() {
        TreeNode entryNode = this.next;
        LinkedEntryList linkedEntryList = this.entryList;
        if (entryNode == linkedEntryList.header) {
            throw new NoSuchElementException();
        }
        // Any change to the list made other than through this iterator's remove makes the counts
        // differ and stops the iteration.
        if (linkedEntryList.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        this.next = entryNode.prev;
        this.lastReturned = entryNode;
        return entryNode;
    }

    @Override
    public final void remove() {
        TreeNode lastReturned = this.lastReturned;
        // remove is valid once per nextNode call; a second call, or a call before any nextNode,
        // throws.
        if (lastReturned == null) {
            throw new IllegalStateException();
        }
        this.entryList.removeNode(lastReturned, true);
        this.lastReturned = null;
        // Taking the new modCount keeps this iterator's own removal from tripping the check in
        // nextNode.
        this.expectedModCount = this.entryList.modCount;
    }
}
