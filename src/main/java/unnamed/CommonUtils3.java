/*
 * Static helpers with no shared state. Most of them append short runs of absolute and relative
 * line, move and close commands to a Compose PathBuilder. The rest build strings and small
 * unmodifiable lists, hash a double, scale an int with a floor, forward to track and logging
 * calls, and swap or clear atomic references with compare-and-set loops. No helper depends on
 * another, so they can be called in any order.
 */
package unnamed;

import android.util.Log;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.WindowRecomposerFactory;
import androidx.room.util.TableInfo;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.wearable.zzcu;

import io.sentry.ILogger;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.scheduling.WorkQueue;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Collections;

public abstract class CommonUtils3 {
    /**
     * Starts a new subpath at (n, n2), draws vertically to absolute y n3, then horizontally to
     * absolute x n4.
     */
    public static void addMoveVerticalHorizontal(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.moveTo(n, n2);
        pathBuilder.verticalLineTo(n3);
        pathBuilder.horizontalLineTo(n4);
    }

    /**
     * Finishes the current subpath at absolute x n and closes it, then opens a new subpath at (n2,
     * n3) whose first segment is vertical with length n4. Closing before moveTo keeps the two
     * shapes as separate subpaths.
     */
    public static void addCloseMoveVerticalRelative(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.horizontalLineTo(n);
        pathBuilder.close();
        pathBuilder.moveTo(n2, n3);
        pathBuilder.verticalLineToRelative(n4);
    }

    /**
     * Same as addCloseMoveVerticalRelative, except that the new subpath's first segment is
     * horizontal and offset by n4 from x n2.
     */
    public static void addCloseMoveHorizontalRelative(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.horizontalLineTo(n);
        pathBuilder.close();
        pathBuilder.moveTo(n2, n3);
        pathBuilder.horizontalLineToRelative(n4);
    }

    /**
     * Closes the current subpath first, then starts a new one at (n, n2) and draws to absolute x
     * n3 and then to absolute y n4.
     */
    public static void addCloseMoveHorizontalVertical(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.close();
        pathBuilder.moveTo(n, n2);
        pathBuilder.horizontalLineTo(n3);
        pathBuilder.verticalLineTo(n4);
    }

    /**
     * Returns false, passing INFO and a message to the logger, only for a null or empty path; any
     * other string, even one made only of spaces, counts as valid.
     */
    public static boolean isCacheDirValid(final String s, final ILogger logger) {
        if (s == null || s.isEmpty()) {
            logger.e(io.sentry.j1.INFO, "No cached dir path is defined in options.");
            return false;
        }
        return true;
    }

    public static void bindSlot(final TrackOutput trackOutput, final Sw2 byteReader, final int n) {
        trackOutput.b(byteReader, n, 0);
    }

    /**
     * Folds the 64 IEEE bits by XOR-ing the high half into the low half, the scheme
     * Double.hashCode uses. Because of this, 0.0 and -0.0 hash differently and every NaN hashes
     * the same.
     */
    public static int hashDouble(final double d) {
        final long doubleToLongBits = Double.doubleToLongBits(d);
        return (int)(doubleToLongBits ^ doubleToLongBits >>> 32);
    }

    public static int scaleClamped(final int n, final int n2, final int n3, final int n4, final int n5) {
        // Computes n * n2 / n3 + n4 in int arithmetic and raises the result to at least n5. The
        // product wraps on overflow, the division truncates toward zero, and an n3 of 0 throws
        // ArithmeticException. Example: (10, 3, 4, 1, 5) gives 30 / 4 = 7, plus 1 is 8, and max(8,
        // 5) = 8.
        return Math.max(n * n2 / n3 + n4, n5);
    }

    /**
     * Returns a fresh builder holding one open subpath: from (n, n2), vertically by n3,
     * horizontally by n4, then to absolute y n5.
     */
    public static PathBuilder buildRelativePath(final float n, final float n2, final float n3, final float n4, final float n5) {
        final PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(n, n2);
        pathBuilder.verticalLineToRelative(n3);
        pathBuilder.horizontalLineToRelative(n4);
        pathBuilder.verticalLineTo(n5);
        return pathBuilder;
    }

    /**
     * Calls zzh.zzh with the enum's name, n and the list before reading, then returns the element
     * at n2; get throws IndexOutOfBoundsException when n2 is outside the list.
     */
    public static Object getCheckedListItem(final zzbl zzbl, final int n, final List list, final int n2) {
        zzh.zzh(zzbl.name(), n, list);
        return list.get(n2);
    }

    public static String joinTableInfo(final String s, final TableInfo tableInfo, final String s2, final TableInfo tableInfo2) {
        // A null TableInfo is appended as the text "null" rather than throwing.
        return new StringBuilder(s).append(tableInfo).append(s2).append(tableInfo2).toString();
    }

    /**
     * Returns the builder's whole content, so any text already in sb comes before the throwable
     * and the suffix.
     */
    public static String appendError(final StringBuilder sb, final Throwable t, final String s) {
        sb.append(t);
        sb.append(s);
        return sb.toString();
    }

    public static String appendMap(final StringBuilder sb, final Map map, final char c) {
        sb.append(map);
        sb.append(c);
        return sb.toString();
    }

    public static List listOfSingle(final JY0 jy0) {
        final Object[] a = { jy0 };
        final ArrayList list = new ArrayList(1);
        final Object nonNull = a[0];
        // requireNonNull makes a null argument throw NullPointerException instead of being stored
        // in the read-only list.
        Objects.requireNonNull(nonNull);
        list.add(nonNull);
        return Collections.unmodifiableList(list);
    }

