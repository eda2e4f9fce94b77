/*
 * Mutable pair of two strings with public fields, both null initially.
 */
package unnamed;

public class StringPair {
    public String first;
    public String second;
}
