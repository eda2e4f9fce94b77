/*
 * Abstract linked base: each instance references another AL3 and implements a(out, data).
 */
package unnamed;

public abstract class AL3 {
    public static final lr3 b = new lr3(null, 0, 0);
    public final AL3 a;

    public AL3(AL3 a) {
        this.a = a;
    }

    public abstract void a(LF out, byte[] data);
}
