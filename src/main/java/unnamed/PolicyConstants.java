/*
 * Four shared EscapingWriter instances, built once at class load, covering each pairing of first
 * argument, null or ReaderApi24.ROOT, with the boolean false or true.
 */
package unnamed;

public abstract class PolicyConstants {
    public static final EscapingWriter defaultPolicy = new EscapingWriter(null, false);
    public static final EscapingWriter strictPolicy = new EscapingWriter(null, true);
    public static final EscapingWriter rootPolicy;
    public static final EscapingWriter strictRootPolicy;

    static {
        ReaderApi24 root;
        rootPolicy = new EscapingWriter(root = ReaderApi24.ROOT, false);
        strictRootPolicy = new EscapingWriter(root, true);
    }
}
