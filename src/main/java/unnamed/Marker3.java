package unnamed;

/**
 * Sign-up result before any request has run; SignUpState starts from DEFAULT.
 */
public final class Marker3 implements Marker4 {
    public static final Marker3 DEFAULT = new Marker3();

    private Marker3() {
    }
}
