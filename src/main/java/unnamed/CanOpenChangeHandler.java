/*
 * Handles each new canOpen value passed in as the first argument: the value is logged and, when a
 * media library session exists, its state is told to refresh. create builds a fresh instance per
 * value because the flag lives in a field, and invoke runs that instance to completion without
 * suspending.
 */
package unnamed;

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CanOpenChangeHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean canOpen;

    public final AudioPlaybackService service;

    public CanOpenChangeHandler(final AudioPlaybackService service, final Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final CanOpenChangeHandler handler = new CanOpenChangeHandler(this.service, continuation);
        // The argument is unboxed as Boolean, so a non-Boolean value throws ClassCastException
        // here.
        handler.canOpen = (Boolean) o;
        return handler;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((CanOpenChangeHandler)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final boolean canOpen = this.canOpen;
        ((DefaultLogger) this.service.getLogger()).logInfo("AudioPlaybackService canOpen value changed to " + canOpen + " from canOpen");
        final PlaybackSession mediaLibrarySession = this.service.mediaLibrarySession;
        // Before the session exists there is nothing to refresh, so the change is only logged.
        if (mediaLibrarySession != null) {
            mediaLibrarySession.getState().refresh();
        }
        return Unit.INSTANCE;
    }
}
