/*
 * Iterates over the segments of an Android Path, using a platform iterator on API 34 or later and
 * a fallback implementation otherwise. next asks the delegate to fill its shared pointsData
 * buffer, then copies the coordinate pairs that the segment kind uses into new PointF objects, so
 * the returned segments do not share that buffer. Done and Close return fixed shared results
 * instead of new segments, and remove always throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Path;
import android.graphics.PointF;
import android.os.Build;

import androidx.graphics.path.PathIteratorPreApi34Impl;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class PathSegmentIterator implements Iterator, KMappedMarker {

    public final PathIteratorBase delegate;

    public PathSegmentIterator(Path path, ConicMode conicEvaluation, float tolerance) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(conicEvaluation, "conicEvaluation");
        // The implementation is chosen once per iterator from the runtime SDK level, and both
        // receive the same conic mode and tolerance.
        delegate = (Build.VERSION.SDK_INT >= 34) ? new Api34PathIterator(path, conicEvaluation, tolerance) : new PathIteratorPreApi34Impl(path, conicEvaluation, tolerance);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNextSegment();
    }

    @Override
    public Object next() {
        PathIteratorBase impl = this.delegate;
        // The same buffer is refilled on every call, which is why its values are copied into new
        // points before returning.
        float[] coords = impl.pointsData;
        SegmentType verb = impl.nextSegment(coords, 0);
        if (verb == SegmentType.Done) return GestureResults.done;
        if (verb == SegmentType.Close) return GestureResults.close;

        // Only conic segments carry a weight, read from index 6 just after their three points;
        // every other kind reports 0.
        float conicWeight = (verb == SegmentType.Conic) ? coords[6] : 0f;

        PointF[] points;
        switch (verb) {
            case Move:
                points = new PointF[]{new PointF(coords[0], coords[1])};
                break;
            case Line:
                points = new PointF[]{new PointF(coords[0], coords[1]), new PointF(coords[2], coords[3])};
                break;
            case Quadratic:
            case Conic:
                points = new PointF[]{new PointF(coords[0], coords[1]), new PointF(coords[2], coords[3]), new PointF(coords[4], coords[5])};
                break;
            case Cubic:
                points = new PointF[]{new PointF(coords[0], coords[1]), new PointF(coords[2], coords[3]), new PointF(coords[4], coords[5]), new PointF(coords[6], coords[7])};
                break;
            default:
                points = new PointF[0];
        }
        return new Segment(verb, points, conicWeight);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
