/*
 * Holds per-track audio state: the segment table, format holder and sink passed in, a pending
 * counter, and a TrueHdTracker that is created only when the context format's sample MIME type is
 * audio/true-hd.
 */
package unnamed;

public final class AudioTrackState {
   public final MediaSegmentTable context;
   public final FormatHolder format;
   public int pending;
   public final TrackSink output;
   public final TrueHdTracker trueHdTracker;

   public AudioTrackState(MediaSegmentTable context, FormatHolder format, TrackSink output) {
      this.context = context;
      this.format = format;
      this.output = output;
      TrueHdTracker tracker = null;
      if ("audio/true-hd".equals(context.format.sampleMimeType)) {
         tracker = new TrueHdTracker();
      }

      this.trueHdTracker = tracker;
   }
}
