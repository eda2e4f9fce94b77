/*
 * Groups stateless static helpers used by Compose UI and coroutine code. Most append a fixed run
 * of commands to a PathBuilder, mixing absolute commands (lineTo, horizontalLineTo,
 * verticalLineTo) and relative ones (the Relative variants) in the order their names give, so a
 * caller can trace a vector shape in fewer calls. The List-returning ones also close the path and
 * hand back its accumulated nodes. The rest convert units and insets, null-check parameters, build
 * strings and run compare-and-set retry loops on atomic references. Each helper acts only on the
 * objects passed in.
 */
package unnamed;

import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.Dp;
import androidx.navigation.NavBackStackEntry;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ChannelSegment;
import kotlinx.coroutines.internal.Segment;

public abstract class ComposableUtils {
    /**
     * All three steps are relative. Starting at (10,10), f=4 and f2=0 reach (14,10), then f3=-2
     * and f4=3 reach (12,13), and close draws back to the start of the current subpath.
     */
    public static void appendRelativeTriangle(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.lineToRelative(f3, f4);
        pathBuilder.close();
    }
    /**
     * Every step here is relative, so f4 is a vertical offset from the point reached after the
     * diagonal line.
     */
    public static void appendRelativeHorizontalLineVertical(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.lineToRelative(f2, f3);
        pathBuilder.verticalLineToRelative(f4);
    }
    /**
     * Only the first step is relative: after moving f horizontally, the line goes to the fixed
     * point (f2, f3) and then straight to y = f4.
     */
    public static void appendHorizontalLineVertical(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.lineTo(f2, f3);
        pathBuilder.verticalLineTo(f4);
    }
    /**
     * An absolute line and an absolute vertical line come first, then a relative horizontal step,
     * so from (f, f3) the path ends at x = f + f4.
     */
    public static void appendLineVerticalHorizontal(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineToRelative(f4);
    }
    /**
     * Subtracts the system bars' top padding from f; for example, f=56 with a 24 top inset gives
     * 32, and an inset larger than f gives a negative result. The first Composer/int pair goes to
     * getSystemBars and the second to asPaddingValues.
     */
    public static float subtractTopInset(WindowInsets.Companion companion, Composer composer, int i, Composer composer2, int i2, float f) {
        return f - ComposeJvm.calculateTopPadding_D9Ej5fM(WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getSystemBars(companion, composer, i), composer2, i2));
    }
    /**
     * Uses the system-wide display metrics, not a context's, then rounds. With unit 1 (dip) and
     * density 2.0, f=16.5 gives 33.0 and so 33; Kotlin's roundToInt throws on NaN.
     */
    public static int toPixelSize(float f, int i) {
        return MathKt.roundToInt(TypedValue.applyDimension(i, f, Resources.getSystem().getDisplayMetrics()));
    }
    /**
     * Resets the state's cached x as a side effect before returning the length of the selection's
     * text.
     */
    public static int resetAndGetTextLength(BaseTextPreparedSelection baseTextPreparedSelection) {
        baseTextPreparedSelection.getState().resetCachedX();
        return baseTextPreparedSelection.getText$foundation_release().length();
    }
    /**
     * The number is converted first, which drops any fraction (2.9 gives 2). Both objects are then
     * null-checked, with str and str2 as the names reported in the exception, so a null argument
     * throws only after the conversion.
     */
    public static int checkScopeAndIntValue(Number number, ColumnScope columnScope, String str, NavBackStackEntry navBackStackEntry, String str2) {
        int intValue = number.intValue();
        Intrinsics.checkNotNullParameter(columnScope, str);
        Intrinsics.checkNotNullParameter(navBackStackEntry, str2);
        return intValue;
    }
    /**
     * Starts a fresh builder at (f, f2), goes to absolute y = f3 and then f4 to the right, and
     * leaves the path open for the caller.
     */
    public static PathBuilder createMoveVerticalHorizontal(float f, float f2, float f3, float f4) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineToRelative(f4);
        return pathBuilder;
    }
    /**
     * Fresh builder at (f, f2): a relative horizontal step f3, an absolute vertical line to y =
     * f4, then a relative horizontal step f5.
     */
    public static PathBuilder createMoveHorizontalVerticalHorizontal(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
        pathBuilder.horizontalLineToRelative(f5);
        return pathBuilder;
    }
    /**
     * Returns the whole builder's contents, not just the appended part: with sb holding "a=", true
     * and ',' give "a=true,".
     */
    public static String appendBooleanAndChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }
    /**
     * This helper and the next two end with close and return getNodes, so they fit the final step
     * of a shape.
     */
    public static List appendVerticalLineClosedNodes(PathBuilder pathBuilder, float f) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
    public static List appendRelativeVerticalLineClosed(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.lineToRelative(f2, f3);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
    public static List appendVerticalHorizontalCloseNodes(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineTo(f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
    /**
     * Formats the Dp value with ComposeJvm.Dp_toString_impl and appends str after it; the builder
     * is changed in place and nothing is returned.
     */
    public static void appendDpString(float f, String str, StringBuilder sb) {
        sb.append(ComposeJvm.Dp_toString_impl(f));
        sb.append(str);
    }
    public static void appendHorizontalVerticalHorizontalClose(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.close();
    }
    public static void appendLineHorizontalVertical(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
    }
    /**
     * Stores th only if no throwable is stored yet. A failed compare returns false once another
     * value is present, and it retries only while the slot reads null. The result is true just for
     * the call that stored th.
     */
    public static boolean setFirstThrowable(AtomicReference atomicReference, Throwable th) {
        while (!atomicReference.compareAndSet(null, th)) {
            if (atomicReference.get() != null) {
                return false;
            }
        }
        return true;
    }
    /**
     * Retries the compare-and-set while the field still holds obj2 by identity, and returns false
     * as soon as the field holds a different value. The two channel variants below run the same
     * loop with typed arguments.
     */
    public static boolean compareAndSetReferenceField(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object obj, Object obj2, Object obj3) {
        while (!atomicReferenceFieldUpdater.compareAndSet(obj, obj2, obj3)) {
            if (atomicReferenceFieldUpdater.get(obj) != obj2) {
                return false;
            }
        }
        return true;
    }
    public static boolean compareAndSetChannelSegment(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, BufferedChannel bufferedChannel, Segment segment, ChannelSegment channelSegment) {
        while (!atomicReferenceFieldUpdater.compareAndSet(bufferedChannel, segment, channelSegment)) {
            if (atomicReferenceFieldUpdater.get(bufferedChannel) != segment) {
                return false;
            }
        }
        return true;
    }
    public static boolean compareAndSetChannelSegmentPair(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, BufferedChannel bufferedChannel, Segment segment, Segment segment2) {
        while (!atomicReferenceFieldUpdater.compareAndSet(bufferedChannel, segment, segment2)) {
            if (atomicReferenceFieldUpdater.get(bufferedChannel) != segment) {
                return false;
            }
        }
        return true;
    }
    public static boolean isWaiterPresent(Waiter waiter) {
        return waiter != null;
    }
    /**
     * Same as createMoveVerticalHorizontal except that the vertical step is relative: from (0,0)
     * with f3=5 and f4=2 the path ends at (2,5).
     */
    public static PathBuilder createMoveVerticalRelativeHorizontal(float f, float f2, float f3, float f4) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineToRelative(f4);
        return pathBuilder;
    }
    public static void appendHorizontalVerticalHorizontal(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.horizontalLineTo(f3);
    }
    /**
     * Closes the subpath, then moveTo(f3, f4) starts a new one, so later commands do not join the
     * closed shape.
     */
    public static void appendRelativeHorizontalVerticalCloseMove(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.close();
        pathBuilder.moveTo(f3, f4);
    }
    public static void appendLineVerticalHorizontalRelative(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineToRelative(f4);
    }
    public static void appendRelativeVerticalHorizontalClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineTo(f4);
        pathBuilder.close();
    }
    public static void appendHorizontalLineHorizontal(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.lineToRelative(f2, f3);
        pathBuilder.horizontalLineTo(f4);
    }
    /**
     * Closes first, so the move opens a new subpath at (f, f2) after the finished one.
     */
    public static void appendCloseMoveVerticalHorizontal(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.close();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineToRelative(f4);
    }
    /**
     * Like appendRelativeHorizontalVerticalCloseMove, but with one relative diagonal line before
     * the close.
     */
    public static void appendLineCloseMove(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.close();
        pathBuilder.moveTo(f3, f4);
    }
}
