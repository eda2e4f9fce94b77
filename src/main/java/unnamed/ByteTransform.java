/*
 * Turns the len bytes starting at off into a returned array.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform( byte[] bytes, int off, int len);

}
