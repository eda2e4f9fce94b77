/*
 * Runs as a coroutine body that shows a stored inbox message as an in-app message. It looks up the
 * id in the holder's inbox repository. If the message exists, it marks it as opened by the user or
 * by prefetch and hands it to InAppManager for display. Any throwable is turned into a failure
 * result, except cancellation, which is rethrown.
 */
package unnamed;

import kotlin.ResultKt;

import com.blueshift.inappmessage.InAppManager;
import com.blueshift.inappmessage.InAppMessage;
import com.blueshift.inbox.BlueshiftInboxMessage;
import com.mirarel.nextory.data.inappmessaging.BlueshiftInboxRepository;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DisplayInAppMessageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final  boolean openedByUser;
   public final  InAppMessageRepository holder;
   public final  String messageId;
   /**
    * Receives the CoroutineScope that create is given.
    */
   public Object scope;

   public DisplayInAppMessageContinuation(InAppMessageRepository holder, Continuation continuation, String messageId, boolean isUserSelected) {
      super(2, continuation);
      this.holder = holder;
      this.messageId = messageId;
      this.openedByUser = isUserSelected;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      DisplayInAppMessageContinuation cont = new DisplayInAppMessageContinuation(this.holder, completion, this.messageId, this.openedByUser);
      cont.scope = value;
      return cont;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Function2 entry point: create binds the scope, and the body then starts with Unit as its
      // resume value.
      return ((DisplayInAppMessageContinuation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown before any work begins.
      ResultKt.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      InAppMessageRepository holder = this.holder;

      Object outcome;
      // Works like runCatching: every throwable from the lookup or display becomes a failure value
      // instead of escaping.
      try {
         BlueshiftInboxRepository repository = holder.inboxRepository;
         String messageId = this.messageId;
         boolean isUserSelected = this.openedByUser;
         Intrinsics.checkNotNullParameter(messageId, "id");
         outcome = repository.findInboxMessage(messageId);
         // An unknown id displays nothing but still counts as success.
         if (outcome != null) {
            InAppMessage inAppMessage = ((BlueshiftInboxMessage)outcome).getInAppMessage();
            InAppMessage.OpenedBy openedBy;
            if (isUserSelected) {
               openedBy = InAppMessage.OpenedBy.user;
            } else {
               openedBy = InAppMessage.OpenedBy.prefetch;
            }

            inAppMessage.setOpenedBy(openedBy);
            InAppManager.displayInAppMessage(inAppMessage);
         }

         outcome = ResultUnwrapper.wrapSuccess(Unit.INSTANCE);
      } catch (Throwable throwable) {
         outcome = ResultKt.createFailure(throwable);
      }

      // If a failure comes out of outcome, a CancellationException is rethrown so cancellation
      // still propagates; any other failure is wrapped in FailureResult.
      Throwable failure = ResultFailureExtractor.exceptionOrNull(outcome);
      if (failure != null) {
         if (failure instanceof CancellationException) {
            throw (CancellationException) failure;
         }

         outcome = new FailureResult(failure);
      }

      return outcome;
   }



}
