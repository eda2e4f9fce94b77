/*
 * Marker interface that adds no members to IteratorBase.
 */
package unnamed;

public interface LiteMessageOrBuilder2 extends IteratorBase {
}
