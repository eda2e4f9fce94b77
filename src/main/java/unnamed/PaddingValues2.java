/*
 * Holds four padding values, one per edge, each a boxed Integer that may be null.
 */
package unnamed;

public final class PaddingValues2 {

    public final Integer paddingStart;
    public final Integer paddingTop;
    public final Integer paddingEnd;
    public final Integer paddingBottom;

    public PaddingValues2(Integer paddingStart, Integer paddingTop, Integer paddingEnd, Integer paddingBottom) {
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }
}
