/*
 * Marks an inbox in-app message as opened and records a view, as the body of a coroutine. invoke
 * calls create for a fresh copy that holds the scope, then runs invokeSuspend, which has no
 * suspension point and completes in one pass. The message is looked up by id in the repository,
 * tagged as opened by the user or by prefetch, and stamped with the current time. It is then saved
 * to the in-app store when one exists and tracked through the Blueshift SDK.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.blueshift.Blueshift;
import com.blueshift.framework.BlueshiftBaseSQLiteOpenHelper;
import com.blueshift.inappmessage.InAppMessage;
import com.blueshift.inappmessage.InAppMessageStore;
import com.blueshift.inbox.BlueshiftInboxMessage;
import com.mirarel.nextory.data.inappmessaging.BlueshiftInboxRepository;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MarkInAppMessageOpenedTask
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object scope;
    public final InAppMessageRepository holder;
    public final String messageId;
    public final boolean openedByUser;

    public MarkInAppMessageOpenedTask(InAppMessageRepository dispatchHolder, Continuation continuation, String string, boolean bl) {
        super(2, continuation);
        this.holder = dispatchHolder;
        this.messageId = string;
        this.openedByUser = bl;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each start gets its own instance carrying the same repository, id and flag.
        MarkInAppMessageOpenedTask markInAppMessageOpenedTask = new MarkInAppMessageOpenedTask(this.holder, continuation, this.messageId, this.openedByUser);
        markInAppMessageOpenedTask.scope = object;
        return markInAppMessageOpenedTask;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((MarkInAppMessageOpenedTask)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resuming with a failed result rethrows it before any work is done.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        InAppMessageRepository dispatchHolder = this.holder;
        Object outcome;
        try {
            BlueshiftInboxRepository repository = dispatchHolder.inboxRepository;
            String id = this.messageId;
            boolean bl = this.openedByUser;
            // A null id throws here, and the catch below turns that into a failure outcome.
            Intrinsics.checkNotNullParameter(id, "id");
            BlueshiftInboxMessage message = repository.findInboxMessage(id);
            // An unknown id, or a message without an in-app part, does nothing and still yields
            // success.
            if (message != null) {
                InAppMessage inAppMessage = message.getInAppMessage();
                if (inAppMessage != null) {
                    inAppMessage.setOpenedBy(bl ? InAppMessage.OpenedBy.user : InAppMessage.OpenedBy.prefetch);
                    inAppMessage.setDisplayedAt(System.currentTimeMillis());
                    Context context = repository.context;
                    BlueshiftBaseSQLiteOpenHelper inAppMessageStore = InAppMessageStore.getInstance(context);
                    // Without a store the update is skipped, but the view is still tracked.
                    if (inAppMessageStore != null) {
                        inAppMessageStore.update(inAppMessage);
                    }
                    Blueshift.getInstance(context).trackInAppMessageView(inAppMessage);
                }
            }
            outcome = ResultUnwrapper.success(Unit.INSTANCE);
        }
        catch (Throwable throwable) {
            outcome = ResultKt.createFailure(throwable);
        }
        Throwable failure = outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null;
        if (failure != null) {
            // Cancellation is rethrown so coroutine cancellation propagates. Any other error is
            // returned wrapped in FailureResult instead of thrown.
            if (failure instanceof CancellationException) {
                throw (CancellationException)failure;
            }
            outcome = new FailureResult(failure);
        }
        return outcome;
    }
}
