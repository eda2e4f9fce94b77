/*
 * Single-method interface that turns a key and a default string into a result string.
 */
package unnamed;

public interface StringResolver {
    String resolve(String key, String defaultValue);
}
