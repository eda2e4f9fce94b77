/*
 * Suspend lambda that refreshes the audio player's playback controller each time it is invoked
 * with a number; it completes without suspending.
 */
package unnamed;

import android.os.Bundle;

import com.mirarel.nextory.player.player.AudioPlayerViewModel;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayerDurationSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPlayerViewModel viewModel;

    public PlayerDurationSync(AudioPlayerViewModel audioPlayerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = audioPlayerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value isn't stored, so every instance behaves the same whatever number
        // triggered it.
        return new PlayerDurationSync(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Number number = (Number) obj;
        // The Number is narrowed with intValue and boxed before it reaches create, which ignores
        // it.
        return ((PlayerDurationSync) create(Integer.valueOf(number.intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AudioPlayerViewModel audioPlayerViewModel = this.viewModel;
        ((Bundle) audioPlayerViewModel.playbackController.extras.getValue()).getLong("com.mirarel.nextory.audio.common.EXTRA_BOOK_DURATION", -9223372036854775807L);
        // refresh runs on every call, even when the extras bundle holds no duration entry.
        audioPlayerViewModel.playbackController.refresh();
        return Unit.INSTANCE;
    }
}
