/*
 * Timeline made of a segment list that its constructor checks for overlaps. Equality, hash code
 * and text are all derived from the segment list alone. It exposes no data or format, both
 * returning null, and writeTo writes nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class SlowMotionTimeline implements Timeline {

  public final ArrayList<Segment> segments;

  public SlowMotionTimeline(ArrayList<Segment> segments) {
    this.segments = segments;
    // Each segment must start no earlier than the previous one ends.
    boolean overlap = false;
    // An empty or single-segment list passes; otherwise each start is compared with the previous
    // segment's end.
    if (!segments.isEmpty()) {
      long previousEnd = segments.get(0).end;
      for (int i = 1; i < segments.size(); i++) {
        // Touching segments pass and overlapping ones fail. Example: [0,10] then [10,20] passes
        // because 10 is not below 10, while [0,10] then [5,20] fails.
        if (segments.get(i).start < previousEnd) {
          overlap = true;
          break;
        }
        previousEnd = segments.get(i).end;
      }
    }
    // The argument is false exactly when an overlap was found.
    ArgumentChecks.checkArgument(!overlap);
  }

  @Override
  public byte[] getData() {
    return null;
  }

  @Override
  public void writeTo(ByteWriter byteWriter) {}

  @Override
  public androidx.media3.common.b getFormat() {
    return null;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Exact class match, not instanceof, so a subclass is never equal to this class.
    if (other == null || SlowMotionTimeline.class != other.getClass()) {
      return false;
    }
    SlowMotionTimeline that = (SlowMotionTimeline) other;
    return segments.equals(that.segments);
  }

  @Override
  public int hashCode() {
    return segments.hashCode();
  }

  @Override
  public String toString() {
    return "SlowMotion: segments=" + segments;
  }
}
