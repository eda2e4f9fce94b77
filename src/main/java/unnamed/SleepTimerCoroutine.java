/*
 * A coroutine body that reports a sleep-timer change of sleepTimerMillis to the player. It posts a
 * SleepTimerUpdatedEvent carrying the total duration in minutes, the change in minutes and the
 * direction on the view model's sleepTimerBus. Then, if a media controller is available, it sends
 * a custom command carrying the raw millisecond amount. It never suspends.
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

public final class SleepTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long sleepTimerMillis;
    public final AudioPlayerViewModel viewModel;

    public SleepTimerCoroutine(long j, AudioPlayerViewModel audioPlayerViewModel, Continuation continuation) {
        super(2, continuation);
        this.sleepTimerMillis = j;
        this.viewModel = audioPlayerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SleepTimerCoroutine(this.sleepTimerMillis, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SleepTimerCoroutine coroutine = (SleepTimerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never returns the suspended marker, so ignoring its result and returning
        // Unit loses nothing.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        long j = this.sleepTimerMillis;
        // Zero counts as Increase; only negative amounts are Decrease.
        SleepTimerMode sleepTimerMode = j < 0L ? SleepTimerMode.Decrease : SleepTimerMode.Increase;
        // Integer division truncates toward zero: -90000 gives -1 and 150000 gives 2.
        int minutes = (int) (j / 60000);
        AudioPlayerViewModel audioPlayerViewModel = this.viewModel;
        // The total duration is converted to float minutes and rounded; 5460000 ms gives 91.0 and
        // so 91.
        int totalMinutes = FloatRounder.roundToInt(((PlayerState) audioPlayerViewModel.playerState.getValue()).totalDurationMs / 60000.0F);
        SleepTimerUpdatedEvent sleepTimerUpdatedEvent = new SleepTimerUpdatedEvent(totalMinutes, minutes, sleepTimerMode);
        audioPlayerViewModel.sleepTimerBus.post(sleepTimerUpdatedEvent);
        MediaController2 mediaController2 = audioPlayerViewModel.controllerHolder.controllerProvider.get();
        // Without a controller, only the event is posted and no command is sent.
        if (mediaController2 != null) {
            Long millis = j;
            // The bundle carries the signed millisecond amount, not the truncated minutes.
            Bundle bundle = StringSet.toBundle(new ValuePair("com.mirarel.nextory.audio.common.ADD_SLEEP_TIMER_TIME_PARAM_MILLIS", millis));
            CustomCommand customCommand = new CustomCommand(bundle, "com.mirarel.nextory.audio.core.playback.ADD_SLEEP_TIMER_TIME");
            Bundle emptyExtras = Bundle.EMPTY;
            mediaController2.sendCustomCommand(customCommand);
        }
        return Unit.INSTANCE;
    }
}
