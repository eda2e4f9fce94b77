/*
 * Immutable value pairing a chapter index with a position, compared by both fields; EMPTY is
 * chapter 0 at position 0.
 */
package unnamed;

public final class AudioBookProgress {

    public static final AudioBookProgress EMPTY = new AudioBookProgress(0, 0L);

    public final int chapter;
    public final long position;

    public AudioBookProgress(final int chapter, long position) {
        this.chapter = chapter;
        this.position = position;

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AudioBookProgress)) {
            return false;
        }

        final AudioBookProgress other = (AudioBookProgress) obj;
        if (chapter != other.chapter) {
            return false;
        }

        if (position != other.position) {
            return false;
        }

        return true;
    }

    /**
     * Multiplies chapter by 31 and adds the position folded from 64 to 32 bits by XOR of its
     * halves; chapter 2 at position 5 gives 62 + 5 = 67.
     */
    @Override
    public final int hashCode() {
        final int prime = 31;
        int result = chapter * prime;

        result = result + (int) (position ^ (position >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("AudioBookProgress(chapter=");
        builder.append(chapter);
        builder.append(", position=");
        builder.append(position);
        builder.append(")");
        return builder.toString();
    }
}
