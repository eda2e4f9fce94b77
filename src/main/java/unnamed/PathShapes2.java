/*
 * Static helpers, most of which append a fixed run of PathBuilder commands so that vector path
 * code can be written as short chains. Each helper continues from the builder's current point, so
 * calls must follow the order of the outline being drawn. The start helpers create a new builder
 * and return it, and closeAndGetNodes finishes a path and returns its node list. The remaining
 * methods stand apart from the path code. They cover a float hash step, a StringBuilder append,
 * two AtomicReference compare-and-set loops and a helper that calls noImpl.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

public abstract class PathShapes2 {
    /**
     * Ends the current subpath with a line to (x, y), closes it and starts a new subpath at
     * (moveX, moveY). Relative commands that follow measure from that move point.
     */
    public static void lineCloseMove(final PathBuilder pathBuilder, final float x, final float y, final float moveX, final float moveY) {
        pathBuilder.lineTo(x, y);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }

    /**
     * dx is measured from x, the horizontal position left by the earlier absolute steps. For
     * example, with x = 5 and dx = 3 the path ends at x = 8 and y2.
     */
    public static void verticalLineHorizontal(final PathBuilder pathBuilder, final float y, final float x, final float y2, final float dx) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.horizontalLineToRelative(dx);
    }

    /**
     * Both relative steps measure from the current point. dx2 therefore measures from (x, y), not
     * from where the first step ended.
     */
    public static void relHorizontalLineRelHorizontal(final PathBuilder pathBuilder, final float dx, final float x, final float y, final float dx2) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineTo(x, y);
        pathBuilder.horizontalLineToRelative(dx2);
    }

    /**
     * Traces a horizontal, vertical, horizontal, vertical outline. dx measures from x, and close
     * then joins (x + dx, y2) back to the subpath start.
     */
    public static void zigzagClose(final PathBuilder pathBuilder, final float x, final float y, final float dx, final float y2) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
    }

    /**
     * Uses the raw float bits, so 0.0f and -0.0f give different results. The int arithmetic wraps
     * on overflow: with offset 0 and multiplier 31, 1.0f gives -1333788672.
     */
    public static int hashFloatBits(final float value, final int offset, final int multiplier) {
        return (Float.floatToIntBits(value) + offset) * multiplier;
    }

    /**
     * Example: moveX 2, moveY 3, dx 4, lineDx 1, lineDy 2 gives the points (2,3), (6,3) and (7,5),
     * and the open builder is returned for more commands.
     */
    public static PathBuilder startPathHorizontal(final float moveX, final float moveY, final float dx, final float lineDx, final float lineDy) {
        final PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineToRelative(lineDx, lineDy);
        return pathBuilder;
    }

    /**
     * append(Object) writes String.valueOf(function1), so the function's toString or "null" is
     * used. The return value is the whole builder content, not just the appended part.
     */
    public static String appendAndToString(final StringBuilder stringBuilder, final Function1 function1, final char c) {
        stringBuilder.append((Object)function1);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * Closes the subpath after the two line steps and returns the builder's node list. Commands
     * added to the same builder afterwards are not part of that returned value.
     */
    public static List closeAndGetNodes(final PathBuilder pathBuilder, final float dy, final float x) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Calls noImpl first. The KotlinNothingValueException return type lets a caller write throw
     * unsupported() at a site that must not complete normally.
     */
    public static KotlinNothingValueException unsupported() {
        FlowKt.noImpl();
        return new KotlinNothingValueException();
    }

    /**
     * The relative line starts from the end of the horizontal step, and close then joins that
     * point back to the subpath start.
     */
    public static void horizontalLineRelClose(final PathBuilder pathBuilder, final float dx, final float lineDx, final float lineDy) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineToRelative(lineDx, lineDy);
        pathBuilder.close();
    }

    /**
     * Closes one subpath and opens the next at (moveX, moveY). The final absolute vertical keeps
     * moveX as its x.
     */
    public static void verticalCloseMoveVertical(final PathBuilder pathBuilder, final float y, final float moveX, final float moveY, final float y2) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.verticalLineTo(y2);
    }

    /**
     * Retries compareAndSet only while the reference still reads null. It returns false as soon as
     * another value is present, and then leaves the passed disposable untouched for the caller to
     * handle.
     */
    public static boolean casSetIfNull(final AtomicReference atomicReference, final Disposable disposable) {
        while (!atomicReference.compareAndSet(null, disposable)) {
            if (atomicReference.get() != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares by identity with ==. It keeps retrying while the reference still holds expected,
     * and returns false once another thread has stored something else. For example, if the
     * reference holds some other throwable B, it returns false without writing update.
     */
    public static boolean casReplace(final AtomicReference atomicReference, final Throwable expected, final Throwable update) {
        do {
            if (atomicReference.compareAndSet(expected, update)) {
                return true;
            }
        } while (atomicReference.get() == expected);
        return false;
    }

    /**
     * Like startPathHorizontal but with an absolute line. dy measures from (lineX, lineY).
     */
    public static PathBuilder startPathLineVertical(final float moveX, final float moveY, final float lineX, final float lineY, final float dy) {
        final PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.verticalLineToRelative(dy);
        return pathBuilder;
    }

    /**
     * close has to come before moveTo: a close placed after the move would end the new, empty
     * subpath instead of the finished one.
     */
    public static void closeMoveVertical(final PathBuilder pathBuilder, final float moveX, final float moveY, final float y) {
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.verticalLineTo(y);
    }

    /**
     * The absolute vertical line keeps the x reached by the relative line before close joins back
     * to the start.
     */
    public static void verticalLineRelVerticalClose(final PathBuilder pathBuilder, final float dy, final float lineDx, final float lineDy, final float y) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.lineToRelative(lineDx, lineDy);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
    }

    /**
     * Starts a new subpath, then draws two absolute sides, leaving the current point at (x, y).
     */
    public static void moveHorizontalVertical(final PathBuilder pathBuilder, final float moveX, final float moveY, final float x, final float y) {
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
    }

    /**
     * dy is measured from (x, moveY), the point reached after the horizontal step.
     */
    public static void closeMoveHorizontalRelVertical(final PathBuilder pathBuilder, final float moveX, final float moveY, final float x, final float dy) {
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy);
    }

    /**
     * The move comes last, so the caller's next command starts a new subpath at (moveX, moveY).
     */
    public static void relHorizontalVerticalCloseMove(final PathBuilder pathBuilder, final float dx, final float y, final float moveX, final float moveY) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }

    /**
     * The relative steps measure from the absolute ones: from (x, y0) the path goes down by dy,
     * across by dx and then to the absolute y.
     */
    public static void horizontalVerticalRelClose(final PathBuilder pathBuilder, final float x, final float dy, final float dx, final float y) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
    }

    /**
     * Every step except the last vertical one is relative. For example, from (1, 1) with dx 2, dy
     * 3, dx2 -2 and y 0, the path visits (3,1), (3,4), (1,4) and (1,0), then closes.
     */
    public static void relZigzagClose(final PathBuilder pathBuilder, final float dx, final float dy, final float dx2, final float y) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx2);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
    }

    /**
     * Same pattern as relHorizontalVerticalCloseMove, but the first step is absolute.
     */
    public static void horizontalVerticalCloseMove(final PathBuilder pathBuilder, final float x, final float y, final float moveX, final float moveY) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }

    /**
     * All steps are absolute, so the result does not depend on where the previous command ended
     * except for the start of the first line.
     */
    public static void horizontalLineHorizontal(final PathBuilder pathBuilder, final float x, final float lineX, final float lineY, final float x2) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.horizontalLineTo(x2);
    }

    /**
     * Mixes relative and absolute steps. The relative step dx measures from moveX, while y and x
     * are absolute.
     */
    public static PathBuilder startPathZigzag(final float moveX, final float moveY, final float dx, final float y, final float x) {
        final PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x);
        return pathBuilder;
    }

    /**
     * The diagonal lineTo starts from the x left by the previous command, at height y.
     */
    public static void verticalLineClose(final PathBuilder pathBuilder, final float y, final float lineX, final float lineY) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.close();
    }

    /**
     * Opens a new subpath at (moveX, moveY) and draws its first two absolute sides.
     */
    public static void closeMoveVerticalHorizontal(final PathBuilder pathBuilder, final float moveX, final float moveY, final float y, final float x) {
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x);
    }

    /**
     * Like startPathZigzag, but every step is absolute.
     */
    public static PathBuilder startPathZigzagAbsolute(final float moveX, final float moveY, final float x, final float y, final float x2) {
        final PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x2);
        return pathBuilder;
    }

    /**
     * The relative steps measure from the current point, and lineTo then goes to an absolute
     * point.
     */
    public static void relVerticalRelHorizontalLine(final PathBuilder pathBuilder, final float dy, final float dx, final float lineX, final float lineY) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineTo(lineX, lineY);
    }

    /**
     * The relative steps measure from the new move point (moveX, moveY).
     */
    public static void closeMoveRelZigzag(final PathBuilder pathBuilder, final float moveX, final float moveY, final float dy, final float dx) {
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
    }

    /**
     * Same steps as relVerticalRelHorizontalLine, followed by close.
     */
    public static void relVerticalRelHorizontalLineClose(final PathBuilder pathBuilder, final float dy, final float dx, final float lineX, final float lineY) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.close();
    }
}
