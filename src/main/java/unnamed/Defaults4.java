/*
 * Holds one shared instance, DEFAULT, built from a fresh OptionsBuilder and handed to BaseOptions.
 */
package unnamed;

public final class Defaults4 extends BaseOptions {
    public static final Defaults4 DEFAULT;
    static {
        DEFAULT = new Defaults4(new OptionsBuilder());
    }

    public Defaults4(OptionsBuilder builder) {
        super(builder);
    }
}
