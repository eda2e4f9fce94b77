/*
 * Builds one line of layout items. createLine wraps the two providers in a fresh
 * PositionCalculator and makes one LineItem per slot in the line's metrics. Each LineItem gets its
 * own span size, the span stored for the line index, and the useLeading flag.
 */
package unnamed;

public final class LayoutFactory implements ItemLineFactory
{
    public final LayoutInfoProvider provider;
    public final int[] spans;
    public final GroupInfoProvider groupProvider;
    public final boolean useLeading;

    public LayoutFactory(LayoutInfoProvider layoutInfoProvider, GroupInfoProvider groupInfoProvider, boolean isHorizontal, int[] reusableIntArray2)
    {
        this.provider = layoutInfoProvider;
        this.groupProvider = groupInfoProvider;
        this.useLeading = isHorizontal;
        this.spans = reusableIntArray2;
    }

    @Override
    public final ItemList createLine(int itemIndex, LineMetrics itemMetrics, int[] spanSizes)
    {
        LayoutInfoProvider layoutProvider = this.provider;
        layoutProvider.getClass();
        GroupInfoProvider groupProvider = this.groupProvider;
        PositionCalculator positionLayout = new PositionCalculator(layoutProvider, groupProvider);
        // spans is indexed by itemIndex, so it needs an entry for every line index passed in;
        // spanSizes needs at least itemMetrics.count entries.
        int span = this.spans[itemIndex];

        EmptyItemList emptyList = ItemLists.EMPTY;
        ItemListBuilder tracks = new ItemListBuilder();
        for (int i = 0; i < itemMetrics.count; i++)
        {
            tracks.add(new LineItem(itemIndex, itemMetrics, i, groupProvider, spanSizes[i], this.useLeading, positionLayout, span));
        }
        return tracks.build();
    }
}
