/*
 * Holds a start and end input, an output range, a damping value and a duration. At construction it
 * computes current once, through the static interpolate, with elapsed time 0. Only elapsed is set
 * to zero here; nothing in this class updates the mutable fields afterwards.
 */
package unnamed;

public final class ProgressInterpolator {
  public final long startValue;
  public final long endValue;
  public long elapsed;
  public long rangeStart;
  public long rangeEnd;
  public long damping;
  public final long duration;
  public long current;

  public ProgressInterpolator(long startInputValue, long endInputValue, long outputStart, long outputEnd, long damping, long duration) {
    this.startValue = startInputValue;
    this.endValue = endInputValue;
    this.elapsed = 0;
    this.rangeStart = outputStart;
    this.rangeEnd = outputEnd;
    this.damping = damping;
    this.duration = duration;
    long elapsedTime = 0;
    // Arguments are passed by position, so interpolate receives endInputValue as currentValue,
    // outputStart as duration, outputEnd as startValue, damping as endValue and duration as
    // amplitude.
    this.current = interpolate(endInputValue, elapsedTime, outputStart, outputEnd, damping, duration);
  }

  /**
   * Returns startValue unless the range is wider than one and the timestamp is at least two short
   * of duration. Otherwise it scales by the remaining range and time. For example, value 50,
   * timestamp 0, duration 100, range 0 to 200 and amplitude 5 give ratio 2.0 and a scaled value of
   * 100, so 0 + 100 - 5 - 100/20 = 90 is passed to clamp with bounds 0 and 199.
   */
  public static long interpolate(long currentValue, long currentTimestamp, long duration, long startValue, long endValue, long amplitude) {
    if (startValue + 1 < endValue && currentTimestamp + 1 < duration) {
      float ratio = ((float) (endValue - startValue)) / (duration - currentTimestamp);
      long interpolatedValue = ((long)((currentValue - currentTimestamp) * ratio));
      return ArrayUtils2.clamp(interpolatedValue + startValue - amplitude - interpolatedValue / 20, startValue, endValue - 1);
    }
    return startValue;
  }
}
