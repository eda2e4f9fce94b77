/*
 * Coroutine body that receives integer values from a flow and hides the mini player bar of
 * MiniBarViewModel when the value 1 arrives. create stores the incoming value in label, and invoke
 * builds a fresh instance for each value and runs it at once. invokeSuspend then does the work
 * without ever suspending. The view model's readyToHide flag is the shared state between calls,
 * and once it is set it is never cleared here.
 */
package unnamed;

import kotlin.ResultKt;

import com.mirarel.nextory.home.MiniBarViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MiniBarVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MiniBarViewModel this$0;

    public MiniBarVisibilityCollector(MiniBarViewModel miniBarViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = miniBarViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MiniBarVisibilityCollector miniBarVisibilityCollector = new MiniBarVisibilityCollector(this.this$0, continuation);
        // label is reused to carry the emitted integer rather than a resume point.
        miniBarVisibilityCollector.label = ((Number) value).intValue();
        return miniBarVisibilityCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((MiniBarVisibilityCollector) create(Integer.valueOf(((Number) value).intValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        int value = this.label;
        MiniBarViewModel viewModel = this.this$0;
        // A value of 1 only acts once some other value has been seen.
        if (!viewModel.readyToHide && value != 1) {
            viewModel.readyToHide = true;
        }
        // Hiding sets hidden to true, stops the current player session if there is one, clears
        // visibility and refreshes the model. Because readyToHide stays true, every later 1
        // repeats this.
        if (viewModel.readyToHide && value == 1) {
            Boolean hidden = Boolean.TRUE;
            viewModel.hidden.setValue(hidden);
            PlayerSession session = viewModel.repository.player.current();
            if (session != null) {
                session.stop();
            }
            viewModel.setVisible(false);
            MiniBarViewModel.refresh(viewModel);
        }
        return Unit.INSTANCE;
    }
}
