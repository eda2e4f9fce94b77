/*
 * Coroutine body that asks AudioPlayerViewModel to seek a track to a position. create copies the
 * captured position, view model and track id into a new instance. invoke builds one and runs it
 * straight away, and invokeSuspend performs the seek without suspending.
 */
package unnamed;

import com.mirarel.nextory.player.player.AudioPlayerViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlaybackPositionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long positionMillis;
    public final AudioPlayerViewModel viewModel;
    public final long trackId;

    public PlaybackPositionUpdater(long positionMillis, AudioPlayerViewModel audioPlayerViewModel, long j, Continuation continuation) {
        super(2, continuation);
        this.positionMillis = positionMillis;
        this.viewModel = audioPlayerViewModel;
        this.trackId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AudioPlayerViewModel audioPlayerViewModel = this.viewModel;
        long j = this.trackId;
        return new PlaybackPositionUpdater(this.positionMillis, audioPlayerViewModel, j, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaybackPositionUpdater obj3 = (PlaybackPositionUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit kotlinUnit = Unit.INSTANCE;
        // The body runs synchronously, so invoke returns Unit only after the seek call has
        // returned.
        obj3.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xg0 coroutineSingletons = xg0.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(obj);
        // Milliseconds become whole seconds by integer division; 65999 ms gives 65 and the
        // remainder is dropped.
        AudioPlayerViewModel.seekToPosition(this.viewModel, this.trackId, new ScrubDuration(this.positionMillis / 1000));
        return Unit.INSTANCE;
    }
}
