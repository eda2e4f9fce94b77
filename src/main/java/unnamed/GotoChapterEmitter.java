/*
 * Coroutine body that records an analytics event of type GotoChapter with content type HLS through
 * the chapters view model's analytics manager. create builds a fresh instance bound to the same
 * view model. invoke builds that instance and runs it at once with Unit, so tracking happens
 * during the call and the return value is always Unit.
 */
package unnamed;

import kotlin.ResultKt;

import com.mirarel.nextory.player.chapters.AudioChaptersViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class GotoChapterEmitter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AudioChaptersViewModel viewModel;

    public GotoChapterEmitter(AudioChaptersViewModel viewModel, Continuation continuation) {
        // Arity 2 matches the two invoke arguments, the scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the view model is carried over to the new instance.
        return new GotoChapterEmitter(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure, so the event is tracked only on a successful
        // start.
        ResultKt.throwOnFailure(result);
        this.viewModel.analyticsManager.track(new AnalyticsEvent(EventType.GotoChapter, ContentType.HLS));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast but not stored, because the body needs only the view model.
        GotoChapterEmitter emitter = (GotoChapterEmitter) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }
}
