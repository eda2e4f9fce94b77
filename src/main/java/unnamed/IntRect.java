/*
 * Mutable integer rectangle whose size is derived from its edges.
 */
package unnamed;

public class IntRect {
    public int bottom;
    public int left;
    public int right;
    public int top;

    public IntRect() {
    }

    public final int width() {
        // Negative when right is less than left, for example left 10 and right 4 give -6.
        return this.right - this.left;
    }

    public final int height() {
        return this.bottom - this.top;
    }

    public IntRect(int i) {
    }
}
