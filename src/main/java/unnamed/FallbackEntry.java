/*
 * An empty final subclass of CategoryMapper that adds no members of its own.
 */
package unnamed;

public final class FallbackEntry extends CategoryMapper {
}
