/*
 * A circular doubly linked list node keyed by an Integer; a new node's prev and next point to
 * itself, forming a one-node ring.
 */
package unnamed;

import java.util.ArrayList;

public final class LruNode {
    public final Integer key;
    public ArrayList items;
    public LruNode prev;
    public LruNode next;

    public LruNode(Integer num) {
        this.key = num;
        this.prev = this;
        this.next = this;
    }
}
