package unnamed;

/** {@link SampleStream} that adds an offset to the timestamps of buffers read from another stream. */
public final class OffsetSampleStream implements SampleStream {

  public final SampleStream stream;
  public final long offsetUs;

  public OffsetSampleStream(SampleStream stream, long offsetUs) {
    this.stream = stream;
    this.offsetUs = offsetUs;
  }

  @Override
  public final void maybeThrowError() {
    stream.maybeThrowError();
  }

  @Override
  public final int readData(
      FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
    int result = stream.readData(formatHolder, buffer, readFlags);
    // -4: a buffer was read
    if (result == -4) {
      buffer.timeUs += offsetUs;
    }
    return result;
  }

  @Override
  public final boolean isReady() {
    return stream.isReady();
  }

  @Override
  public final int skipData(long positionUs) {
    // Example: with offsetUs 1000, a skip to 5000 asks the wrapped stream for 4000.
    return stream.skipData(positionUs - offsetUs);
  }
}
