/*
 * Turns a book's spine list into the list of pages the reader shows, and answers position
 * questions against that list. updateSpines keeps the visible spines in spines. On the first load
 * it publishes entries from buildSpineEntries, optionally trimmed by buildPreviewEntries; later
 * loads only refresh URLs. Each page entry is a Triple of first spine id, page number and
 * SpineInfo. The lookups (indexOfDestination, progressAt, visibleSpines, chapterPageFor) read both
 * spines and the published page list, and currentIndex, which this class only reads, selects the
 * current page.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.math.MathKt;
import kotlin.collections.CollectionsKt;

import kotlin.collections.ArraysKt;

import com.mirarel.nextory.audio.common.MediaId;
import com.mirarel.nextory.epub.ui.Destination;
import com.mirarel.nextory.epub.ui.manager.SpineInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PageListManager {
    /**
     * Visible PageEntry items, in spine order, from the last accepted updateSpines call. It starts
     * empty, and every lookup by spine id searches it.
     */
    public Object spines;
    /**
     * The published page list: each element is a Triple of spine id, page number (1 for freshly
     * built entries) and SpineInfo.
     */
    public final MutableStateFlow mutablePageStates;
    /**
     * The same flow object as mutablePageStates, so both fields always read the same list.
     */
    public final MutableStateFlow pageStates;
    /**
     * -1 means no current page; readers compare it with the list size before indexing, and
     * progressAt treats -1 specially for the END_PREVIEW entry.
     */
    public int currentIndex = -1;
    /**
     * updateSpines ignores calls whose book id differs from this one, so it must be set to the
     * book before its spines arrive; with the default -1, only an id of -1 is accepted.
     */
    public long bookId = -1;
    public long mediaSeed = -1;
    /**
     * Uses the same scale as spine start/end values and destination progress. With 100,
     * updateSpines builds the full page list; any other value keeps only spines starting below it
     * and appends an END_PREVIEW entry.
     */
    public double previewLimit = 100;
    public ReaderPageSource dispatcher = EmptyWrapper.EMPTY;
    public final ArrayList pendingPages = new ArrayList();

    public PageListManager() {
        List emptyList = EmptyList.INSTANCE;
        this.spines = emptyList;
        this.mutablePageStates = StateFlowKt.MutableStateFlow(emptyList);
        this.pageStates = this.mutablePageStates;
    }

    /** The number of pages (entries) the reader shows. */
    public final int getSize() {
        return ((List) this.pageStates.getValue()).size();
    }

    /**
     * Unboxes the function's result: a null result throws NullPointerException, and a non-Boolean
     * result throws ClassCastException.
     */
    public static boolean invokeAsBoolean(Function1 function, Object value) {
        return (Boolean) function.invoke(value);
    }

    /**
     * Builds one page entry from one or two spines; spines after the second are ignored, and an
     * empty list throws. The entry takes the first spine's id and page 1. Its SpineInfo holds
     * parallel id/url/filename lists, a PDF flag from the first spine's media type only, the given
     * index, and an item id of index * 1000000 + 11, computed in long arithmetic; for index 3 that
     * is 3000011.
     */
    public static Triple buildEntry(int index, String mediaId, List pageSpines) {
        SpineItem firstSpine = (SpineItem) pageSpines.get(0);
        Triple lists;
        if (pageSpines.size() > 1) {
            SpineItem secondSpine = (SpineItem) pageSpines.get(1);
            List spineIds = ArraysKt.asList(new String[]{firstSpine.getSpineId(), secondSpine.getSpineId()});
            List urls = ArraysKt.asList(new String[]{firstSpine.getUrl(), secondSpine.getUrl()});
            List filenames = ArraysKt.asList(new String[]{firstSpine.getId(), secondSpine.getId()});
            lists = new Triple(spineIds, urls, filenames);
        } else {
            List spineIds = CollectionsKt.listOf(firstSpine.getSpineId());
            List urls = CollectionsKt.listOf(firstSpine.getUrl());
            List filenames = CollectionsKt.listOf(firstSpine.getId());
            lists = new Triple(spineIds, urls, filenames);
        }
        String spineId = firstSpine.getSpineId();
        Integer firstPage = 1;
        List spineIds = (List) lists.getFirst();
        List urls = (List) lists.getSecond();
        List filenames = (List) lists.getThird();
        boolean isPdf = Intrinsics.areEqual(firstSpine.getMediaType(), "application/pdf");
        SpineInfo spineInfo = new SpineInfo(spineIds, urls, filenames, isPdf, index, index * 1000000L + 10 + 1L, new MediaId(mediaId));
        return new Triple(spineId, firstPage, spineInfo);
    }

    /**
     * Maps a reading position to a page number within the chapter whose spine id equals the first
     * of pageInfo's current chapter hrefs. It returns null when no spine matches, which includes
     * an empty href list. A fixed-layout spine returns the start page unchanged; a reflowable one
     * turns startPage and totalPages into a percentage and rescales it.
     */
    public final Integer chapterPageFor(PageInfo pageInfo, int pageCount) {
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        Iterator it = ((Iterable) this.spines).iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (!Intrinsics.areEqual(((PageEntry) next).getSpine().getSpineId(), CollectionsKt.firstOrNull(pageInfo.getCurrentChapterHrefs())));
        PageEntry spineEntry = (PageEntry) next;
        if (spineEntry == null) {
            return null;
        }
        SpineItem spineItem = spineEntry.getSpine();
        boolean isFixedLayout = Intrinsics.areEqual(spineItem.getLayout(), "pre-paginated");
        int pageNumber = pageInfo.getStartPage();
        if (isFixedLayout) {
            return pageNumber;
        }
        double progress = spineItem.progressPercentage(pageNumber - 1, pageInfo.getTotalPages(), false);
        // Progress at or below 0 maps to page 1, and progress at or above 100 returns pageCount
        // unchanged.
        if (progress <= 0.0d) {
            pageCount = 1;
        } else if (!(progress >= 100.0d)) {
            // Scale the percentage onto 1..pageCount
            double count = pageCount;
            // With pageCount 10 each page covers 10 points, so progress 37.5 gives ceil(3.75) = 4.
            double ceil = Math.ceil(progress / (100.0d / count));
            if (ceil < 1.0d) {
                ceil = 1.0d;
            }
            pageCount = (int) (!(ceil > count) ? ceil : count);
        }
        return pageCount;
    }

    /**
     * Spine id of the current page entry, or null when currentIndex is -1 or past the end of the
     * list.
     */
    public final String currentSpineId() {
        if (this.currentIndex >= 0 && ((List) this.mutablePageStates.getValue()).size() > this.currentIndex) {
            return (String) ((Triple) ((List) this.mutablePageStates.getValue()).get(this.currentIndex)).getFirst();
        }
        return null;
    }

    /**
     * The same spines as visibleSpines, unwrapped to their SpineItem objects.
     */
    public final ArrayList currentSpineItems() {
        List listVisibleSpines = visibleSpines();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listVisibleSpines, 10));
        Iterator it = listVisibleSpines.iterator();
        while (it.hasNext()) {
            arrayList.add(((PageEntry) it.next()).getSpine());
        }
        return arrayList;
    }

    /**
     * Spine entries shown on the current page: those whose ids appear in the current entry's
     * SpineInfo spine ids (two in a spread), kept in spines order. Returns an empty list when
     * there is no valid current page.
     */
    public final List visibleSpines() {
        List value = (List) this.pageStates.getValue();
        int index = this.currentIndex;
        if (index >= 0 && index < value.size()) {
            List spineIds = ((SpineInfo) ((Triple) value.get(this.currentIndex)).getThird()).getSpineIds();
            ArrayList arrayList = new ArrayList();
            for (Object obj : (Iterable) this.spines) {
                if (spineIds.contains(((PageEntry) obj).getSpine().getSpineId())) {
                    arrayList.add(obj);
                }
            }
            return arrayList;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Returns the reading progress of the page at index, on the same scale as previewLimit. It
     * finds the entry's spine and takes the page number of the last entry with that spine id as
     * the spine's page count. It then asks the spine for the progress of the page before this one.
     * An empty list gives 0; otherwise index must lie within the list, or get throws.
     */
    public final double progressAt(int index) {
        StateFlow states = this.pageStates;
        List value = (List) states.getValue();
        if (value.isEmpty()) {
            return 0.0d;
        }
        if (index == CollectionsKt.getLastIndex(value)) {
            int current = this.currentIndex;
            // The last entry reads as the preview limit when it is the END_PREVIEW entry, unless it is
            // the current page or no page is current yet.
            if (index != current && current != -1 && Intrinsics.areEqual(((Triple) value.get(index)).getFirst(), "END_PREVIEW")) {
                return this.previewLimit;
            }
        }
        // This check lacks the current != -1 test, so it also returns previewLimit for an
        // END_PREVIEW last entry when no page is current. Only being the current page lets that
        // entry fall through to the lookup below.
        if (index == CollectionsKt.getLastIndex(value) && index != this.currentIndex && Intrinsics.areEqual(((Triple) ((List) states.getValue()).get(index)).getFirst(), "END_PREVIEW")) {
            return this.previewLimit;
        }
        Triple eventPayload = (Triple) value.get(index);
        Object found = null;
        for (Object obj : (Iterable) this.spines) {
            if (Intrinsics.areEqual(((PageEntry) obj).getSpine().getSpineId(), eventPayload.getFirst())) {
                found = obj;
                break;
            }
        }
        PageEntry spineEntry = (PageEntry) found;
        // An entry whose spine id matches no spine gives 0.
        if (spineEntry == null) {
            return 0.0d;
        }
        SpineItem spineItem = spineEntry.getSpine();
        // The last entry of a spine holds its page count
        Object lastOfSpine = null;
        ListIterator listIterator = value.listIterator(value.size());
        while (listIterator.hasPrevious()) {
            Object objPrevious = listIterator.previous();
            if (Intrinsics.areEqual((String) ((Triple) objPrevious).getFirst(), eventPayload.getFirst())) {
                lastOfSpine = objPrevious;
                break;
            }
        }
        Triple eventPayload2 = (Triple) lastOfSpine;
        if (eventPayload2 == null) {
            return 0.0d;
        }
        int pageCount = ((Number) eventPayload2.getSecond()).intValue();
        // Example: for a spine with entries for pages 1 to 4, where the entry at index holds page
        // 3, this calls progressPercentage(2, 4, false).
        return spineItem.progressPercentage(((Number) eventPayload.getSecond()).intValue() - 1, pageCount, false);
    }

    /**
     * Resolves a destination to a page-list index. It checks, in order: spine id plus page in
     * chapter, CFI link, anchor link, progress, and finally a bare spine id. The results -1 and -2
     * are not indexes. -1 means a CFI link within the current spine, or a progress that no spine
     * range covers; -2 means an anchor link within the current spine.
     */
    public final int indexOfDestination(Destination destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        String strCurrentSpineId = currentSpineId();
        String str = destination.getSpineId();
        Integer num = destination.getPageInChapter();
        if (num != null && str != null) {
            // The page in chapter is added to the spine's first entry index as a zero-based offset
            // and capped at the last index; a spine starting at 5 with page 2 gives 7. An unknown
            // spine counts from 0, and an empty list caps the result at -1.
            int iIndexOfSpine = indexOfSpine(str) + num.intValue();
            int lastIndex = CollectionsKt.getLastIndex((List) this.mutablePageStates.getValue());
            return iIndexOfSpine > lastIndex ? lastIndex : iIndexOfSpine;
        }
        // areEqual treats two nulls as equal, so with no current spine and no destination spine, a
        // CFI or anchor link also returns -1 or -2.
        boolean sameSpine = Intrinsics.areEqual(strCurrentSpineId, str);
        int found = -1;
        String str2 = destination.getCfiLink();
        if (sameSpine && str2 != null) {
            return -1;
        }
        if (str != null && str2 != null) {
            return indexOfSpine(str);
        }
        String str3 = destination.getAnchorLink();
        if (Intrinsics.areEqual(strCurrentSpineId, str) && str3 != null) {
            return -2;
        }
        if (str != null && str3 != null) {
            return indexOfSpine(str);
        }
        int position = 0;
        Double d = destination.getProgress();
        // A progress of exactly 0 skips this branch and returns 0 without looking at the spine id.
        if (d != null) {
            double dDoubleValue = d.doubleValue();
            if (dDoubleValue != 0.0d) {
                List value = (List) this.pageStates.getValue();
                // Progress at or past the preview limit goes to the last entry, or -1 when the
                // list is empty.
                if (dDoubleValue >= this.previewLimit) {
                    return value.size() - 1;
                }
                Iterator it = ((List) this.spines).iterator();
                int spineIndex = 0;
                // Finds the first spine whose half-open range [start, end) contains the progress.
                while (true) {
                    if (!it.hasNext()) {
                        spineIndex = -1;
                        break;
                    }
                    SpineItem spineItem = ((PageEntry) it.next()).getSpine();
                    if (spineItem.getStart() <= dDoubleValue && spineItem.getEnd() > dDoubleValue) {
                        break;
                    }
                    spineIndex++;
                }
                if (spineIndex == -1) {
                    return -1;
                }
                ArrayList arrayList = new ArrayList();
                for (Object obj : value) {
                    if (Intrinsics.areEqual((String) ((Triple) obj).getFirst(), ((PageEntry) ((List) this.spines).get(spineIndex)).getSpine().getSpineId())) {
                        arrayList.add(obj);
                    }
                }
                int size = arrayList.size();
                // In spread layout, an even-positioned spine has no entry of its own, because
                // buildSpineEntries folds it into the previous spine's entry. The search therefore
                // falls back to the previous spine.
                if (size == 0 && spineIndex > 0) {
                    spineIndex--;
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : value) {
                        if (Intrinsics.areEqual((String) ((Triple) obj2).getFirst(), ((PageEntry) ((List) this.spines).get(spineIndex)).getSpine().getSpineId())) {
                            arrayList2.add(obj2);
                        }
                    }
                    size = arrayList2.size();
                }
                SpineItem spineItem2 = ((PageEntry) ((List) this.spines).get(spineIndex)).getSpine();
                String str4 = spineItem2.getSpineId();
                // A spine with a single entry maps straight to that entry's index.
                if (size == 1) {
                    for (Object obj3 : value) {
                        if (Intrinsics.areEqual((String) ((Triple) obj3).getFirst(), str4)) {
                            return position;
                        }
                        position++;
                    }
                    return -1;
                }
                // Picks the entry whose page slice contains the progress. The slice runs from
                // progressPercentage(page - 1) up to progressPercentage(page), computed over size
                // pages.
                for (Object obj4 : value) {
                    Triple eventPayload = (Triple) obj4;
                    String str5 = (String) eventPayload.getFirst();
                    int iIntValue = ((Number) eventPayload.getSecond()).intValue();
                    if (Intrinsics.areEqual(str5, str4) && spineItem2.progressPercentage(iIntValue - 1, size, false) <= dDoubleValue
                            && spineItem2.progressPercentage(iIntValue, size, false) > dDoubleValue) {
                        found = position;
                        break;
                    }
                    position++;
                }
                // No matching page leaves found at -1, so this returns 0; a match returns the
                // index of that page.
                return found == -1 ? 0 : found;
            }
        } else if (str != null) {
            // A null progress with a spine id jumps to that spine's first entry; with no spine id
            // the method returns 0.
            return indexOfSpine(str);
        }
        return 0;
    }

    /**
     * Finds the spine the same way chapterPageFor does, or returns null when none matches. It
     * returns the progress of the page before startPage over totalPages, rounded to the nearest
     * int.
     */
    public final Integer getPageOffset(PageInfo pageInfo) {
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        Iterator it = ((Iterable) this.spines).iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (!Intrinsics.areEqual(((PageEntry) next).getSpine().getSpineId(), CollectionsKt.firstOrNull(pageInfo.getCurrentChapterHrefs())));
        PageEntry spineEntry = (PageEntry) next;
        if (spineEntry == null) {
            return null;
        }
        int i = pageInfo.getStartPage() - 1;
        return Integer.valueOf(MathKt.roundToInt(spineEntry.getSpine().progressPercentage(i, pageInfo.getTotalPages(), false)));
    }

    /**
     * Index of the first entry whose spine id matches. A missing id returns 0, which callers
     * cannot tell apart from a match on the first entry.
     */
    public final int indexOfSpine(String spineId) {
        Iterator it = ((List) this.mutablePageStates.getValue()).iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(((Triple) it.next()).getFirst(), spineId)) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return 0;
        }
        return index;
    }

    /**
     * Groups spines into page entries: one spine each, or pairs in spread layout. Each entry gets
     * its spine's original position as its index, and a media id built from bookId and mediaSeed.
     */
    public final ArrayList buildSpineEntries(List list, boolean useSpread) {
        int index = 0;
        if (useSpread) {
            // Spread layout: the first spine stands alone, then odd spines are paired with the following one
            ArrayList grouped = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            int position = 0;
            while (it.hasNext()) {
                Object obj = it.next();
                int nextPosition = position + 1;
                // Guards the position counter against int overflow, the only way it can become
                // negative.
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PageEntry spineEntry = (PageEntry) obj;
                Integer key = position;
                // With six spines (0..5) this yields [0], [1,2], [3,4], [5]; with four spines it
                // yields [0], [1,2], [3]. A last odd spine stands alone when nothing follows it.
                // The entry for [3,4] keeps index 3, so its item id is 3000011.
                List pageSpines = position != 0 && position % 2 == 0 ? EmptyList.INSTANCE
                        : position != 0 && position < list.size() - 1 ? ArraysKt.asList(new SpineItem[]{spineEntry.getSpine(), ((PageEntry) list.get(nextPosition)).getSpine()}) : CollectionsKt.listOf(spineEntry.getSpine());
                grouped.add(new Pair(key, pageSpines));
                position = nextPosition;
            }
            // Drops the even positions whose spines were merged into the previous pair.
            ArrayList nonEmpty = new ArrayList();
            for (Object obj : grouped) {
                if (!((List) ((Pair) obj).getSecond()).isEmpty()) {
                    nonEmpty.add(obj);
                }
            }
            ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonEmpty, 10));
            for (Object obj : nonEmpty) {
                Pair pair = (Pair) obj;
                int intValue = ((Number) pair.getFirst()).intValue();
                List pageSpines = (List) pair.getSecond();
                entries.add(buildEntry(intValue, MediaId.Companion.buildMediaId(this.bookId, this.mediaSeed), pageSpines));
            }
            return entries;
        }
        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object obj : list) {
            int nextIndex = index + 1;
            // Same overflow guard as in the spread branch; each spine gets its own entry, and its
            // position is the index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            List pageSpines = CollectionsKt.listOf(((PageEntry) obj).getSpine());
            entries.add(buildEntry(index, MediaId.Companion.buildMediaId(this.bookId, this.mediaSeed), pageSpines));
            index = nextIndex;
        }
        return entries;
    }

    /**
     * Trims the full page entries to the preview and appends an END_PREVIEW entry. It keeps the
     * spines whose start is below previewLimit and filters the entries with a predicate built from
     * their ids. A second filter is built from the last kept spine and the page number of the last
     * remaining entry. The kept spines and the filtered entries must both be non-empty, since last
     * throws on an empty list.
     */
    public final List buildPreviewEntries(List list) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : (Iterable) this.spines) {
            if (this.previewLimit > ((PageEntry) obj).getSpine().getStart()) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (PageEntry spineEntry : (Iterable<PageEntry>) arrayList) {
            arrayList2.add(spineEntry.getSpine());
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        for (SpineItem spineItem : (Iterable<SpineItem>) arrayList2) {
            String spineId = spineItem.getSpineId();
            arrayList3.add(spineId);
        }
        List arrayList4 = CollectionsKt.toMutableList((java.util.Collection) list);
        CollectionsKt.retainAll(arrayList4, (Function1) new DispatchingLambda(arrayList3, 4));
        SpineItem spineItem2 = (SpineItem) CollectionsKt.last(arrayList2);
        Triple eventPayload = (Triple) CollectionsKt.last(arrayList4);
        int iIntValue = ((Number) eventPayload.getSecond()).intValue();
        CollectionsKt.retainAll(arrayList4, new PreviewEntryFilter(spineItem2, iIntValue, this, 4));
        Integer firstPage = 1;
        // The END_PREVIEW entry lists itself and the last preview spine as its spine ids, so
        // visibleSpines shows that spine on it; its urls and filenames stay empty.
        List listAsList = ArraysKt.asList(new String[]{"END_PREVIEW", spineItem2.getSpineId()});
        EmptyList emptyList = EmptyList.INSTANCE;
        String mediaType = spineItem2.getMediaType();
        // spineIndex is the last preview spine's index, and the item id is count * 1000000 + 11;
        // with three preview spines that gives index 2 and item id 3000011.
        SpineInfo spineInfo = new SpineInfo(listAsList, emptyList, emptyList, Intrinsics.areEqual(mediaType, "application/pdf"), CollectionsKt.getLastIndex(arrayList2), (arrayList2.size() * 1000000L) + 10 + 1L, new MediaId(MediaId.Companion.buildMediaId(this.bookId, this.mediaSeed)));
        arrayList4.add(new Triple("END_PREVIEW", firstPage, spineInfo));
        return arrayList4;
    }

    /**
     * Accepts a new spine list only for the stored bookId, and only when it differs from the
     * stored spines. It keeps the visible spines and publishes page entries. If no spine is
     * visible, spines is still replaced, but the published pages stay as they were.
     */
    public final void updateSpines(long bookId, List spines, boolean useSpread) {
        Intrinsics.checkNotNullParameter(spines, "spines");
        if (bookId == this.bookId && !spines.equals(this.spines)) {
            boolean zIsEmpty = ((List) this.spines).isEmpty();
            ArrayList arrayList = new ArrayList();
            for (Object obj : spines) {
                if (((PageEntry) obj).getSpine().isVisible()) {
                    arrayList.add(obj);
                }
            }
            this.spines = arrayList;
            if (!arrayList.isEmpty()) {
                MutableStateFlow mutableStateFlow = this.mutablePageStates;
                // On the first load (no stored spines before) the entries are built from scratch;
                // later loads keep the existing entries and their page numbers.
                if (zIsEmpty) {
                    mutableStateFlow.setValue(this.previewLimit == 100.0 ? buildSpineEntries((List) this.spines, useSpread) : buildPreviewEntries(buildSpineEntries((List) this.spines, useSpread)));
                    return;
                }
                // Each existing entry keeps its id, page, spine ids, filenames, index, item id and
                // media id. Only its urls are rebuilt, from the new spines whose ids it lists, in
                // spines order, so an END_PREVIEW entry gains the url of the spine it lists.
                Iterable iterable = (Iterable) mutableStateFlow.getValue();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Triple eventPayload2 : (Iterable<Triple>) iterable) {
                    String str = (String) eventPayload2.getFirst();
                    int iIntValue = ((Number) eventPayload2.getSecond()).intValue();
                    SpineInfo spineInfo = (SpineInfo) eventPayload2.getThird();
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj3 : (Iterable) this.spines) {
                        if (spineInfo.getSpineIds().contains(((PageEntry) obj3).getSpine().getSpineId())) {
                            arrayList3.add(obj3);
                        }
                    }
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        arrayList4.add(((PageEntry) it2.next()).getSpine().getUrl());
                    }
                    Integer page = iIntValue;
                    List spineIds = spineInfo.getSpineIds();
                    Intrinsics.checkNotNullParameter(spineIds, "spineIds");
                    List filenames = spineInfo.getFilenames();
                    Intrinsics.checkNotNullParameter(filenames, "filenames");
                    MediaId mediaId = spineInfo.getMediaId();
                    Intrinsics.checkNotNullParameter(mediaId, "mediaId");
                    int spineIndex = spineInfo.getSpineIndex();
                    long itemId = spineInfo.getItemId();
                    boolean isPdfSpine = spineInfo.isPdfSpine();
                    SpineInfo spineInfo2 = new SpineInfo(spineIds, arrayList4, filenames, isPdfSpine, spineIndex, itemId, mediaId);
                    arrayList2.add(new Triple(str, page, spineInfo2));
                }
                // Publishes a new list object; StateFlow skips the emission when it equals the
                // current value.
                mutableStateFlow.setValue(arrayList2);
            }
        }
    }
}
