/*
 * Static helpers that append fixed command sequences to a Compose PathBuilder, mixing absolute
 * commands and commands relative to the current point. Four helpers create a new builder and
 * return it for further chaining. The helpers returning a List finish their commands and return
 * the builder's node list. The remaining path helpers extend a given builder and return nothing.
 * Three unrelated helpers measure a layout child, hash a color, or append to a StringBuilder.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.Measurable;

import java.util.ArrayList;
import java.util.List;

/** Small path-building and Compose helpers. */
public abstract class PathShapes {

    // ========================= path segments =========================

    public static void appendVerticalCloseMoveHorizontal(
        PathBuilder builder, float v1, float m1x, float m1y, float h1) {
        builder.verticalLineTo((float) (v1));
        // Close joins the current subpath back to its start before moveTo begins a new one, so the
        // two subpaths stay separate.
        builder.close();
        builder.moveTo((float) (m1x), (float) (m1y));
        builder.horizontalLineTo((float) (h1));
    }

    public static void appendMoveHorizontalRelVerticalRel(
        PathBuilder builder, float m1x, float m1y, float h2, float v2) {
        builder.moveTo((float) (m1x), (float) (m1y));
        // Relative steps offset from the current point. For example, after moveTo(2, 3), a
        // relative horizontal of 4 reaches x 6, and a relative vertical of 5 then reaches y 8.
        builder.horizontalLineToRelative((float) (h2));
        builder.verticalLineToRelative((float) (v2));
    }

    public static void appendVerticalCloseMoveHorizontalRel(
        PathBuilder builder, float v3, float m2x, float m2y, float h3) {
        builder.verticalLineTo((float) (v3));
        builder.close();
        builder.moveTo((float) (m2x), (float) (m2y));
        // Unlike the absolute variant, the last run offsets from the new move point. For example,
        // moveTo(1, 1) followed by h3 = 4 ends at x 5.
        builder.horizontalLineToRelative((float) (h3));
    }

    public static void appendCloseMoveLine(
        PathBuilder builder, float m3x, float m3y, float l1, float l2) {
        // Closing first means the line starts from the new move point, not from the end of the
        // previous subpath.
        builder.close();
        builder.moveTo((float) (m3x), (float) (m3y));
        builder.lineTo((float) (l1), (float) (l2));
    }

    // ========================= small helpers =========================

    public static int measureInto(Measurable measurable, long constraints,
                                  ArrayList placeables,
                                  int acc, int increment) {
        // Measures the child under the given constraints and appends the placeable, adding one
        // list entry per call. It returns acc plus increment, so 2 with 1 gives 3.
        placeables.add(measurable.measure_BRTryo0(constraints));
        return acc + increment;
    }

    public static int hashColorTimes(int c1, int coef, long color) {
        // The color hash plus c1 is multiplied by coef. For example, hash 10, c1 5 and coef 31
        // give 465. Int overflow wraps silently.
        return (Color.hashCode_impl(color) + c1) * coef;
    }

    public static String appendFloatAndChar(StringBuilder sb, float f1, char c) {
        // Returns the whole buffer text, not just the appended part; 1.5f and 'x' add 1.5x after
        // any earlier content.
        sb.append(f1);
        sb.append(c);
        return sb.toString();
    }

    // ========================= path DSL =========================

    public static PathBuilder newPathMoveHorizontal(float mx, float my, float hx) {
        PathBuilder b = new PathBuilder();
        b.moveTo(mx, my);
        // The current point ends at (hx, my); for example, move (0, 0) with hx 5 leaves it at (5,
        // 0).
        b.horizontalLineTo(hx);
        return b;
    }

    public static PathBuilder newPathMoveLineRel(float mx, float my, float dx, float dy) {
        PathBuilder b = new PathBuilder();
        b.moveTo(mx, my);
        // Both coordinates offset from the move point, so (2, 2) plus (3, -1) ends at (5, 1).
        b.lineToRelative(dx, dy);
        return b;
    }

    public static PathBuilder newPathMoveHorizontalVertical(
        float mx, float my, float h, float v, float relH) {
        PathBuilder b = new PathBuilder();
        b.moveTo(mx, my);
        b.horizontalLineTo(h);
        b.verticalLineTo(v);
        // Two absolute runs, then a relative one: move (0, 0), h 4, v 3 and relH -2 end at (2, 3).
        b.horizontalLineToRelative(relH);
        return b;
    }

    public static PathBuilder newPathHorizontalRelVerticalRel(
        float mx, float my, float relH, float relV, float relH2) {
        PathBuilder b = new PathBuilder();
        b.moveTo(mx, my);
        // All three runs are relative: move (1, 1), relH 2, relV 3 and relH2 -2 end at (1, 4).
        b.horizontalLineToRelative(relH);
        b.verticalLineToRelative(relV);
        b.horizontalLineToRelative(relH2);
        return b;
    }

    public static List horizontalVerticalCloseNodes(PathBuilder b, float h, float v) {
        b.horizontalLineTo(h);
        b.verticalLineTo(v);
        b.close();
        // The returned nodes cover every command added to this builder so far, not only the three
        // added here.
        return b.getNodes();
    }

