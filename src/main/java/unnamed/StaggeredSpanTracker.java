/*
 * How the fields are used depends on the constructor. The no-argument form keeps weighted samples
 * in spans for a sliding-window weighted median: addSpan appends and trims, getMedianValue reads,
 * layoutManager is a pool of up to five reusable RateTracker objects counted by pool, endCache
 * numbers the samples and startCache records the current sort order. The two-argument form treats
 * spans as the views of one StaggeredGridLayoutManager span, with startCache and endCache caching
 * edge coordinates and Integer.MIN_VALUE meaning not yet known. Each method casts the fields for
 * one form only.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;

public final class StaggeredSpanTracker {
    public static final IndexedComparator ascendingComparator = new IndexedComparator(14);
    public static final IndexedComparator descendingComparator = new IndexedComparator(15);
    public final Object layoutManager;
    public final ArrayList spans;
    public int startCache;
    public int endCache;
    public int totalLength;
    public int pool;

    public StaggeredSpanTracker() {
        super();
        this.layoutManager = new RateTracker[5];
        this.spans = new ArrayList();
        // -1 means the samples are in neither sort order, so the first call to addSpan or
        // getMedianValue sorts them.
        this.startCache = -1;
    }

    public void addSpan(float density, int dim) {
        // 1 marks ascending order and the sort is skipped while it holds, but getMedianValue sets
        // 0, so alternating the two calls sorts every time.
        if (this.startCache != 1) {
            Collections.sort(spans, ascendingComparator);
            startCache = 1;
        }
        RateTracker span = null;
        if (pool > 0) {
            span = ((RateTracker[]) layoutManager)[pool - 1];
            pool--;
        } else {
            span = new RateTracker();
        }
        // endCache also serves as a running sample counter here; its value is stored in width and
        // then incremented.
        span.width = endCache++;
        span.height = dim;
        span.density = density;
        spans.add(span);
        totalLength += dim;
        // trim the oldest entries until the total weight is at most 2000, recycling removed ones
        while (totalLength > 2000) {
            // E.g. a total of 1900 plus dim 300 gives 2200 with excess 200: a first entry of 150
            // is removed (2050, excess 50), then a first entry of 400 is cut to 350, leaving
            // exactly 2000.
            int excess = totalLength - 2000;
            RateTracker last = (RateTracker) spans.get(0);
            if (last.height <= excess) {
                totalLength -= last.height;
                spans.remove(0);
                // At most five removed entries are kept for reuse; any beyond that are simply
                // dropped.
                if (pool < 5) {
                    ((RateTracker[]) layoutManager)[pool++] = last;
                }
            } else {
                last.height -= excess;
                totalLength -= excess;
            }
        }
    }

    /**
     * Recomputes endCache from the last view through r_2, and throws if that view has no layout
     * params.
     */
    public void updateStartCache() {
        View last = (View) CommonUtils2.getFromEnd(this.spans, 1);
        SpanLayoutParams lp = (SpanLayoutParams) last.getLayoutParams();
        this.endCache = ((StaggeredGridLayoutManager) layoutManager).r_2.b(last);
        lp.getClass();
    }

    /**
     * Clears the views and totalLength and marks both caches unknown; pool is left unchanged.
     */
    public void reset() {
        spans.clear();
        startCache = Integer.MIN_VALUE;
        endCache = Integer.MIN_VALUE;
        totalLength = 0;
    }

    public int findFirstVisibleIndex() {
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager)
                this.layoutManager;
        // When w is set the scan runs from the last view back to the first, otherwise from first
        // to last; findLastVisibleIndex uses the opposite order.
        return layoutManager.w ? findOneVisibleChild(
                this.spans.size() - 1, -1) : findOneVisibleChild(0,
                this.spans.size());
    }

    public int findLastVisibleIndex() {
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager)
                this.layoutManager;
        return layoutManager.w ? findOneVisibleChild(0,
                this.spans.size()) : findOneVisibleChild(
                this.spans.size() - 1, -1);
    }

    public int findOneVisibleChild(int fromIndex, int toIndex) {
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager)
                this.layoutManager;
        int start = layoutManager.r_2.k();
        int end = layoutManager.r_2.g();
        // toIndex is exclusive, so passing size() - 1 and -1 walks backwards down to index 0.
        int next = toIndex > fromIndex ? 1 : -1;
        for (int i = fromIndex; i != toIndex; i += next) {
            View child = (View) spans.get(i);
            int childStart = layoutManager.r_2.e(child);
            int childEnd = layoutManager.r_2.b(child);
            // childStart and childEnd come from r_2; a child overlaps the window when it starts at
            // or before end and ends at or after start.
            boolean childStartInclusive = childStart <= end;
            boolean childEndInclusive = childEnd >= start;
            if(childStartInclusive && childEndInclusive) {
                // only a child that reaches past either bound is returned
                if (childStart < start || childEnd > end) {
                    // E.g. with a window from 0 to 100, a child spanning 90 to 150 is returned
                    // here, while one spanning 10 to 50 lies fully inside and is passed over.
                    return RecyclerView.f.K(child);
                }
            }
        }
        // -1 when no child crosses a bound, which includes an empty list.
        return -1;
    }

    /**
     * Returns the cached endCache, the given default when there are no views (nothing is cached
     * then), or the last view's value after recomputing it.
     */
    public int getStartOffset(int def) {
        if (this.endCache != Integer.MIN_VALUE) {
            return this.endCache;
        } else if (this.spans.size() == 0) {
            return def;
        } else {
            this.updateStartCache();
            return this.endCache;
        }
    }

    public View findFirstVisibleView(int fromIndex, int dir) {
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager)
                this.layoutManager;
        View candidate = null;
        // dir -1 walks from the front and any other dir from the back; each walk stops at the
        // first view that lies past fromIndex in the layout's direction or is not focusable, and
        // returns the last view accepted before that, or null.
        if (dir == -1) {
            int limit = this.spans.size();
            for (int i = 0; i < limit; i++) {
                View item = (View) this.spans.get(i);
                if (layoutManager.w
                        && RecyclerView.f.K(item) <= fromIndex || !layoutManager.w
                        && RecyclerView.f.K(item) >= fromIndex || !item.hasFocusable()) {
                    break;
                }
                candidate = item;
            }
        } else {
            for (int i = this.spans.size() - 1; i >= 0; i--) {
                View item = (View) this.spans.get(i);
                if (layoutManager.w
                        && RecyclerView.f.K(item) >= fromIndex || !layoutManager.w
                        && RecyclerView.f.K(item) <= fromIndex || !item.hasFocusable()) {
                    break;
                }
                candidate = item;
            }
        }
        return candidate;
    }

    public float getMedianValue() {
        // 0 marks the order given by descendingComparator; the sort is skipped while it holds.
        if (this.startCache != 0) {
            Collections.sort(this.spans, descendingComparator);
            this.startCache = 0;
        }

        // weighted median: first entry whose accumulated weight reaches half the total
        float halfOfTotalLength = 0.5f * this.totalLength;
        // E.g. heights 300, 300 and 400 with a total of 1000: half is 500, the running sum reaches
        // 600 at the second entry, and that entry's density is returned.
        int accumulator = 0;
        for (int i = 0; i < this.spans.size(); i++) {
            RateTracker current = (RateTracker) this.spans.get(i);
            accumulator += current.height;
            if (accumulator >= halfOfTotalLength) {
                return current.density;
            }
        }

        // An empty list gives NaN; otherwise the last entry's density is used when the running sum
        // never reaches half the total.
        return this.spans.isEmpty() ? Float.NaN
                : ((RateTracker) CommonUtils2.getFromEnd(this.spans, 1)).density;
    }

    /**
     * Mirror of getStartOffset for startCache, which is read from the first view through r_2 and
     * cached; an empty list returns def without caching anything.
     */
    public int getEndOffset(int def) {
        if (this.startCache != Integer.MIN_VALUE) {
            return this.startCache;
        } else if (this.spans.size() == 0) {
            return def;
        } else {
            View first = (View) this.spans.get(0);
            SpanLayoutParams lp = (SpanLayoutParams) first.getLayoutParams();
            this.startCache = ((StaggeredGridLayoutManager) layoutManager).r_2.e(first);
            lp.getClass();
            return this.startCache;
        }
    }

    /**
     * pool is set to max, both caches start unknown, and layoutManager holds the manager itself
     * rather than a pool array.
     */
    public StaggeredSpanTracker(StaggeredGridLayoutManager layoutManager, int max) {
        this.layoutManager = layoutManager;
        this.spans = new ArrayList();
        this.startCache = Integer.MIN_VALUE;
        this.endCache = Integer.MIN_VALUE;
        this.totalLength = 0;
        pool = max;
    }
}
