/*
 * Value holding a file name and its raw bytes, acting as one chunk of a response. Equality
 * compares bytes by content, not by array identity, and hashCode combines the same two parts so
 * that equal chunks hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class FileContents extends AbstractRequest.Response2.Chunk {
    public final String filename;
    public final byte[] contents;

    public FileContents(String str, byte[] bArr) {
        this.filename = str;
        this.contents = bArr;
    }

    @Override
    public final byte[] contents() {
        return this.contents;
    }

    @Override
    public final String filename() {
        return this.filename;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Chunk implementation can compare equal, not only another FileContents.
        if (obj instanceof AbstractRequest.Response2.Chunk) {
            AbstractRequest.Response2.Chunk other = (AbstractRequest.Response2.Chunk) obj;
            if (this.filename.equals(other.filename())) {
                if (!(other instanceof FileContents)) {
                    // For other Chunk types the bytes are read through contents(); for a
                    // FileContents the field is read directly.
                    obj = other.contents();
                } else {
                    obj = ((FileContents) other).contents;
                }
                // Two different arrays holding {1, 2} count as equal here.
                if (Arrays.equals(this.contents, (byte[]) obj)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.filename.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.contents);
    }

    @Override
    public final String toString() {
        // Each byte is printed as a number, so large contents give long strings.
        return "File{filename=" + this.filename + ", contents=" + Arrays.toString(this.contents) + "}";
    }
}
