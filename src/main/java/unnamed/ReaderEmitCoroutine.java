/*
 * Coroutine body that emits one redirect event for the reader's current product. invoke uses
 * create to build a fresh copy bound to the given continuation and runs it straight away.
 * invokeSuspend sends a RedirectEvent carrying productId to redirectionEvents. The body has no
 * suspension point, so one pass completes it and invoke returns Unit.
 */
package unnamed;

import kotlin.ResultKt;

import com.mirarel.nextory.epub.ui.ReaderViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ReaderEmitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final ReaderViewModel viewModel;

    public ReaderEmitCoroutine(ReaderViewModel readerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = readerViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ReaderEmitCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and is never used by the body.
        ReaderEmitCoroutine readerEmitCoroutine = (ReaderEmitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit kotlinUnit = Unit.INSTANCE;
        readerEmitCoroutine.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    public final Object invokeSuspend(Object obj) {
        // If the resumed value carries a failure, it is rethrown before anything is emitted.
        ResultKt.throwOnFailure(obj);
        ReaderViewModel readerViewModel = this.viewModel;
        // productId is narrowed to int by the cast before it goes into the event.
        readerViewModel.redirectionEvents.tryEmit(new RedirectEvent((int) readerViewModel.productId));
        return Unit.INSTANCE;
    }
}
