/*
 * Stops the audio player's sleep timer as a coroutine body. It records a sleep-timer update event
 * built from the current timer duration in minutes, a zero value and Stop mode. It then sends a
 * stop-sleep-timer custom command to the media controller, if one is connected. The body never
 * suspends.
 */
package unnamed;

import kotlin.ResultKt;

import android.os.Bundle;

import com.mirarel.nextory.player.player.AudioPlayerViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Each run uses a fresh instance from create, bound to the given continuation.
 */
public final class StopSleepTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPlayerViewModel viewModel;

    public StopSleepTimerCoroutine(AudioPlayerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopSleepTimerCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // invoke builds a new instance for the scope and continuation and runs it immediately with
        // Unit as the initial result.
        return ((StopSleepTimerCoroutine) create((CoroutineScope) arg1, (Continuation) arg2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        SleepTimerMode sleepTimerMode = SleepTimerMode.Stop;
        AudioPlayerViewModel viewModel = this.viewModel;
        PlayerState value = (PlayerState) viewModel.playerState.getValue();
        // The duration is converted from milliseconds to minutes before rounding. For example,
        // 900000 ms gives 15.0, which is then passed to FloatRounder.round.
        viewModel.eventTracker.track(new SleepTimerUpdatedEvent(FloatRounder.round(value.sleepTimerDurationMs / 60000.0f), 0, sleepTimerMode));
        MediaController2 controller = viewModel.playerConnection.controllerHolder.getController();
        // With no controller the event is still tracked, but no command is sent.
        if (controller != null) {
            Bundle bundle = Bundle.EMPTY;
            // The command carries no arguments; only its action string identifies it.
            controller.sendCommand(new CustomCommand(bundle, "com.mirarel.nextory.audio.core.playback.STOP_SLEEP_TIMER"));
        }
        return Unit.INSTANCE;
    }
}
