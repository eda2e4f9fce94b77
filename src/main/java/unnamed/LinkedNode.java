/*
 * Circular doubly linked list node: a new node points next and prev at itself, and holds its key
 * and an item list.
 */
package unnamed;

import java.util.ArrayList;

public final class LinkedNode {
    public ArrayList items;
    public LinkedNode next = this;
    public LinkedNode prev = this;
    public final ValueHolder2 key;

    public LinkedNode(ValueHolder2 key) {
        this.key = key;
    }
}
