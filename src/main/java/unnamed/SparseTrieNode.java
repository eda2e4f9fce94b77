package unnamed;

import android.util.SparseArray;

/**
 * Trie node keyed by int, with a mapper stored at the end of an inserted key path.
 */
public final class SparseTrieNode
{
    public KeyMapper value;
    public final SparseArray<SparseTrieNode> children;
    
    public SparseTrieNode(final int n) {
        this.children = new SparseArray<>(n);
    }
    
    // Walks (creating as needed) one child per key from position n up to n2 and stores the mapper at the last node.
    public final void insert(final KeyMapper keyMapper, final int n, final int n2) {
        final int keyAt = keyMapper.keyOf(n);
        final SparseArray<SparseTrieNode> children = this.children;
        SparseTrieNode sparseTrieNode;
        if (children == null) {
            sparseTrieNode = null;
        }
        else {
            sparseTrieNode = children.get(keyAt);
        }
        SparseTrieNode sparseTrieNode2 = sparseTrieNode;
        if (sparseTrieNode == null) {
            // A new child starts with capacity 1, since most paths do not branch.
            sparseTrieNode2 = new SparseTrieNode(1);
            this.children.put(keyMapper.keyOf(n), sparseTrieNode2);
        }
        // Recursion stops when n reaches n2, so the range covers keys n through n2 inclusive.
        if (n2 > n) {
            sparseTrieNode2.insert(keyMapper, n + 1, n2);
        }
        else {
            sparseTrieNode2.value = keyMapper;
        }
    }
}
