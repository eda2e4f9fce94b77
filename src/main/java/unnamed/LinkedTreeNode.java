/*
 * Map entry that is both a node in a height-balanced binary tree, via parent, left and right, and
 * a link in a circular doubly-linked list, via next and prev. A header node created with the
 * no-argument constructor starts the list pointing to itself, and each new node splices itself in
 * before a given node, so list order follows insertion order.
 */
package unnamed;

import java.util.Map;

public final class LinkedTreeNode<K, V> implements Map.Entry<K, V> {
    public LinkedTreeNode<K, V> parent;
    public LinkedTreeNode<K, V> left;
    public LinkedTreeNode<K, V> right;
    public LinkedTreeNode<K, V> next;
    public LinkedTreeNode<K, V> prev;

    public final K key;
    /**
     * Cached hash of the key; the header uses -1.
     */
    public final int hash;

    public V value;

    /**
     * Subtree height, 1 for a new leaf; the header leaves it at 0.
     */
    public int height;

    /** Create the header node, linked to itself. */
    public LinkedTreeNode() {
        this.key = null;
        this.hash = -1;
        this.next = this.prev = this;
    }

    /**
     * The caller must pass neighbours that are already adjacent; the last two statements link them
     * to this node, so after the call prev.next and next.prev are both this node.
     */
    public LinkedTreeNode(LinkedTreeNode<K, V> parent, K key, int hash,
                   LinkedTreeNode<K, V> next, LinkedTreeNode<K, V> prev) {
        this.parent = parent;
        this.key = key;
        this.hash = hash;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    @Override
    public boolean equals(Object o) {
        // Matches any Map.Entry with equal key and value, with nulls equal only to nulls, as the
        // Map.Entry contract requires.
        if (o instanceof Map.Entry) {
            Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
            return (key == null ? other.getKey() == null : key.equals(other.getKey()))
                    && (value == null ? other.getValue() == null : value.equals(other.getValue()));
        }
        return false;
    }

    @Override public K getKey() {
        return key;
    }

    @Override public V getValue() {
        return value;
    }

    @Override public int hashCode() {
        // XOR of key and value hashes as Map.Entry requires; a key hash of 5 with a null value
        // gives 5.
        return (key == null ? 0 : key.hashCode()) ^
                (value == null ? 0 : value.hashCode());
    }

    /**
     * Returns the previous value so map put can report what it replaced.
     */
    @Override public V setValue(V value) {
        V oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override public String toString() {
        return key + "=" + value;
    }
}
