/*
 * Pairs a format with a fixed start time and duration in microseconds. currentUs is the only
 * mutable field and starts at 0.
 */
package unnamed;

import androidx.media3.common.Format;

public final class TimedSample {

  public long currentUs;

  public final Format format;
  public final long startUs;

  public final long durationUs;

  public TimedSample(Format format, long startUs, long durationUs) {
    this.format = format;
    this.startUs = startUs;
    this.durationUs = durationUs;
  }
}
