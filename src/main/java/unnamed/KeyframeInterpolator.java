package unnamed;

import java.util.List;

/**
 * Holds a segment's start value until the fraction reaches 1, then switches to its end value if it has one.
 */
public final class KeyframeInterpolator extends KeyframeTrack {

    @Override
    public final Object valueAt(KeyframeSegment segment, float fraction) {
        if (fraction == 1.0F) {
            final Object segmentEnd = segment.endValue;
            if (segmentEnd != null) {
                // A null end value keeps the start value even at fraction 1.
                return (DiscreteValue) segmentEnd;
            }
        }
        return (DiscreteValue) segment.startValue;
    }

    public KeyframeInterpolator(List list) {
        super(list);
    }
}
