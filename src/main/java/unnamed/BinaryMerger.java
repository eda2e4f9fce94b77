/*
 * Abstract merger whose subclasses combine two MergeOperand values in merge.
 */
package unnamed;

public abstract class BinaryMerger extends MergerBase {
   public abstract void merge(MergeOperand first, MergeOperand second);
}
