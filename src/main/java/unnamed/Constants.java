/*
 * Exposes a zero constant and creates one Sentinel2(0) when the class is initialized.
 */
package unnamed;

public abstract class Constants {
    public static final int ZERO = 0;

    static {
        new Sentinel2(0);
    }
}
