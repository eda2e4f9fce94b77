/*
 * Holds an immutable copy of the entries with a start time and duration, and precomputes the end
 * time.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SegmentTimeline {
   public final ImmutableList entries;
   public final long durationUs;
   public final long endTimeUs;
   public final long startTimeUs;

   public SegmentTimeline(long startTimeUs, long durationUs, List entries) {
      this.entries = ImmutableList.copyOf(entries);
      this.startTimeUs = startTimeUs;
      this.durationUs = durationUs;
      // If either input equals this value, the end takes that same value instead of a sum. Start
      // 1000 with duration 500 gives 1500.
      this.endTimeUs = startTimeUs != -9223372036854775807L && durationUs != -9223372036854775807L ? startTimeUs + durationUs : -9223372036854775807L;
   }
}
