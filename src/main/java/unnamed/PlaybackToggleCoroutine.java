/*
 * Coroutine body that toggles audio playback for AudioPlayerViewModel: with a non-empty item list
 * it reads the facade's errorState flag, plays and sends PlayEvent when it is false, pauses and
 * sends PauseEvent when it is true. It never suspends, and each invoke creates a fresh instance
 * and runs it to completion.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.player.player.AudioPlayerViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PlaybackToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AudioPlayerViewModel viewModel;

    public PlaybackToggleCoroutine(AudioPlayerViewModel audioPlayerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = audioPlayerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackToggleCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is only cast; the body ignores the scope.
        Unit kotlinUnit = Unit.INSTANCE;
        ((PlaybackToggleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit kotlinUnit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AudioPlayerViewModel audioPlayerViewModel = this.viewModel;
        // With no items nothing happens and no event is sent.
        if (!((PlayerState) audioPlayerViewModel.playerState.getValue()).items.isEmpty()) {
            MediaPlaybackFacade mediaPlaybackFacade = audioPlayerViewModel.playbackFacade;
            // errorState is nullable: a null value matches neither branch, so neither play nor
            // pause runs.
            Boolean bool = (Boolean) mediaPlaybackFacade.errorState.getValue();
            if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                PlaybackController controller = mediaPlaybackFacade.audioController.getController();
                // The controller may not be connected yet; the event below is still sent in that
                // case, so listeners can see PlayEvent even when play was not issued.
                if (controller != null) {
                    controller.play();
                }
                audioPlayerViewModel.sendEvent(PlayEvent.INSTANCE);
            } else if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                PlaybackController controller = mediaPlaybackFacade.audioController.getController();
                if (controller != null) {
                    controller.pause();
                }
                audioPlayerViewModel.sendEvent(PauseEvent.INSTANCE);
            }
        }
        return kotlinUnit;
    }
}
