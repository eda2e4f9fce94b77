/*
 * Immutable start position and length, stored without checks, so negative values are kept exactly
 * as given.
 */
package unnamed;

/**
 * 文本范围 - 表示一段文本的位置和长度
 */
public final class TextRange {

    /**
     * 起始位置
     */
    public final int position;

    /**
     * 长度
     */
    public final int length;

    /**
     * 空范围 (position=0, length=0)
     */
    public static final TextRange EMPTY = new TextRange(0, 0);

    public TextRange(int position, int length) {
        this.position = position;
        this.length = length;
    }

    @Override
    public final String toString() {
        // For position 3 and length 5 this gives "TextRange[position = 3, length = 5]".
        return new StringBuilder().append(TextRange.class.getSimpleName()).append("[position = ").append(position)
                .append(", length = ").append(length).append("]").toString();
    }
}
