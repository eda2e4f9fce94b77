/*
 * Immutable color held as one packed 32-bit ARGB int; BLACK is opaque black (0xFF000000) and
 * TRANSPARENT is all zero bits.
 */
package unnamed;

public final class ArgbColor extends dc3 {
    public static final ArgbColor BLACK = new ArgbColor(-16777216);
    public static final ArgbColor TRANSPARENT = new ArgbColor(0);

    public final int argb;

    public ArgbColor(int i) {
        this.argb = i;
    }

    @Override
    public final String toString() {
        // Prints eight zero-padded lowercase hex digits after '#', so BLACK prints as #ff000000.
        return String.format("#%08x", Integer.valueOf(this.argb));
    }
}
