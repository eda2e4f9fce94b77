/*
 * Subclass of StringUtils that adds no members and changes no behaviour.
 */
package unnamed;

public class PlaceholderBase extends StringUtils {
}
