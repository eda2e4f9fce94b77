/*
 * Two-argument suspend lambda that takes a Boolean and writes it into the view model's
 * isDownloadingState. invoke builds a fresh copy through create, which stores the first argument
 * as enabled, and runs it at once. invokeSuspend rethrows a failed result, sets the state and
 * returns eS3.a without suspending.
 */
package unnamed;

import kotlin.ResultKt;

import com.mirarel.nextory.profile.downloadsettings.DownloadSettingsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final
class DownloadSettingsCollector
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public
    boolean enabled;
    public final
    DownloadSettingsViewModel model;

    public
    DownloadSettingsCollector(
            DownloadSettingsViewModel downloadSettingsViewModel,
            Continuation continuation
    ) {
        // The 2 passed to SuspendLambda is the lambda's arity, matching Function2.
        super(2, continuation);
        this.model =
                downloadSettingsViewModel;
    }

    @Override
    public final
    Continuation create(
            Object obj,
            Continuation continuation
    ) {
        DownloadSettingsCollector collector =
                new DownloadSettingsCollector(this.model, continuation);
        // Unboxing here means a null first argument throws NullPointerException and a non-Boolean
        // one throws ClassCastException.
        collector.enabled = (boolean)obj;
        return collector;
    }

    @Override
    public final
    Object invoke(
            Object p1,
            Object p2
    ) {
        return ((DownloadSettingsCollector) this.create(p1,
                (Continuation) p2))
                .invokeSuspend(
                        eS3.a
                );
    }

    @Override
    public final
    Object invokeSuspend(
            Object result
    ) {
        xg0 coroutineSingletons =
                xg0.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        model.isDownloadingState.setValue(
                enabled
        );
        return eS3.a;
    }
}
