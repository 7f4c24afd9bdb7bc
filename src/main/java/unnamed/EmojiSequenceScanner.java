/*
 * Holds the state for matching code-point sequences against a trie: a state value, the current
 * node, a length and the previous code point. reset returns to the root node.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiSequenceScanner {
    public int length;
    public final IntTrieNode rootCursor;
    public int state = 1;
    public IntTrieNode current;
    public int previousCodePoint;
    public IntTrieNode root;

    public EmojiSequenceScanner(IntTrieNode rootNode) {
        this.rootCursor = rootNode;
        this.current = rootNode;
    }

    public final void reset() {
        this.state = 1;
        this.current = this.rootCursor;
        this.length = 0;
    }

    /**
     * Reads field slot 6 of the current node's metadata table. If that slot is absent (offset 0)
     * or its byte is 0, the result is whether the previous code point was 65039; otherwise it is
     * true.
     */
    public final boolean hasEmojiPresentation() {
        MetadataTable table = this.current.leaf.getTable();
        int offset = table.offset(6);
        return (offset == 0 || ((ByteBuffer) table.buffer).get(offset + table.position) == 0) ? this.previousCodePoint == 65039 : true;
    }
}
