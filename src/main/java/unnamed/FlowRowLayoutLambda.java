/*
 * Three composable lambdas merged into one Function2, with classId choosing the body. Bodies 0 and
 * 1 call WindowSizeLayout and ListContent again with the captured arguments and the supplied
 * Composer. Body 2 is a subcompose measure policy: it measures the main and showMore slots and
 * packs the main items into at most maxLines rows. It then trims the last row so the show-more
 * content fits, reports the hidden count through the callback in target, and hands placement to
 * FlowRowPlacement. Each constructor fills the shared fields with a different meaning.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowRowLayoutLambda implements Function2 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int classId;
    /**
     * Holds the WindowSizeClass for body 0, the item list for body 1 and the main slot composable
     * for body 2. moreContent, target and the int fields are reused per body in the same way.
     */
    public final Object content;
    public final int rowSpacing;
    public final int maxLines;
    public final Object moreContent;
    public final Object target;
    public final int itemSpacing;

    /**
     * Builds body 0; the last argument holds the changed flags and is kept in itemSpacing.
     */
    public FlowRowLayoutLambda(WindowSizeClass windowSizeClass, int rowSpacing, int maxLines, ContentSlot slot, Modifier modifier, int changed) {
        this.classId = 0;
        this.content = windowSizeClass;
        this.rowSpacing = rowSpacing;
        this.maxLines = maxLines;
        this.moreContent = slot;
        this.target = modifier;
        this.itemSpacing = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // Sets bit 0 of the captured changed flags before updateChangedFlags, as Compose
                // does when a composable is called again from its restart lambda.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.itemSpacing | 1);
                WindowSizeLayoutKt.WindowSizeLayout((WindowSizeClass) this.content, this.rowSpacing, this.maxLines, (ContentSlot) this.moreContent, (Modifier) this.target, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // In body 1, maxLines carries the changed flags and itemSpacing the defaults mask,
                // matching the third constructor.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 1);
                ListContentKt.ListContent((List) this.content, this.rowSpacing, (Modifier) this.target, (Float) this.moreContent, composer, updateChangedFlags, this.itemSpacing);
                return Unit.INSTANCE;
            }
            default: {
                SubcomposeMeasureScope scope = (SubcomposeMeasureScope) obj;
                Constraints constraints = (Constraints) obj2;
                List<Measurable> mainMeasurables = scope.subcompose("main", (ComposableLambda) this.content);
                ArrayList<Placeable> placeables = new ArrayList<>(LoggerProvider.collectionSizeOrDefault(mainMeasurables, 10));
                for (Measurable measurable : mainMeasurables) {
                    // Every child is measured against the full incoming constraints, not against
                    // the width left in its row.
                    placeables.add(ComposeJvm.measure_BRTryo0(measurable, constraints.unbox_impl()));
                }
                List<Measurable> showMoreMeasurables = scope.subcompose("showMore", (ComposableLambda) this.moreContent);
                ArrayList<Placeable> showMorePlaceables = new ArrayList<>(LoggerProvider.collectionSizeOrDefault(showMoreMeasurables, 10));
                for (Measurable measurable : showMoreMeasurables) {
                    showMorePlaceables.add(ComposeJvm.measure_BRTryo0(measurable, constraints.unbox_impl()));
                }
                // Row packing uses the maximum width, and the same value becomes the reported
                // layout width.
                int maxWidth = Constraints.getMaxWidth_impl(constraints.unbox_impl());

                // Distribute the items over at most maxLines rows; items that do not fit are dropped.
                LinkedHashMap<Integer, List<Placeable>> rows = new LinkedHashMap<>();
                int itemSpacing = this.itemSpacing;
                int lastRow = this.maxLines - 1;
                int row = 0;
                int rowWidth = 0;
                for (Placeable placeable : placeables) {
                    // Once the row index passes lastRow, every remaining item is skipped. row then
                    // stays at lastRow + 1, which the trimming step below relies on.
                    if (row > lastRow) {
                        continue;
                    }
                    // Each item adds its width plus itemSpacing, so the gap after the last item in
                    // a row also counts. Example: maxWidth 100, spacing 10 and widths 40, 40, 40
                    // give 50, then 100 (this fits, since only > wraps), then 150, which moves the
                    // third item to row 1 with rowWidth 50.
                    rowWidth = placeable.getWidth() + itemSpacing + rowWidth;
                    if (rowWidth > maxWidth) {
                        row++;
                        // An item whose width plus spacing exceeds maxWidth still advances the row
                        // and sits alone on it. When such an item comes first, row 0 never gets an
                        // entry.
                        rowWidth = placeable.getWidth() + itemSpacing;
                        if (row > lastRow) {
                            continue;
                        }
                    }
                    List<Placeable> rowItems = rows.get(row);
                    if (rowItems == null) {
                        rowItems = new ArrayList<>();
                        rows.put(row, rowItems);
                    }
                    rowItems.add(placeable);
                }

                int shownCount = 0;
                for (List<Placeable> rowItems : rows.values()) {
                    shownCount += rowItems.size();
                }
                // Counts the items that were never put into any row.
                int hiddenCount = placeables.size() - shownCount;
                if (hiddenCount > 0) {
                    // Make room for the "show more" content on the last row.
                    row--;
                    int showMoreWidth = 0;
                    for (Placeable placeable : showMorePlaceables) {
                        // The show-more width is the plain sum of its placeables' widths, with no
                        // itemSpacing added.
                        showMoreWidth += placeable.getWidth();
                    }
                    while (true) {
                        List<Placeable> lastRowItems = rows.get(row);
                        int lastRowWidth = 0;
                        if (lastRowItems != null) {
                            for (Placeable placeable : lastRowItems) {
                                lastRowWidth += placeable.getWidth() + itemSpacing;
                            }
                        }
                        // Example: spacing 10, a last row holding 40 and 40 (width 100), show-more
                        // width 30 and maxWidth 100. 130 does not fit, so the trailing 40 is
                        // dropped and counted as hidden; then 50 + 30 fits.
                        if (lastRowWidth + showMoreWidth <= maxWidth) {
                            break;
                        }
                        if (lastRowItems != null) {
                            MutableListUtils.removeLast(lastRowItems);
                        }
                        hiddenCount++;
                    }
                    List<Placeable> lastRowItems = rows.get(row);
                    if (lastRowItems != null) {
                        // The show-more placeables join the last row and are placed with it.
                        lastRowItems.addAll(showMorePlaceables);
                    }
                }
                ((Function1) this.target).invoke(hiddenCount);

                int totalHeight = 0;
                for (List<Placeable> rowItems : rows.values()) {
                    Iterator<Placeable> iterator = rowItems.iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // Each row's height is its tallest placeable; an empty row list throws
                    // NoSuchElementException.
                    int rowHeight = iterator.next().getHeight();
                    while (iterator.hasNext()) {
                        int height = iterator.next().getHeight();
                        if (rowHeight < height) {
                            rowHeight = height;
                        }
                    }
                    totalHeight += rowHeight;
                }
                // Gaps sit only between rows: heights 20 and 30 with rowSpacing 8 give 8 + 50 =
                // 58.
                int gapCount = Math.max(rows.values().size() - 1, 0);
                int rowSpacing = this.rowSpacing;
                return MeasureScope.layout$default(scope, maxWidth, gapCount * rowSpacing + totalHeight, null, new FlowRowPlacement(rows, constraints, rowSpacing, itemSpacing), 4, null);
            }
        }
    }

    /**
     * Builds body 2 from the two slot composables, the hidden-count callback, the vertical gap
     * between rows, the row limit and the horizontal gap added after each item.
     */
    public FlowRowLayoutLambda(ComposableLambda content, ComposableLambda showMoreContent, Function1 onHiddenCount, int rowSpacing, int maxLines, int itemSpacing) {
        this.classId = 2;
        this.content = content;
        this.moreContent = showMoreContent;
        this.target = onHiddenCount;
        this.rowSpacing = rowSpacing;
        this.maxLines = maxLines;
        this.itemSpacing = itemSpacing;
    }

    public FlowRowLayoutLambda(List list, int value, Modifier modifier, Float weight, int changed, int defaults) {
        this.classId = 1;
        this.content = list;
        this.rowSpacing = value;
        this.target = modifier;
        this.moreContent = weight;
        this.maxLines = changed;
        this.itemSpacing = defaults;
    }
}
