/*
 * Turns a slot scope into a transform result through one method.
 */
package unnamed;

public interface Transformer {
    TransformResult transform(SlotScope slotScope);
}
