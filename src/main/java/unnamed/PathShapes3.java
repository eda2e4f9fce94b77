/*
 * Static helpers that append fixed sequences of commands to a Compose PathBuilder, plus
 * compare-and-set loops, a byte parsing helper and a hash step. PathBuilder calls ending in To
 * take absolute coordinates and those ending in Relative take offsets from the current point. The
 * create methods return a new builder that starts with moveTo, the append methods extend the
 * caller's builder, and the build methods end with close and return the builder's node list.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextInputSession;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.selects.SelectImplementation;

public abstract class PathShapes3 {

    /**
     * Example: with 2, 3, 10, 4 the pen moves to (2,3), draws down to y=10 at (2,10), then right 4
     * to (6,10).
     */
    public static void appendMoveVerticalHorizontal(PathBuilder pb, float x1, float x2, float x3, float x4) {
        pb.moveTo(x1, x2);
        pb.verticalLineTo(x3);
        pb.horizontalLineToRelative(x4);
    }

    /**
     * One relative diagonal by (x1,x2), then absolute x3 horizontally and absolute y x4
     * vertically; the shape is left open.
     */
    public static void appendLineHorizontalVertical(PathBuilder pb, float x1, float x2, float x3, float x4) {
        pb.lineToRelative(x1, x2);
        pb.horizontalLineTo(x3);
        pb.verticalLineTo(x4);
    }

    /**
     * Relative vertical step, then absolute x and y, then close back to the subpath start before
     * returning the nodes.
     */
    public static List buildVerticalClosedPath(PathBuilder pb, float x1, float x2, float x3) {
        pb.verticalLineToRelative(x1);
        pb.horizontalLineTo(x2);
        pb.verticalLineTo(x3);
        pb.close();
        return pb.getNodes();
    }

    /**
     * Four sides of an outline, the first relative and the rest absolute, then closed.
     */
    public static List buildHorizontalClosedPath(PathBuilder pb, float x1, float x2, float x3, float x4) {
        pb.horizontalLineToRelative(x1);
        pb.verticalLineTo(x2);
        pb.horizontalLineTo(x3);
        pb.verticalLineTo(x4);
        pb.close();
        return pb.getNodes();
    }

    /**
     * Closes the current subpath after a relative vertical step and starts a new one at (x2,x3)
     * with a vertical step of x4.
     */
    public static void appendVerticalCloseMoveVertical(PathBuilder pb, float x1, float x2, float x3, float x4) {
        pb.verticalLineToRelative(x1);
        pb.close();
        pb.moveTo(x2, x3);
        pb.verticalLineToRelative(x4);
    }

    /**
     * Runs parser over bytes 0 to length with an unset timeout and a ResultCallback feeding
     * collector, then wraps whatever the collector holds once parse returns.
     */
    public static ParsedResult parseBytes(ByteParser parser, byte[] bytes, int length) {
        Scheduler scheduler = ReactiveUtils.scheduler;
        ResultCollector collector = new ResultCollector();
        parser.parse(bytes, 0, length, TimeoutState.UNSET, new ResultCallback(collector, 11));
        return new ParsedResult(collector.getResult());
    }

    /**
     * New path: move to (x1,x2), down x3, then a relative diagonal by (x4,x5); left open.
     */
    public static PathBuilder createVerticalLinePath(float x1, float x2, float x3, float x4, float x5) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(x1, x2);
        pb.verticalLineToRelative(x3);
        pb.lineToRelative(x4, x5);
        return pb;
    }

    /**
     * New path: move, go right x3, then an absolute line to (x4,x5); left open.
     */
    public static PathBuilder createMoveHorizontalLine(float x1, float x2, float x3, float x4, float x5) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(x1, x2);
        pb.horizontalLineToRelative( x3);
        pb.lineTo(x4, x5);
        return pb;
    }

    public static List buildHorizontalVerticalPath(PathBuilder pb, float x1, float x2, float x3,  float x4) {
        pb.horizontalLineTo(x1);
        pb.verticalLineTo(x2);
        pb.horizontalLineToRelative(x3);
        pb.verticalLineTo(x4);
        pb.close();
        return pb.getNodes();
    }

    /**
     * Absolute vertical to d1 followed by two relative steps, so only the first coordinate is
     * fixed on the canvas.
     */
    public static void appendVerticalHorizontal(PathBuilder pb, float d1, float d2,  float d3) {
        pb.verticalLineTo(d1);
        pb.horizontalLineToRelative(d2);
        pb.verticalLineToRelative(d3);
    }

    public static PathBuilder createLineVerticalPath(float x1, float x2, float x3, float x4,  float x5) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(x1, x2);
        pb.lineToRelative(x3, x4);
        pb.verticalLineToRelative(x5);
        return pb;
    }

    /**
     * All three steps are relative. Example: 5, 2, -5 from (0,0) ends at (0,2).
     */
    public static void appendHorizontalVerticalHorizontal(PathBuilder pb, float x1, float x2, float x3) {
        pb.horizontalLineToRelative(x1);
        pb.verticalLineToRelative(x2);
        pb.horizontalLineToRelative(x3);
    }
    /**
     * Two relative steps, then an absolute line to (x3,x4) before closing and returning the nodes.
     */
    public static List buildHorizontalVerticalClosed(PathBuilder pb, float x1, float x2, float x3, float x4) {
        pb.horizontalLineToRelative(x1);
        pb.verticalLineToRelative(x2);
        pb.lineTo(x3, x4);
        pb.close();
        return pb.getNodes();
    }

    /**
     * Closes after its steps but returns nothing; callers that need nodes read them from the
     * builder.
     */
    public static void appendLineVerticalHorizontalEnd(PathBuilder pb, float x1, float x2, float x3, float x4) {
        pb.lineTo(x1, x2);
        pb.verticalLineToRelative(x3);
        pb.horizontalLineToRelative(x4);
        pb.close();
    }

    public static List buildHorizontalLineClosed(PathBuilder pb, float x1, float x2, float x3) {
        pb.horizontalLineToRelative(x1);
        pb.lineToRelative(x2, x3);
        pb.close();
        return pb.getNodes();
    }

    public static void appendHorizontalLineVertical(PathBuilder pb, float x1, float x2, float x3, float x4) {
        pb.horizontalLineToRelative(x1);
        pb.lineToRelative(x2, x3);
        pb.verticalLineTo(x4);
    }
    /**
     * Absolute x and y first, then relative steps measured from that corner.
     */
    public static void appendHorizontalVerticalRelative(PathBuilder pb, float x1, float x2, float x3, float x4) {
        pb.horizontalLineTo(x1);
        pb.verticalLineTo(x2);
        pb.horizontalLineToRelative(x3);
        pb.verticalLineToRelative(x4);
    }

    public static void appendVerticalLineClose(PathBuilder pb, float x1, float x2, float x3) {
        pb.verticalLineToRelative(x1);
        pb.lineTo(x2, x3);
        pb.close();
    }

    /**
     * Example: 0, 0, 5, 3, -5 visits (0,0), (0,5), (3,5), (3,0) and stays open for the caller to
     * close.
     */
    public static PathBuilder createVerticalHorizontalPath(float x1, float x2, float x3, float x4, float x5) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(x1, x2);
        pb.verticalLineToRelative(x3);
        pb.horizontalLineToRelative(x4);
        pb.verticalLineToRelative(x5);
        return pb;
    }

    /**
     * Retries compareAndSet while the reference still holds ocompare by identity; returns true
     * once the swap succeeds and false as soon as another value is found.
     */
    public static boolean casReference(
            AtomicReference atom, Subscription ocompare, Subscription nupdate) {
        while (!atom.compareAndSet(ocompare, nupdate)) {
            if (atom.get() != ocompare) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same loop as casReference, swapping the expected session for null.
     */
    public static boolean casClearReference(AtomicReference atom, TextInputSession compare) {
        while (!atom.compareAndSet(compare, null)) {
            if (atom.get() != compare) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same loop on slot i of the array.
     */
    public static boolean casArrayElement(
            AtomicReferenceArray atom, int i, Object ocompare, Object nupdate) {
        while (!atom.compareAndSet(i, ocompare, nupdate)) {
            if (atom.get(i) != ocompare) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same loop through a field updater acting on the field of obj.
     */
    public static boolean casUpdaterField(
            AtomicReferenceFieldUpdater atom, SelectImplementation obj,
            Object ocompare, Symbol nupdate) {
        while (!atom.compareAndSet(obj, ocompare, nupdate)) {
            if (atom.get(obj) != ocompare) {
                return false;
            }
        }
        return true;
    }

    /**
     * Like appendVerticalCloseMoveVertical, but the first vertical step goes to absolute y x1.
     */
    public static void appendVerticalToCloseMoveVertical(PathBuilder pb, float x1, float x2, float x3, float x4) {
        pb.verticalLineTo(x1);
        pb.close();
        pb.moveTo(x2, x3);
        pb.verticalLineToRelative(x4);
    }
    public static void appendVerticalHorizontalVertical(PathBuilder pb, float x1, float x2, float x3) {
        pb.verticalLineToRelative(x1);
        pb.horizontalLineToRelative(x2);
        pb.verticalLineToRelative(x3);
    }

    /**
     * int arithmetic wraps on overflow. Example: hash 1, multiplier 31 and a style hash of 10 give
     * (10+1)*31 = 341.
     */
    public static int combineStyleHash(int hash, int multiplier, TextStyle item) {
        return (item.hashCode() + hash) * multiplier;
    }

    public static void appendHorizontalVerticalClose(PathBuilder pb, float x1, float x2, float x3) {
        pb.horizontalLineToRelative(x1);
        pb.verticalLineTo(x2);
        pb.horizontalLineTo(x3);
        pb.close();
    }

    public static PathBuilder createLineThenVerticalPath(float x1, float x2, float x3, float x4, float x5) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(x1, x2);
        pb.lineTo(x3, x4);
        pb.verticalLineTo(x5);
        return pb;
    }

    public static void appendLineVerticalHorizontalClose(PathBuilder pb, float x1, float x2, float x3, float x4) {
        pb.lineToRelative(x1, x2);
        pb.verticalLineTo(x3);
        pb.horizontalLineTo(x4);
        pb.close();
    }
    /**
     * Closes after a relative vertical and horizontal step and leaves the pen at (x3,x4), starting
     * a new subpath with no segments yet.
     */
    public static void appendVerticalClosedMove(PathBuilder pb, float x1, float x2, float x3, float x4) {
        pb.verticalLineToRelative(x1);
        pb.horizontalLineToRelative(x2);
        pb.close();
        pb.moveTo(x3, x4);
    }
}
