package unnamed;

import okio.ByteString;

/** Options of DownloadMapper.buildOptionsTrie: the byte strings and the trie that selects among them (okio Options' layout). */
public final class ByteStringOptions {
    public final ByteString[] byteStrings;
    public final int[] trie;

    public ByteStringOptions(ByteString[] byteStrings, int[] trie) {
        this.byteStrings = byteStrings;
        this.trie = trie;
    }
}
