/*
 * Continuation for AudioPlaybackService.resolveRecentMediaId. On resume it stores the result, sets
 * the high bit of label, calls that function again with itself, and wraps a non-null string result
 * in a MediaId.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.mirarel.nextory.audio.common.MediaId;
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService;

import java.io.Serializable;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackMediaIdContinuation extends ContinuationImpl {
    public Serializable L$0;
    public Iterator L$1;
    public PlaybackEntry L$2;
    public int label;
    public final AudioPlaybackService this$0;
    public Object result;

    public PlaybackMediaIdContinuation(AudioPlaybackService audioPlaybackService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = audioPlaybackService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object resolveRecentMediaId = AudioPlaybackService.resolveRecentMediaId(this.this$0, this);
        // There are three outcomes: the suspended marker is returned unchanged so the caller
        // suspends too, null stays null, and any other value is cast to String and wrapped, e.g.
        // "abc" becomes MediaId("abc").
        return resolveRecentMediaId == CoroutineSingletons.COROUTINE_SUSPENDED ? resolveRecentMediaId : resolveRecentMediaId != null ? new MediaId((String) resolveRecentMediaId) : null;
    }
}
