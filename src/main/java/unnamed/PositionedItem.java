/*
 * Plain holder of final start index, end index, count and a RandomPermutation called sizeSpec,
 * with no behaviour.
 */
package unnamed;

public final class PositionedItem {

    public final int startIndex;

    public final int endIndex;

    public final int count;

    public final RandomPermutation sizeSpec;

    public PositionedItem(int startIndex, int endIndex, int count, RandomPermutation sizeSpec) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.count = count;
        this.sizeSpec = sizeSpec;
    }
}
