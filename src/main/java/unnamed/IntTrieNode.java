/*
 * Int-keyed trie node: each level maps an IndexedKey's value at one index to a child node created
 * on demand.
 */
package unnamed;

import android.util.SparseArray;

public final class IntTrieNode {
    public IndexedKey leaf;
    public final SparseArray children;

    public IntTrieNode(int capacity) {
        children = new SparseArray(capacity);
    }

    // Descends one level per index and stores the item at the node of maxIndex.
    public final void insertPath(IndexedKey item, int currentIndex, int maxIndex) {
        int value = item.valueAt(currentIndex);
        SparseArray map = children;
        IntTrieNode child = map == null ? null : (IntTrieNode) map.get(value);
        if (child == null) {
            child = new IntTrieNode(1);
            map.put(item.valueAt(currentIndex), child);
        }

        // Example: from index 0 to maxIndex 2, three nodes are walked or made, and the third's
        // leaf becomes item, replacing any earlier leaf.
        if (maxIndex > currentIndex) {
            child.insertPath(item, currentIndex + 1, maxIndex);
        } else {
            child.leaf = item;
        }
    }
}
