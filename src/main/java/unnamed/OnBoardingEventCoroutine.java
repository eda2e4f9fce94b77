/*
 * Coroutine body that records an onboarding Init analytics event for the screen the view model is
 * currently showing. It completes in a single step and never suspends.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import com.mirarel.nextory.onboarding.OnBoardingViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OnBoardingEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final OnBoardingViewModel viewModel;

    public OnBoardingEventCoroutine(OnBoardingViewModel onBoardingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = onBoardingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance that shares the same view model.
        return new OnBoardingEventCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The coroutine scope argument is only cast; the body does not use it.
        return ((OnBoardingEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any tracking happens.
        ResultKt.throwOnFailure(obj);
        OnBoardingViewModel onBoardingViewModel = this.viewModel;
        // The event carries the General category and the name of the item currently held in
        // currentScreen; the value must be a non-null ReaderItem or this line throws.
        OnBoardingAction.Init init = new OnBoardingAction.Init(EventCategory.General, ((ReaderItem) onBoardingViewModel.currentScreen.getValue()).name);
        // The event is handed to the analytics manager as soon as it is built.
        onBoardingViewModel.analyticsManager.track(init);
        return Unit.INSTANCE;
    }
}
