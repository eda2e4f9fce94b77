/*
 * Static helpers sit beside abstract hooks for UTF-8 coding, record reflection and sync-state
 * handling that subclasses supply. buildOptionsTrie sorts and prunes ByteString options, then
 * hands them to buildTrie, which recursively writes a flat int trie. readMetadata walks a table
 * directory in a mapped buffer to a little-endian metadata record. isTracingEnabled caches
 * reflective lookups in static fields, and those fields are the only state the helpers share.
 * migrateWorkDatabase moves WorkManager's database files; the rest are bounds checks, default
 * lookups and mappers to app models.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import androidx.paging.LoadType;
import androidx.paging.ViewportHint;
import io.reactivex.internal.functions.Functions;
import okio.ByteString;
import coil3.Extras;
import coil3.request.ImageRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import com.mirarel.nextory.database.download.DownloadEntity;
import com.mirarel.nextory.network.product.model.ProductResponse;
import com.mirarel.nextory.network.product.model.ProductsPageResponse;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class DownloadMapper {
    /**
     * Shared RxJava function objects from Functions: the identity function, the empty Runnable,
     * Action and Consumer, and the consumer used when no error handler is given.
     */
    public static final io.reactivex.functions.Function smallBytePool = Functions.identity();
    public static final Runnable intPool = Functions.EMPTY_RUNNABLE;
    public static final io.reactivex.functions.Action longPool = Functions.EMPTY_ACTION;
    public static final io.reactivex.functions.Consumer floatPool = Functions.emptyConsumer();
    public static final TimeoutCodecConverter objectPool = new TimeoutCodecConverter(10);
    public static final io.reactivex.functions.Consumer protoPool = Functions.ON_ERROR_MISSING;
    public static volatile Object cache = null;
    /**
     * Filled lazily by isTracingEnabled below API 29. Null means the lookup has not yet succeeded,
     * so it is retried on the next call.
     */
    public static Method isTagEnabledMethod = null;
    /**
     * Value of Trace.TRACE_TAG_APP. It is read just before isTagEnabledMethod is set, so it is
     * valid whenever that method is non-null.
     */
    public static long traceTagApp = 0;
    public static Method setAppTracingAllowedMethod = null;
    public static Method traceStartMethod = null;

    public abstract String decodeUtf8(byte[] bArr, int i, int i2) throws InvalidProtocolBufferException;

    public abstract int encodeUtf8(String str, byte[] bArr, int i, int i2);

    public abstract Method getAccessor(Class cls, Field field);

    public abstract Constructor getCanonicalRecordConstructor(Class cls);

    public abstract String[] getRecordComponentNames(Class cls);

    public abstract boolean isReady(SyncState syncState);

    public abstract boolean isRecord(Class cls);

    public abstract void release(SyncState syncState);

    /**
     * Writes the trie node for byteStrings[fromIndex, toIndex) into node, starting at byteIndex.
     * Child nodes are written after the node, at nodeOffset-relative positions.
     */
    public static void buildTrie(long nodeOffset, okio.Buffer node, int byteIndex, ArrayList byteStrings, int fromIndex, int toIndex, ArrayList indexes) {
        // Requires a non-empty range [fromIndex, toIndex) in sorted order, whose strings are all
        // at least byteIndex bytes long.
        if (fromIndex >= toIndex) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int index = fromIndex; index < toIndex; index++) {
            if (((ByteString) byteStrings.get(index)).size() < byteIndex) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        ByteString from = (ByteString) byteStrings.get(fromIndex);
        ByteString to = (ByteString) byteStrings.get(toIndex - 1);
        int prefixIndex;
        // Sorting puts a string that ends exactly at byteIndex first in the range. That string
        // becomes this node's prefix match, recorded as prefixIndex, and is dropped from the
        // range; nodes without one record -1.
        if (byteIndex == from.size()) {
            prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
            fromIndex++;
            from = (ByteString) byteStrings.get(fromIndex);
        } else {
            prefixIndex = -1;
        }
        // If the first and last strings differ at byteIndex, the range branches here and gets a
        // select node. Otherwise every string shares this byte and a scan node covers the run.
        if (from.getByte(byteIndex) != to.getByte(byteIndex)) {
            // Select node: one choice per distinct byte at this position.
            int selectChoiceCount = 1;
            // Counts distinct bytes at byteIndex. Sorting makes equal bytes adjacent, so each
            // change between neighbours starts a new choice: bytes a a b c give 3.
            for (int index = fromIndex + 1; index < toIndex; index++) {
                if (((ByteString) byteStrings.get(index - 1)).getByte(byteIndex) != ((ByteString) byteStrings.get(index)).getByte(byteIndex)) {
                    selectChoiceCount++;
                }
            }
            // Offsets count 4-byte ints. Children start after the header pair, the choice bytes
            // and one reference per choice: with node.size() 0, nodeOffset 0 and 3 choices, they
            // begin at int 0 + 0 + 2 + 6 = 8.
            long childNodesOffset = node.size() / 4 + nodeOffset + 2 + selectChoiceCount * 2;
            node.writeInt(selectChoiceCount);
            node.writeInt(prefixIndex);
            for (int index = fromIndex; index < toIndex; index++) {
                byte rangeByte = ((ByteString) byteStrings.get(index)).getByte(byteIndex);
                if (index == fromIndex || rangeByte != ((ByteString) byteStrings.get(index - 1)).getByte(byteIndex)) {
                    node.writeInt(rangeByte & 255);
                }
            }
            okio.Buffer childNodes = new okio.Buffer();
            int rangeEnd;
            for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                byte rangeByte = ((ByteString) byteStrings.get(fromIndex)).getByte(byteIndex);
                int rangeStart = rangeEnd = fromIndex + 1;
                while (true) {
                    if (rangeEnd >= toIndex) {
                        rangeEnd = toIndex;
                        break;
                    }
                    if (rangeByte != ((ByteString) byteStrings.get(rangeEnd)).getByte(byteIndex)) {
                        break;
                    }
                    rangeEnd++;
                }
                // A run of one string that ends right after this byte is a leaf, and its original
                // option index is written directly. Anything else gets the negated int offset of a
                // child node, built recursively into childNodes.
                if (rangeStart == rangeEnd && byteIndex + 1 == ((ByteString) byteStrings.get(fromIndex)).size()) {
                    node.writeInt(((Number) indexes.get(fromIndex)).intValue());
                } else {
                    // Negative values mark child offsets, which keeps them apart from non-negative
                    // option indexes.
                    node.writeInt(((int) (childNodes.size() / 4 + childNodesOffset)) * (-1));
                    buildTrie(childNodesOffset, childNodes, byteIndex + 1, byteStrings, fromIndex, rangeEnd, indexes);
                }
            }
            node.write(childNodes, childNodes.size());
            return;
        }
        // Scan node: the common prefix of the whole range.
        int min = Math.min(from.size(), to.size());
        int scanByteCount = 0;
        for (int index = byteIndex; index < min && from.getByte(index) == to.getByte(index); index++) {
            scanByteCount++;
        }
        // The layout is the header pair, then the scanned bytes, then one reference. With 2
        // scanned bytes at node.size() 0 and nodeOffset 0, the child starts at int 0 + 0 + 2 + 2 +
        // 1 = 5.
        long childNodesOffset = node.size() / 4 + nodeOffset + 2 + scanByteCount + 1L;
        // The count is stored negated, so a scan node reads as negative while a select node's
        // count is positive.
        node.writeInt(-scanByteCount);
        node.writeInt(prefixIndex);
        int scanEnd = byteIndex + scanByteCount;
        while (byteIndex < scanEnd) {
            node.writeInt(from.getByte(byteIndex) & 255);
            byteIndex++;
        }
        // A single remaining string must end exactly where the scan stops; its option index is the
        // final reference.
        if (fromIndex + 1 == toIndex) {
            if (scanEnd != ((ByteString) byteStrings.get(fromIndex)).size()) {
                throw new IllegalStateException("Check failed.");
            }
            node.writeInt(((Number) indexes.get(fromIndex)).intValue());
            return;
        }
        okio.Buffer childNodes = new okio.Buffer();
        node.writeInt(((int) (childNodes.size() / 4 + childNodesOffset)) * (-1));
        buildTrie(childNodesOffset, childNodes, scanEnd, byteStrings, fromIndex, toIndex, indexes);
        node.write(childNodes, childNodes.size());
    }

    /**
     * Throws IllegalArgumentException, with no message, when cond is false.
     */
    public static void require(boolean cond) {
        if (!cond) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Valid indexes run from 0 to size - 1; checkOffset below also accepts size itself, as an end
     * position.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(MiscUtils.concatIntsAndStrings(index, size, "index: ", ", size: "));
        }
    }

    public static void checkNotNullFromProvides(Object binding) {
        if (binding == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static final void checkOffset(int offset, int size) {
        if (offset < 0 || offset > size) {
            throw new IndexOutOfBoundsException(MiscUtils.concatIntsAndStrings(offset, size, "index: ", ", size: "));
        }
    }

    /**
     * Bounds are checked before order. (0, 6, 5) fails with IndexOutOfBoundsException, while (3,
     * 2, 5) passes the bounds and fails with IllegalArgumentException.
     */
    public static final void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(MiscUtils.buildMixed(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ").append(size).toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(MiscUtils.concatIntsAndStrings(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Looks up the key in three layers: the request's own extras, then the extras of the request's
     * defaults, then the key's default value. A null at one layer falls through to the next.
     */
    public static final Object getFromContextOrDefault(ImageRequest imageRequest, Extras.Key cacheManager) {
        Object obj = imageRequest.getExtras().get(cacheManager);
        if (obj != null) {
            return obj;
        }
        Object fallbackValue = imageRequest.getDefaults().getExtras().get(cacheManager);
        return fallbackValue == null ? cacheManager.getDefault() : fallbackValue;
    }

    /**
     * Single-layer version: the given extras, then the key's default.
     */
    public static final Object getValueOrDefault(Extras category, Extras.Key cacheManager) {
        Object obj = category.get(cacheManager);
        return obj == null ? cacheManager.getDefault() : obj;
    }

    /** CallbackToFutureAdapter.getFuture: the future exists before the resolver runs; its failures go to the future. */
    public static ListenableFuture buildResult(CallbackToFutureAdapter.Resolver asyncResolver) {
        return CallbackToFutureAdapter.getFuture(asyncResolver);
    }

    /**
     * Failures raised by the invoked method itself propagate: RuntimeExceptions are rethrown as
     * they are and others are wrapped. Lookup and access failures are only logged at verbose
     * level.
     */
    public static void logReflectionError(String methodName, Exception e) {
        if (e instanceof InvocationTargetException) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            throw new RuntimeException(cause);
        }
        Log.v("Trace", "Unable to call ".concat(methodName).concat(" via reflection"), e);
    }

    /**
     * From API 29 the public check is used. Below that, the TRACE_TAG_APP field and the
     * isTagEnabled method are looked up once and cached in the static fields. Any lookup failure
     * is logged and yields false.
     */
    public static boolean isTracingEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return AsyncTraceUtils.isTracingEnabled();
        }
        try {
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            return ((Boolean) isTagEnabledMethod.invoke(null, new Object[]{Long.valueOf(traceTagApp)})).booleanValue();
        } catch (Exception e) {
            logReflectionError("isTagEnabled", e);
            return false;
        }
    }

    public static final WrappingIterator wrapArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new WrappingIterator(array);
    }

    /** WorkManager's log tag of the database migration (WorkDatabasePathHelper). */
    private static final String WORK_DB_TAG = androidx.work.Logger.tagWithPrefix("WrkDbPathHelper");

    /**
     * Moves WorkManager's database into the no-backup files directory, if it is present in the app
     * database directory. Its -journal, -shm and -wal siblings move with it.
     */
    public static final void migrateWorkDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        Intrinsics.checkNotNullExpressionValue(databasePath, "context.getDatabasePath(WORK_DATABASE_NAME)");
        if (databasePath.exists()) {
            androidx.work.Logger.get().info(WORK_DB_TAG, "Migrating WorkDatabase to the no-backup directory");
            File currentDatabasePath = context.getDatabasePath("androidx.work.workdb");
            Intrinsics.checkNotNullExpressionValue(currentDatabasePath, "context.getDatabasePath(WORK_DATABASE_NAME)");
            File file = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
            String[] suffixes = {"-journal", "-shm", "-wal"};
            int capacity = MapsKt.mapCapacity(suffixes.length);
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (String suffix : suffixes) {
                linkedHashMap.put(new File(currentDatabasePath.getPath() + suffix), new File(file.getPath() + suffix));
            }
            // The main file pair is appended after the three sibling pairs, so it is renamed last.
            Map transformValues = MapsKt.plus(linkedHashMap, new Pair(currentDatabasePath, file));
            Iterator it = transformValues.entrySet().iterator();
            while (true) {
                String message = "Renaming ";
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                File source = (File) ((Map.Entry) next).getKey();
                File target = (File) ((Map.Entry) next).getValue();
                // Missing sources are skipped silently, and existing targets are overwritten with
                // a warning. A failed rename is only logged, so the method does not throw for it.
                if (source.exists()) {
                    if (target.exists()) {
                        androidx.work.Logger.get().warning(WORK_DB_TAG, "Over-writing contents of " + target);
                    }
                    if (source.renameTo(target)) {
                        message = "Migrated " + source + "to " + target;
                    } else {
                        message = (message + source + " to " + target) + " failed";
                    }
                    androidx.work.Logger.get().info(WORK_DB_TAG, message);
                }
            }
        }
    }

    public static ByteStringOptions buildOptionsTrie(ByteString... byteStrings) throws IOException {
        int size = byteStrings.length;
        if (size != 0) {
            ArrayList list = new ArrayList(Arrays.asList(byteStrings));
            // Sorting groups shared prefixes and places each string before any longer string it
            // prefixes; the pruning loop and buildTrie rely on this.
            java.util.Collections.sort(list);
            int listSize = list.size();
            // indexes maps each sorted position to the option's position in the caller's array.
            // For options b, a, ab the sorted list is a, ab, b and indexes holds 1, 2, 0.
            ArrayList indexes = new ArrayList(listSize);
            for (int i = 0; i < listSize; i++) {
                indexes.add(-1);
            }
            int index = 0;
            for (ByteString byteString : byteStrings) {
                indexes.set(CollectionsKt.indexOf(list, byteString), Integer.valueOf(index));
                index++;
            }
            // After sorting, an empty string would sit first, so checking position 0 covers the
            // whole list.
            if (((ByteString) list.get(0)).size() <= 0) {
                throw new IllegalArgumentException("the empty byte string is not a supported option");
            }
            // Drop options that can never be selected because an earlier option is their prefix.
            int prefixIndex = 0;
            while (prefixIndex < list.size()) {
                ByteString prefix = (ByteString) list.get(prefixIndex);
                int nextIndex = prefixIndex + 1;
                int candidateIndex = nextIndex;
                while (true) {
                    if (candidateIndex >= list.size()) {
                        break;
                    }
                    ByteString candidate = (ByteString) list.get(candidateIndex);
                    if (!candidate.startsWith(prefix)) {
                        break;
                    }
                    // Equal strings sit next to each other after sorting, so any duplicate is
                    // caught here.
                    if (candidate.size() == prefix.size()) {
                        throw new IllegalArgumentException(("duplicate option: " + candidate).toString());
                    }
                    // For b, a, ab: ab has index 2, larger than a's 1, so ab is removed along with
                    // its indexes entry, keeping both lists aligned. Listed as ab, a, b, it would
                    // stay.
                    if (((Number) indexes.get(candidateIndex)).intValue() > ((Number) indexes.get(prefixIndex)).intValue()) {
                        list.remove(candidateIndex);
                        ((Number) indexes.remove(candidateIndex)).intValue();
                    } else {
                        candidateIndex++;
                    }
                }
                prefixIndex = nextIndex;
            }
            okio.Buffer trieBuffer = new okio.Buffer();
            buildTrie(0L, trieBuffer, 0, list, 0, list.size(), indexes);
            // The buffer holds 4-byte big-endian ints; readInt drains them back into an array.
            int trieSize = (int) (trieBuffer.size() / 4);
            int[] trie = new int[trieSize];
            for (int i = 0; i < trieSize; i++) {
                trie[i] = trieBuffer.readInt();
            }
            // The options are kept in the caller's order, which is what the option indexes in the
            // trie refer to.
            Object[] copyOf = Arrays.copyOf(byteStrings, byteStrings.length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            return new ByteStringOptions((ByteString[]) copyOf, trie);
        }
        // With no options the trie is a single node header with zero choices and prefix index -1,
        // which matches nothing.
        return new ByteStringOptions(new ByteString[0], new int[]{0, -1});
    }

    public static MetadataRecord readMetadata(MappedByteBuffer buffer) throws IOException {
        // Works on a duplicate, so the caller's buffer keeps its own position and byte order. The
        // code skips 4 bytes, reads a 16-bit table count capped at 100 and skips 6 more. It then
        // walks 16-byte records of tag, skipped word, offset and skipped word.
        ByteBuffer duplicate = buffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        duplicate.position(duplicate.position() + 4);
        int tableCount = duplicate.getShort() & 65535;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        duplicate.position(duplicate.position() + 6);
        // Look up the offset of the "meta" table.
        int tableIndex = 0;
        long metaOffset;
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1;
                break;
            }
            int tag = duplicate.getInt();
            duplicate.position(duplicate.position() + 4);
            // The mask reads the offset as an unsigned 32-bit value.
            metaOffset = duplicate.getInt() & 4294967295L;
            duplicate.position(duplicate.position() + 4);
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        // Without a matching record, metaOffset stays -1 and the IOException below is thrown.
        if (metaOffset != -1) {
            // Moves to the absolute metaOffset; the added and subtracted current position cancel
            // out.
            duplicate.position((int) (duplicate.position() + (metaOffset - duplicate.position())));
            // Skips 12 bytes to the entry count, then reads 12-byte entries of tag, offset and a
            // skipped word.
            duplicate.position(duplicate.position() + 12);
            long dataMapCount = duplicate.getInt() & 4294967295L;
            for (int i = 0; i < dataMapCount; i++) {
                int dataTag = duplicate.getInt();
                long dataOffset = duplicate.getInt() & 4294967295L;
                duplicate.getInt();
                // "Emji" or "emji" data entry
                if (1164798569 == dataTag || 1701669481 == dataTag) {
                    // Entry offsets are relative to the start of the table found above.
                    duplicate.position((int) (dataOffset + metaOffset));
                    MetadataRecord metadataRecord = new MetadataRecord();
                    // The record data is little-endian. Its first int is an offset from the
                    // current position to the record's start. The int stored at that start,
                    // subtracted from it, gives the offset where the 16-bit length is read.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN);
                    int rootOffset = duplicate.getInt(duplicate.position());
                    int position = duplicate.position() + rootOffset;
                    metadataRecord.buffer = duplicate;
                    metadataRecord.start = position;
                    int tableOffset = position - duplicate.getInt(position);
                    metadataRecord.offset = tableOffset;
                    metadataRecord.length = metadataRecord.buffer.getShort(tableOffset);
                    return metadataRecord;
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Decides in this order: true with no state, and true for an Access pendingEvent over an
     * Initial state. It returns false for an Initial pendingEvent over an Access state, and true
     * when either original page offset differs. Otherwise it is true only if state has more
     * presented items beyond the anchor for loadType than pendingEvent.
     */
    public static final boolean canReplaceLoadState(ViewportHint pendingEvent, ViewportHint state, LoadType loadType) {
        Intrinsics.checkNotNullParameter(pendingEvent, "<this>");
        Intrinsics.checkNotNullParameter(loadType, "loadType");
        if (state == null) {
            return true;
        }
        if ((state instanceof ViewportHint.Initial) && (pendingEvent instanceof ViewportHint.Access)) {
            return true;
        }
        if ((pendingEvent instanceof ViewportHint.Initial) && (state instanceof ViewportHint.Access)) {
            return false;
        }
        if (pendingEvent.getOriginalPageOffsetFirst() != state.getOriginalPageOffsetFirst()) {
            return true;
        }
        if (pendingEvent.getOriginalPageOffsetLast() != state.getOriginalPageOffsetLast()) {
            return true;
        }
        return state.presentedItemsBeyondAnchor$paging_common(loadType) > pendingEvent.presentedItemsBeyondAnchor$paging_common(loadType);
    }

    /**
     * Copies each entity field into a Download by position, so the argument order must track the
     * constructor's parameter order.
     */
    public static final Download toDownloadInfo(DownloadEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "<this>");
        Download download = Download.DEFAULT;
        return new Download(entity.getProgress(), entity.getId(), entity.getProductId(), entity.getProfileId(), entity.getSize(), entity.getFailureReason(), entity.getStatus(), entity.getNotificationId(), entity.getDirectory(), entity.getStartTime(), entity.getUpdateTime(), entity.getIgnoreRequirements());
    }

    /**
     * With z false, any ongoing download wins and reports the highest progress among ongoing
     * entries. Otherwise, any DOWNLOADED entry reports all downloaded format ids in list order. An
     * empty list gives NotDownloaded.
     */
    public static final MediaUrls computeDownloadProgress(ArrayList list, boolean z) {
        // When z is false and an entry is ongoing, progress values 0.3 and 0.7 give
        // Downloading(0.7); finished entries in the same list are ignored.
        if (!z && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((DownloadEntity) it.next()).getStatus().isOnGoing()) {
                    ArrayList ongoing = new ArrayList();
                    for (Object obj : list) {
                        if (((DownloadEntity) obj).getStatus().isOnGoing()) {
                            ongoing.add(obj);
                        }
                    }
                    Iterator ongoingIterator = ongoing.iterator();
                    if (!ongoingIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    float progress = ((DownloadEntity) ongoingIterator.next()).getProgress();
                    while (ongoingIterator.hasNext()) {
                        progress = Math.max(progress, ((DownloadEntity) ongoingIterator.next()).getProgress());
                    }
                    return new Downloading(progress);
                }
            }
        }
        // Reached when z is true, the list is empty, or nothing is ongoing. For example, entries
        // with ids 5 and 9, both DOWNLOADED, give Downloaded([5, 9]).
        if (!list.isEmpty()) {
            Iterator statusIterator = list.iterator();
            while (statusIterator.hasNext()) {
                if (((DownloadEntity) statusIterator.next()).getStatus() == DownloadStatus.DOWNLOADED) {
                    ArrayList downloaded = new ArrayList();
                    for (Object entity : list) {
                        if (((DownloadEntity) entity).getStatus() == DownloadStatus.DOWNLOADED) {
                            downloaded.add(entity);
                        }
                    }
                    ArrayList formatIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(downloaded, 10));
                    Iterator downloadedIterator = downloaded.iterator();
                    while (downloadedIterator.hasNext()) {
                        formatIds.add(Long.valueOf(((DownloadEntity) downloadedIterator.next()).getId()));
                    }
                    return new Downloaded(formatIds);
                }
            }
        }
        return NotDownloaded.INSTANCE;
    }

    /**
     * Maps each product with toProduct, keeping response order. The list is presized to the
     * product count, or 10 when the iterable is not a collection.
     */
    public static final ArrayList toProductList(ProductsPageResponse productsPageResponse) {
        Intrinsics.checkNotNullParameter(productsPageResponse, "<this>");
        Iterable products = productsPageResponse.getProducts();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
        Iterator it = products.iterator();
        while (it.hasNext()) {
            arrayList.add(ProductResponseMapperKt.toProduct((ProductResponse) it.next()));
        }
        return arrayList;
    }

    /**
     * Keeps at most the first 127 chars: a 200-char string is cut to 127, while shorter strings
     * are returned unchanged.
     */
    public static String truncateToMaxLength(String s) {
        return s.length() <= 127 ? s : s.substring(0, 127);
    }
}
