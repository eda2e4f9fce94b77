/*
 * A suspend lambda that takes an int playback state and sets the view model's playbackActive value
 * to whether that state counts as active. create copies the argument into a fresh instance bound
 * to the same view model. invoke builds one through create and runs invokeSuspend on it directly.
 * invokeSuspend maps the state to a boolean and returns without suspending.
 */
package unnamed;

import com.mirarel.nextory.player.player.AudioPlayerViewModel;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AudioPlaybackStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the lambda's first argument and read once by invokeSuspend.
     */
    public int playbackState;
    public final AudioPlayerViewModel viewModel;

    public AudioPlaybackStateUpdater(AudioPlayerViewModel audioPlayerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = audioPlayerViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AudioPlaybackStateUpdater audioPlaybackStateUpdater = new AudioPlaybackStateUpdater(this.viewModel, continuation);
        audioPlaybackStateUpdater.playbackState = ((Number) value).intValue();
        return audioPlaybackStateUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        int intValue = ((Number) value).intValue();
        Continuation continuation = (Continuation) continuationArg;
        AudioPlaybackStateUpdater updater = (AudioPlaybackStateUpdater) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so the view model is not touched in that
        // case.
        ResultKt.throwOnFailure(obj);
        int i = this.playbackState;
        // Only states 1 and 2 count as active: for example, 2 gives true, while 0 or 3 give false.
        this.viewModel.playbackActive.setValue(Boolean.valueOf(i == 1 || i == 2));
        return Unit.INSTANCE;
    }
}
