/*
 * Callback interface that takes a value and DecodeOptions and returns an object.
 */
package unnamed;

public interface Handler2 {
    Object handle(Object value, DecodeOptions options);
}
