/*
 * For each item it receives, this coroutine body recomputes one boolean and writes it into the
 * view model's waitingFlow. The boolean is true only when turnCount is positive, the item is not a
 * UserQuery and its status is not Loading. create builds a fresh copy that holds the received item
 * in latestState. invoke runs that copy once, and invokeSuspend completes without suspending.
 */
package unnamed;

import com.mirarel.nextory.ailibrarian.chat.AiLibrarianViewModel;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AiLibrarianStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object latestState;
    public final AiLibrarianViewModel viewModel;

    public AiLibrarianStatusCollector(AiLibrarianViewModel aiLibrarianViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aiLibrarianViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AiLibrarianStatusCollector collector = new AiLibrarianStatusCollector(this.viewModel, continuation);
        collector.latestState = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ItemEntry, so any other type throws ClassCastException.
        // The copy's invokeSuspend runs directly, and Unit is returned rather than
        // COROUTINE_SUSPENDED.
        AiLibrarianStatusCollector collector = (AiLibrarianStatusCollector) create((ItemEntry) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value the coroutine was resumed with is a failure result, its exception is
        // rethrown here before any state is read.
        ResultKt.throwOnFailure(obj);
        ItemEntry serverItem = (ItemEntry) this.latestState;
        AiLibrarianViewModel aiLibrarianViewModel = this.viewModel;
        // Worked case: with turnCount 2, a non-UserQuery item in any status other than Loading
        // gives true. With turnCount 0, a UserQuery item, or a Loading status, it gives false.
        aiLibrarianViewModel.waitingFlow.setValue(aiLibrarianViewModel.turnCount > 0 && !(serverItem instanceof UserQuery) && serverItem.getStatus() != MessageStatus.Loading);
        return Unit.INSTANCE;
    }
}
