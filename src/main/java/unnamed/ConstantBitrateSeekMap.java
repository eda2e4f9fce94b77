/*
 * Maps between byte positions and playback times for a stream whose bytes advance at a fixed rate.
 * The time in microseconds is bytes × 8,000,000 / sampleRate, so sampleRate acts as bits per
 * second. The constructor derives the data length, duration and last frame position once.
 * getSeekPoints turns a target time into one or two byte positions aligned to framesPerChunk. A
 * dataLength of -1 marks an unknown length, which rules out seeking unless isCbr is set.
 */
package unnamed;

public final class ConstantBitrateSeekMap implements PositionSeeker, SeekMap {
   public final long totalSize;
   public final long dataStart;
   public final int framesPerChunk;
   public final int sampleRate;
   public final boolean isCbr;
   public final long dataLength;
   public final long durationUs;
   public final long firstFramePosition;
   public final int bitrateSampleRate;
   public final int rawFramesPerChunk;
   public final boolean isSeekable;
   public final long lastFramePosition;

   public ConstantBitrateSeekMap(long dataLength, long dataStart, int sampleRate, int rawFramesPerChunk, boolean isCbr) {
      this.totalSize = dataLength;
      this.dataStart = dataStart;
      int chunkFrames;
      // -1 means no chunk size was given; a chunk of 1 lets seek positions land on any byte.
      if (rawFramesPerChunk == -1) {
         chunkFrames = 1;
      } else {
         chunkFrames = rawFramesPerChunk;
      }

      this.framesPerChunk = chunkFrames;
      this.sampleRate = sampleRate;
      this.isCbr = isCbr;
      long duration;
      if (dataLength == -1L) {
         this.dataLength = -1L;
         // duration unknown
         duration = -9223372036854775807L;
      } else {
         long length = dataLength - dataStart;
         this.dataLength = length;
         // A negative length (an end before dataStart) clamps to zero duration. For example, a
         // length of 16,000 at sampleRate 128,000 gives 16,000 × 8,000,000 / 128,000 = 1,000,000
         // µs. sampleRate must be non-zero, because this and every other time conversion divides
         // by it.
         duration = Math.max(0, length) * 8000000L / (long)sampleRate;
      }

      this.durationUs = duration;
      this.firstFramePosition = dataStart;
      this.bitrateSampleRate = sampleRate;
      this.rawFramesPerChunk = rawFramesPerChunk;
      this.isSeekable = isCbr;
      long lastPosition;
      if (dataLength == -1L) {
         lastPosition = -1L;
      } else {
         lastPosition = this.totalSize;
      }

      this.lastFramePosition = lastPosition;
   }

   @Override
   public final long getTimeUsForPosition(long position) {
      return Math.max(0L, position - this.dataStart) * 8000000L / (long)this.sampleRate;
   }

   @Override
   public final SeekPoints getSeekPoints(long timeUs) {
      long dataLength = this.dataLength;
      long dataStart = this.dataStart;
      // With an unknown length and isCbr unset, every time maps to the single point (0 µs,
      // dataStart).
      if (dataLength == -1L && !this.isCbr) {
         SeekPoint start;
         return new SeekPoints(start = new SeekPoint(0L, dataStart), start);
      } else {
         // Worked case: sampleRate 128,000, timeUs 1,000,000, framesPerChunk 417 and dataStart 0
         // give 16,000, floored to 15,846 (38 chunks). Its time is 990,375 µs, below the target,
         // so a second point at 16,263 bytes (1,016,437 µs) is added if that lies before
         // totalSize.
         long position = this.sampleRate * timeUs / 8000000L;
         long chunkSize = (long)this.framesPerChunk;
         position = position / chunkSize * chunkSize;
         if (dataLength != -1L) {
            // Capping one chunk before the end keeps the seek point inside the data. The max below
            // then stops a very short stream from producing a negative position.
            position = Math.min(position, dataLength - chunkSize);
         }

         position = Math.max(position, 0L) + dataStart;
         long seekTimeUs = Math.max(0L, position - dataStart) * 8000000L / (long)this.sampleRate;
         SeekPoint seekPoint = new SeekPoint(seekTimeUs, position);
         // A second, later point is offered only for a known length, when the aligned point falls
         // before the target and the next chunk starts before totalSize.
         if (dataLength != -1L && seekTimeUs < timeUs) {
            long nextPosition = position + chunkSize;
            if (nextPosition < this.totalSize) {
               long nextTimeUs = Math.max(0L, nextPosition - dataStart) * 8000000L / (long)this.sampleRate;
               SeekPoint nextSeekPoint = new SeekPoint(nextTimeUs, nextPosition);
               return new SeekPoints(seekPoint, nextSeekPoint);
            }
         }

         return new SeekPoints(seekPoint, seekPoint);
      }
   }

   @Override
   public final long getLastFramePosition() {
      return this.lastFramePosition;
   }

   @Override
   public final boolean isSeekable() {
      // Seekable when the length is known or isCbr is set, the same rule the constructor uses for
      // the duration.
      return this.dataLength != -1L || this.isCbr;
   }

   @Override
   public final int getBitrateSampleRate() {
      return this.bitrateSampleRate;
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }
}
