/*
 * Mutable holder with no behavior, grouping two anchor keys, an owner, bounds and a tag.
 */
package unnamed;

public class ConstraintRefs {
   public StringPairKey startAnchor;
   public StringPairKey endAnchor;
   public TextKey owner;
   public ActionModel bounds;
   public String tag;
}
