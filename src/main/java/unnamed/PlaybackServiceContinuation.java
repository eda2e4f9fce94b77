/*
 * Suspension state for the service's syncPlaybackPosition call. It keeps the service, the resumed
 * result and the label, and calls back in on resume.
 */
package unnamed;

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackServiceContinuation extends ContinuationImpl {
  public long J$0;
  public Object result;
  public final AudioPlaybackService this$0;
  public int label;

  public PlaybackServiceContinuation(AudioPlaybackService audioPlaybackService, ContinuationImpl continuation) {
    super(continuation);
    this.this$0 = audioPlaybackService;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit of label while keeping its lower bits, then re-enters syncPlaybackPosition
    // with 0 and this continuation.
    this.label |= Integer.MIN_VALUE;
    return AudioPlaybackService.syncPlaybackPosition(this.this$0, 0L, this);
  }
}
