/*
 * Immutable width, height and name triple.
 */
package unnamed;

public final class Dimensions {
    public final int width;
    public final int height;
    public final String name;

    /**
     * Takes num as the height and size as the width; reserved and modTime are not stored.
     */
    public Dimensions(String name, int num, int size, int reserved, long modTime) {
        this.name = name;
        this.height = num;
        this.width = size;
    }

    public Dimensions(int width, int height, String name) {
        this.width = width;
        this.height = height;
        this.name = name;
    }
}
