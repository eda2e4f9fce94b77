/*
 * Coroutine body that turns one raw event string into an EventPayload. It gets the adapter from
 * repository.d and parses eventType into an EventMessage. It then matches the message's type
 * string against the EventType constants and wraps the payload with ResultUnwrapper.G. Any failure
 * is returned to the caller as a c83 value, except cancellation, which is rethrown. The body never
 * suspends, so it finishes within one invokeSuspend call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.epub.core.model.EventMessage;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EventParseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final TextAndImageBuilder repository;
   public final String eventType;

   public EventParseCoroutine(TextAndImageBuilder repository, Continuation continuation, String eventType) {
      super(2, continuation);
      this.repository = repository;
      this.eventType = eventType;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      // Each run gets its own instance bound to the given scope, while the repository and the
      // event string are shared with the original.
      EventParseCoroutine coroutine = new EventParseCoroutine(this.repository, continuation, this.eventType);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((EventParseCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(eS3.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      xg0 suspended = xg0.COROUTINE_SUSPENDED;
      xw1.H(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      TextAndImageBuilder repository = this.repository;
      Object outcome;

      // parses the event message and maps its type to a known event
      try {
         Object adapter = ((OF3)repository.d).getValue();
         Intrinsics.checkNotNullExpressionValue(adapter, "getValue(...)");
         EventMessage message = (EventMessage)((Mu1)adapter).b(this.eventType);
         if (message == null) {
            throw new IllegalStateException("Problem while parsing event");
         }

         EventType[] types = EventType.values();
         int count = types.length;
         int index = 0;

         EventType type;
         while(true) {
            if (index >= count) {
               type = null;
               break;
            }

            type = types[index];
            // Searches linearly in declaration order, and the first constant whose getType()
            // equals message.type wins. A type that matches none throws "Unknown event", which is
            // caught below like any other failure.
            if (Intrinsics.areEqual(type.getType(), message.type)) {
               break;
            }

            ++index;
         }

         if (type == null) {
            throw new IllegalStateException("Unknown event");
         }

         outcome = ResultUnwrapper.G(new EventPayload(type, message.data, message.spineId));
      } catch (Throwable error) {
         outcome = xw1.k(error);
      }

      Throwable failure = o83.a(outcome);
      if (failure != null) {
         // Rethrowing cancellation keeps coroutine cancellation propagating instead of turning it
         // into an ordinary failed result.
         if (failure instanceof CancellationException) {
            throw (CancellationException)failure;
         }

         outcome = new c83(failure);
      }

      return outcome;
   }
}
