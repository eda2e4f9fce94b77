/*
 * Declares an empty class that can be instantiated and has no members of its own.
 */
package unnamed;

public class EmptyHolder5 {
}