    public static List listOfPair(final JY0 jy0, final JY0 jy2) {
        final Object[] a = { jy0, jy2 };
        final ArrayList list = new ArrayList(2);
        // Checks the elements in order, so a null second element throws after the first has
        // already been added to the local list, which is then discarded.
        for (int i = 0; i < 2; ++i) {
            final Object nonNull = a[i];
            Objects.requireNonNull(nonNull);
            list.add(nonNull);
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Returns every node the builder holds after the close, including nodes added by earlier calls
     * on the same builder.
     */
    public static List addVerticalLineHorizontalCloseNodes(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.verticalLineTo(n);
        pathBuilder.lineTo(n2, n3);
        pathBuilder.horizontalLineTo(n4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void writeFormat(final tZ0 formatBuilder, final TrackOutput trackOutput) {
        trackOutput.d(new androidx.media3.common.b(formatBuilder));
    }

    /**
     * Moves across by n and vertically by n2, returns to absolute x n3, then closes back to the
     * subpath's start.
     */
    public static void addRelativeHorizontalVerticalClose(final PathBuilder pathBuilder, final float n, final float n2, final float n3) {
        pathBuilder.horizontalLineToRelative(n);
        pathBuilder.verticalLineToRelative(n2);
        pathBuilder.horizontalLineTo(n3);
        pathBuilder.close();
    }

    /**
     * Differs from addCloseMoveHorizontalRelative only in that the first segment extends the
     * current x by n instead of going to absolute x n.
     */
    public static void addRelativeCloseMoveRelative(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.horizontalLineToRelative(n);
        pathBuilder.close();
        pathBuilder.moveTo(n2, n3);
        pathBuilder.horizontalLineToRelative(n4);
    }

    public static void logError(final String s, final String s2, final String s3) {
        // Logs s followed by s2 at error level; note that the tag is the last parameter, s3.
        Log.e(s3, new StringBuilder(s).append(s2).toString());
    }

    public static void writeMapEntry(final ConcurrentHashMap concurrentHashMap, final String s, final io.sentry.internal.debugmeta.c c, final String s2, final ILogger logger) throws IOException {
        // A missing key yields null, which is still passed on; ConcurrentHashMap.get throws
        // NullPointerException for a null key, and an IOException from c propagates.
        final Object value = concurrentHashMap.get(s);
        c.f(s2);
        c.j(logger, value);
    }

    public static boolean isNotNull(final zzcu zzcu) {
        return zzcu != null;
    }

    public static boolean compareAndSetFactory(final AtomicReference atomicReference, final WindowRecomposerFactory obj, final WindowRecomposerFactory obj2) {
        // Retries the swap from obj to obj2 until it succeeds, which returns true, or until the
        // reference holds something other than obj, which returns false. compareAndSet compares by
        // identity, so an equal but distinct object counts as a mismatch.
        while (!atomicReference.compareAndSet(obj, obj2)) {
            if (atomicReference.get() != obj) {
                return false;
            }
        }
        return true;
    }

    public static boolean clearArrayTask(final AtomicReferenceArray atomicReferenceArray, final int n, final Task obj) {
        // Same retry pattern for slot n: returns true once this call sets the slot to null while
        // it held obj, and false as soon as the slot holds anything other than obj.
        while (!atomicReferenceArray.compareAndSet(n, obj, null)) {
            if (atomicReferenceArray.get(n) != obj) {
                return false;
            }
        }
        return true;
    }

    public static boolean clearFieldTask(final AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, final WorkQueue workQueue, final Task obj) {
        // Field-updater form of the same pattern: returns false once workQueue's field no longer
        // holds obj.
        while (!atomicReferenceFieldUpdater.compareAndSet(workQueue, obj, null)) {
            if (atomicReferenceFieldUpdater.get(workQueue) != obj) {
                return false;
            }
        }
        return true;
    }

    /**
     * Differs from buildRelativePath only in that the horizontal segment goes to absolute x n4
     * instead of moving by n4.
     */
    public static PathBuilder buildMixedPath(final float n, final float n2, final float n3, final float n4, final float n5) {
        final PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(n, n2);
        pathBuilder.verticalLineToRelative(n3);
        pathBuilder.horizontalLineTo(n4);
        pathBuilder.verticalLineTo(n5);
        return pathBuilder;
    }

    public static List addHorizontalVerticalRelativeCloseNodes(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.horizontalLineTo(n);
        pathBuilder.verticalLineToRelative(n2);
        pathBuilder.horizontalLineToRelative(n3);
        pathBuilder.verticalLineTo(n4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Three absolute segments, to x n, to y n2 and to x n3, followed by a close that draws back to
     * the subpath's start.
     */
    public static void addHorizontalVerticalHorizontalClose(final PathBuilder pathBuilder, final float n, final float n2, final float n3) {
        pathBuilder.horizontalLineTo(n);
        pathBuilder.verticalLineTo(n2);
        pathBuilder.horizontalLineTo(n3);
        pathBuilder.close();
    }

    /**
     * All-absolute counterpart of addCloseMoveHorizontalRelative: the new subpath's segment ends
     * at absolute x n4.
     */
    public static void addHorizontalCloseMoveHorizontal(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.horizontalLineTo(n);
        pathBuilder.close();
        pathBuilder.moveTo(n2, n3);
        pathBuilder.horizontalLineTo(n4);
    }

    /**
     * Goes to absolute y n, shifts x by n2 relative to the current point, goes to absolute y n3,
     * then closes.
     */
    public static void addVerticalRelativeVerticalClose(final PathBuilder pathBuilder, final float n, final float n2, final float n3) {
        pathBuilder.verticalLineTo(n);
        pathBuilder.horizontalLineToRelative(n2);
        pathBuilder.verticalLineTo(n3);
        pathBuilder.close();
    }
}
