/*
 * Holds the suspended state of AudioPlaybackService.loadProgressAndFormat; resuming stores the
 * result, sets the sign bit of resultFlags and calls that method again with this continuation.
 */
package unnamed;

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackContinuation extends ContinuationImpl {

   public long startTimeMs;
   public long endTimeMs;
   public AudioPlaybackService savedService;
   public Object result;
   public int resultFlags;
   public final AudioPlaybackService playbackService;

   public PlaybackContinuation(AudioPlaybackService service, ContinuationImpl completion) {
      super(completion);
      this.playbackService = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      int defaultFlags = AudioPlaybackService.DEFAULT_FLAGS;
      // loadProgressAndFormat receives this continuation with result and resultFlags already set,
      // plus two 0L arguments.
      return this.playbackService.loadProgressAndFormat(0L, 0L, this);
   }
}