    public static List closeHorizontalNodes(PathBuilder b, float h) {
        b.horizontalLineTo(h);
        b.close();
        // The horizontal run comes before the close, so the closing segment starts from x = h.
        return b.getNodes();
    }

    public static List horizontalRelVerticalCloseNodes(PathBuilder b, float relH, float v) {
        b.horizontalLineToRelative(relH);
        b.verticalLineTo(v);
        b.close();
        return b.getNodes();
    }

    public static List horizontalRelVerticalRelCloseNodes(PathBuilder b, float relH, float relV) {
        b.horizontalLineToRelative(relH);
        b.verticalLineToRelative(relV);
        b.close();
        return b.getNodes();
    }

    public static List verticalRelHorizontalRelCloseNodes(PathBuilder b, float relV, float relH) {
        b.verticalLineToRelative(relV);
        b.horizontalLineToRelative(relH);
        b.close();
        return b.getNodes();
    }

    public static List horizontalRelLineRelHorizontalCloseNodes(
        PathBuilder b, float relH1, float dx, float dy, float h) {
        // From (0, 0): relH1 3 reaches (3, 0), line (1, 2) reaches (4, 2), absolute h 0 reaches
        // (0, 2), and close returns to the subpath start.
        b.horizontalLineToRelative(relH1);
        b.lineToRelative(dx, dy);
        b.horizontalLineTo(h);
        b.close();
        return b.getNodes();
    }

    public static void horizontalRelVerticalRelHorizontal(
        PathBuilder b, float relH, float relV, float h) {
        // The subpath is left open after ending at absolute x = h, so the caller keeps adding to
        // it.
        b.horizontalLineToRelative(relH);
        b.verticalLineToRelative(relV);
        b.horizontalLineTo(h);
    }

    public static void horizontalVerticalRelLineRel(
        PathBuilder b, float h, float vRel, float x, float y) {
        b.horizontalLineTo(h);
        b.verticalLineToRelative(vRel);
        // The final diagonal is relative to the point reached after the absolute horizontal and
        // relative vertical.
        b.lineToRelative(x, y);
    }

    public static void verticalRelLineRelHorizontalRel(
        PathBuilder b, float vRel, float x, float y, float relH) {
        b.verticalLineToRelative(vRel);
        b.lineToRelative(x, y);
        b.horizontalLineToRelative(relH);
    }

    public static void verticalRelHorizontalRelVerticalClose(
        PathBuilder b, float relV1, float relH, float v) {
        b.verticalLineToRelative(relV1);
        b.horizontalLineToRelative(relH);
        b.verticalLineTo(v);
        // For example, from (2, 2): relV1 3 reaches (2, 5), relH 4 reaches (6, 5), and v 0 reaches
        // (6, 0) before closing.
        b.close();
    }

    public static void verticalRelLineRelVertical(
        PathBuilder b, float relV1, float x, float y, float v2) {
        b.verticalLineToRelative(relV1);
        b.lineToRelative(x, y);
        b.verticalLineTo(v2);
    }

    public static void lineRelHorizontalRelVerticalRel(
        PathBuilder b, float dx, float dy, float relH, float relV) {
        b.lineToRelative(dx, dy);
        b.horizontalLineToRelative(relH);
        b.verticalLineToRelative(relV);
    }

    public static void closeMoveLineRel(
        PathBuilder b, float x, float y, float dx, float dy) {
        // Like appendCloseMoveLine, except the line offsets from the move point instead of
        // targeting absolute coordinates.
        b.close();
        b.moveTo(x, y);
        b.lineToRelative(dx, dy);
    }

    public static void verticalHorizontalRelVerticalHorizontal(
        PathBuilder b, float v1, float relH, float v2, float h) {
        b.verticalLineTo(v1);
        b.horizontalLineToRelative(relH);
        b.verticalLineTo(v2);
        // The segments alternate vertical and horizontal; only the third step is relative, and the
        // subpath stays open.
        b.horizontalLineTo(h);
    }

    public static void verticalLineRelVerticalRel(
        PathBuilder b, float v, float dx, float dy, float relV) {
        b.verticalLineTo(v);
        b.lineToRelative(dx, dy);
        b.verticalLineToRelative(relV);
    }

    public static void verticalHorizontalVerticalClose(
        PathBuilder b, float v1, float h, float v2) {
        b.verticalLineTo(v1);
        b.horizontalLineTo(h);
        b.verticalLineTo(v2);
        b.close();
    }

    public static void lineHorizontalRelVerticalRelClose(
        PathBuilder b, float x, float y, float relH, float relV) {
        // The first line targets absolute coordinates; the two relative steps then offset from it
        // before the close.
        b.lineTo(x, y);
        b.horizontalLineToRelative(relH);
        b.verticalLineToRelative(relV);
        b.close();
    }

    public static void horizontalCloseMove(PathBuilder b, float h, float mx, float my) {
        b.horizontalLineTo(h);
        b.close();
        // The helper ends on a bare move, so the new subpath has no segments until the caller adds
        // some.
        b.moveTo(mx, my);
    }

    public static void moveHorizontalVerticalRel(PathBuilder b, float mx, float my, float h, float v) {
        b.moveTo(mx, my);
        b.horizontalLineTo(h);
        b.verticalLineToRelative(v);
    }
}
