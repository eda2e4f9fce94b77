/*
 * Entry node that is linked two ways: parent, left and right form a tree with a height per node,
 * while next and prev chain the nodes in a circle through a header node. The header has a null key
 * and points to itself, so with no other nodes the chain is just the header.
 */
package unnamed;

import java.util.Map;

public final class TreeNode implements Map.Entry {
    public TreeNode next;
    public TreeNode prev;
    public final boolean allowNullValues;
    public TreeNode parent;
    public TreeNode left;
    public TreeNode right;
    public final Object key;
    public Object value;
    public int height;

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        // Null is refused only when the node was made without null support; the previous value is
        // returned.
        if (newValue == null && !this.allowNullValues) {
            throw new NullPointerException("value == null");
        } else {
            Object oldValue = this.value;
            this.value = newValue;
            return oldValue;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry e = (Map.Entry) o;
            if (this.key == null ? e.getKey() == null : this.key.equals(e.getKey())) {
                if (this.value == null ? e.getValue() == null : this.value.equals(e.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Key hash XOR value hash, with null parts counting as 0; key 5 and value 3 give 5 XOR 3,
        // which is 6.
        return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    /** Creates the header node, linked to itself. */
    public TreeNode(boolean allowNullValues) {
        this.key = null;
        this.allowNullValues = allowNullValues;
        this.prev = this;
        this.next = this;
    }

    /**
     * Splices the new node between prev and next, so they must be adjacent in the chain; height
     * starts at 1 and children stay null.
     */
    public TreeNode(boolean allowNullValues, TreeNode parent, Object key, TreeNode next, TreeNode prev) {
        this.parent = parent;
        this.key = key;
        this.allowNullValues = allowNullValues;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }
}
