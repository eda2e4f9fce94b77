/*
 * Independent static helpers with no shared state. They cover reading a cached content length,
 * wiring focus listeners and showing the keyboard, Compose measure-policy and group bookkeeping,
 * compare-and-set retry loops over coroutine segments, nodes and disposables, and appending fixed
 * command sequences to a Compose PathBuilder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.EditText;
import androidx.media3.datasource.cache.ContentMetadata;
import io.reactivex.disposables.Disposable;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.ConcurrentLinkedListNode;
import kotlinx.coroutines.internal.Segment;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;

public abstract class LambdaHelper {

    /**
     * Reads the "exo_len" bytes as a big-endian long, which is ByteBuffer's default order, and
     * returns -1 when the key is absent.
     */
    public static final long getContentLength(final ContentMetadata metadata) {
        byte[] data = metadata.get("exo_len", (byte[]) null);
        return data != null ? ByteBuffer.wrap(data).getLong() : -1L;
    }

    public static void bindFocusListeners(EditText... fields) {
        // An empty array returns early, so fields[0] below always exists.
        if (fields.length == 0) return;
        // One listener instance is shared by all the fields.
        FocusListener listener = new FocusListener(fields, 1);
        for (EditText field : fields) {
            field.setOnFocusChangeListener(listener);
        }
        View edit = fields[0];
        // Posted 100 ms later on the first field: it requests focus, then asks the input method to
        // show the soft keyboard with flags 0.
        edit.postDelayed(() -> { edit.requestFocus(); FocusListener.keyboard(edit).showSoftInput(edit, 0); }, 100L);
    }


    public static int mergeInsets(
            final Number statusBar,
            final BoxScope insets,
            final String topInsets,
            final PaddingValues bottomInsets,
            final String params
    ) {
        // Only statusBar's int value is returned; the other arguments are only null-checked, with
        // the String arguments used as the reported parameter names.
        final int statusHeight = statusBar.intValue();
        Intrinsics.checkNotNullParameter(insets, topInsets);
        Intrinsics.checkNotNullParameter(bottomInsets, params);
        return statusHeight;
    }

    public static PathBuilder buildPath(
            float cornerSize,
            float startX,
            float endX,
            float height,
            float bottomY
    ) {
        PathBuilder path = new PathBuilder();
        // Parameters are used by position: moveTo(cornerSize, startX), a horizontal line to x =
        // endX, a relative vertical line of height, then a horizontal line to x = bottomY. The
        // path is left open.
        path.moveTo(cornerSize, startX);
        path.horizontalLineTo(endX);
        path.verticalLineToRelative(height);
        path.horizontalLineTo(bottomY);
        return path;
    }

    public static String concat(String prefix, Object value) {
        // Uses StringBuilder, so a null value is appended as "null", while a null prefix makes the
        // constructor throw.
        return new StringBuilder(prefix).append(value).toString();
    }

    public static SingleInstanceFactory registerSingle(BeanDefinition definition, org.koin.core.module.Module module) {
        // Wraps the definition in a single-instance factory and indexes it under the module's
        // primary type before returning it.
        SingleInstanceFactory factory = new SingleInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }

    public static void putPair(HashMap map, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        // secondValue is autoboxed; if the two keys are equal, the second put replaces the first.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    // Composable Helpers

    public static boolean hasApplier(Applier v) { return v != null; }

    public static MeasurePolicy measurePolicy(
            Alignment.Companion alignment, Arrangement.Vertical vertical,
            Composer $composer, int $changed, int key) {
        // The column policy uses the companion's start alignment and is computed before the
        // replaceable group for key is opened; that group stays open when this returns.
        MeasurePolicy materialized = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), $composer, $changed);
        $composer.startReplaceableGroup(key);
        return materialized;
    }

    // Closes the open groups and the node, then reports whether tracing is active
    public static boolean endNodeGroups(Composer composer) {
        // Three replaceable groups and one node are closed in this order; they must mirror the
        // starts that opened them or the composer's group stack goes out of balance.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return ComposerKt.isTraceInProgress();
    }

    public static boolean isNonNull(Object handle) { return handle != null; }

    public static boolean isNonNullString(String text) { return text != null; }


    // Lock free helpers

    public static boolean compareAndSetSegmentField(final AtomicReferenceFieldUpdater atomicReferenceField, final Object ist, final Segment segment, final Segment copy) {
        // Returns true once the swap succeeds and false as soon as the field holds something other
        // than segment. If the field reads back as segment after a failed swap, the swap is
        // retried.
        while (true) {
            if (atomicReferenceField.compareAndSet(ist, segment, copy)) return true;
            if (atomicReferenceField.get(ist) != segment) return false;
        }
    }

    /**
     * Same retry rule as the field-updater version, applied to a plain AtomicReference.
     */
    public static boolean compareAndSetSegment(final AtomicReference atomicReference, final Segment segment, final Segment obj) {
        while (true) {
            if (atomicReference.compareAndSet(segment, obj)) return true;
            if (atomicReference.get() != segment) return false;
        }
    }

    /**
     * Same retry rule, applied to slot n of the array.
     */
    public static boolean compareAndSetSegmentInArray(final AtomicReferenceArray atomicReferenceArray, int n, final Segment expectedObj, final Segment segment) {
        while (true) {
            if (atomicReferenceArray.compareAndSet(n, expectedObj, segment)) return true;
            if (atomicReferenceArray.get(n) != expectedObj) return false;
        }
    }

    /**
     * Same retry rule, applied to the node's field with atomicNext as the expected value.
     */
    public static boolean compareAndSetNodeField(final AtomicReferenceFieldUpdater atomicReferenceField, final ConcurrentLinkedListNode atomicRef, final Object atomicNext, final ConcurrentLinkedListNode copy) {
        while (true) {
            if (atomicReferenceField.compareAndSet(atomicRef, atomicNext, copy)) return true;
            if (atomicReferenceField.get(atomicRef) != atomicNext) return false;
        }
    }

    public static boolean compareAndSetRef(final AtomicReference field, final Disposable expect, final Disposable update) {
        // After a failed swap, loops only while the field still equals expect, and returns false
        // at the first read of another value.
        do {
            if (field.compareAndSet(expect, update)) return true;
        } while (field.get() == expect);
        return false;
    }

    // Path Helpers
    public static void appendRelLineVertHoriz(PathBuilder p, float rel2X, float rel2Y, float v1, float h3) { p.lineToRelative(rel2X, rel2Y); p.verticalLineTo(v1); p.horizontalLineTo(h3); }
    /**
     * Each path helper issues its commands in the order its name lists them, mixing absolute and
     * relative calls exactly as written.
     */
    public static void appendVertHorizVert(PathBuilder p, float v1, float h3, float v2) { p.verticalLineTo(v1); p.horizontalLineTo(h3); p.verticalLineTo(v2); }
    public static void appendVertRelLineClose(PathBuilder p, float rel2, float dx, float dy) { p.verticalLineToRelative(rel2); p.lineToRelative(dx, dy); p.close(); }
    public static void appendRelLineVertClose(PathBuilder p, float dx, float dy, float vShort) { p.lineToRelative(dx, dy); p.verticalLineTo(vShort); p.close(); }
    /**
     * The middle call is an absolute lineTo, even though its arguments are named dx and dy.
     */
    public static void appendVertRelLineHorizRel(PathBuilder p, float v, float dx, float dy, float h) { p.verticalLineToRelative(v); p.lineTo(dx, dy); p.horizontalLineToRelative(h); }
    public static void appendVertHorizRelVert(PathBuilder p, float v, float h, float relv) { p.verticalLineTo(v); p.horizontalLineToRelative(h); p.verticalLineTo(relv); }
    public static void appendVertRelHorizRelLine(PathBuilder p, float v, float h, float relX, float relY) { p.verticalLineTo(v); p.horizontalLineToRelative(h); p.lineToRelative(relX, relY); }
    public static void appendHorizVertRelHoriz(PathBuilder p, float h, float v, float h2) { p.horizontalLineTo(h); p.verticalLineTo(v); p.horizontalLineToRelative(h2); }
    public static void appendHorizRelVertHoriz(PathBuilder p, float h, float v, float h2) { p.horizontalLineToRelative(h); p.verticalLineTo(v); p.horizontalLineTo(h2); }
    public static void appendRelLineVertRelClose(PathBuilder p, float dx, float dy, float v) { p.lineToRelative(dx, dy); p.verticalLineToRelative(v); p.close(); }
    public static void appendHorizRelLineHorizRel(PathBuilder p, float h, float dx, float dy, float h2) { p.horizontalLineTo(h); p.lineToRelative(dx, dy); p.horizontalLineToRelative(h2); }
    public static void moveVertRelHoriz(PathBuilder p, float x, float y, float relV, float h) { p.moveTo(x, y); p.verticalLineToRelative(relV); p.horizontalLineTo(h); }
    /**
     * relV is used as an absolute x for horizontalLineTo; the subpath is then closed and the
     * builder's node list is returned.
     */
    public static List buildClosedNodes(PathBuilder p, float h, float v, float relV) { p.horizontalLineToRelative(h); p.verticalLineToRelative(v); p.horizontalLineTo(relV); p.close(); return p.getNodes(); }

    // A composable lambda's parameter null checks, then its changed flags (ListOptionsSheetContent)
    public static int checkedChangedFlags(Number changed, Object a, String aName, Object b, String bName) { Intrinsics.checkNotNullParameter(a, aName); Intrinsics.checkNotNullParameter(b, bName); return changed.intValue(); }
}
