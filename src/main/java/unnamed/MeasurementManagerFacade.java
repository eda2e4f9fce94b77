/*
 * Adapts the callback-based MeasurementManager to Kotlin suspend functions for attribution
 * registration. The instance methods forward to static Impl methods that take the facade
 * explicitly. The status, source and trigger Impls wrap the caller's continuation in a cancellable
 * continuation. They pass the platform call a new ThreadPoolWrapper(1) and a
 * ContinuationOutcomeReceiver bound to that continuation. They then return either the finished
 * result or the suspension marker. Web trigger registration runs inside a coroutine scope instead.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScopeKt;
import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.SourceRegistrationRequest;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class MeasurementManagerFacade extends AttributionRegistrar {
   /**
    * This is the platform manager that the registration and status calls go to; it is set once in
    * the constructor.
    */
   public final MeasurementManager measurementManager;

   public MeasurementManagerFacade(MeasurementManager measurementManager) {
      Intrinsics.checkNotNullParameter(measurementManager, "mMeasurementManager");
      this.measurementManager = measurementManager;
   }

   public static Object registerWebSourceImpl(MeasurementManagerFacade facade, WebSourceRequest request, Continuation<? super Unit> continuation) {
      new CancellableContinuationImpl<>(Intercepts.intercepted(continuation), 1).initCancellability();
      MeasurementManager manager = facade.measurementManager;
      throw null;
   }

   public static Object getMeasurementApiStatusImpl(MeasurementManagerFacade facade, Continuation<? super Integer> continuation) {
      // Resume mode 1 makes the continuation cancellable. initCancellability must run before the
      // platform call, so that cancelling the calling coroutine is observed while the callback is
      // still pending.
      CancellableContinuationImpl pending = new CancellableContinuationImpl<>(Intercepts.intercepted(continuation), 1);
      pending.initCancellability();
      // pending is completed only through the receiver handed to this platform call.
      facade.measurementManager.getMeasurementApiStatus(new ThreadPoolWrapper(1), new ContinuationOutcomeReceiver(pending));
      // getResult returns the status at once if the callback has already run. Otherwise it returns
      // COROUTINE_SUSPENDED, which the caller passes up so that it suspends until resumed.
      Object result = pending.getResult();
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      return result;
   }

   public static Object registerWebTriggersImpl(MeasurementManagerFacade facade, WebTriggersRequest request, Continuation<? super Unit> continuation) {
      // coroutineScope returns only after every coroutine started by the block has finished, and
      // it yields COROUTINE_SUSPENDED while they are still running.
      Object result = CoroutineScopeKt.coroutineScope(new WebTriggersScopeBlock(facade, request, null), continuation);
      // The scope's own value is discarded, and callers see Unit once registration is complete.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public static Object registerSourceImpl(MeasurementManagerFacade facade, Uri uri, InputEvent event, Continuation<? super Unit> continuation) {
      CancellableContinuationImpl pending = new CancellableContinuationImpl<>(Intercepts.intercepted(continuation), 1);
      pending.initCancellability();
      facade.measurementManager.registerSource(uri, event, new ThreadPoolWrapper(1), new ContinuationOutcomeReceiver(pending));
      Object result = pending.getResult();
      // If the callback has not fired yet, the marker is returned so the caller suspends.
      // Otherwise the platform result is discarded and Unit signals completion.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public static Object registerTriggerImpl(MeasurementManagerFacade facade, Uri uri, Continuation<? super Unit> continuation) {
      CancellableContinuationImpl pending = new CancellableContinuationImpl<>(Intercepts.intercepted(continuation), 1);
      pending.initCancellability();
      facade.measurementManager.registerTrigger(uri, new ThreadPoolWrapper(1), new ContinuationOutcomeReceiver(pending));
      Object result = pending.getResult();
      // This follows the same completion rule as registerSource: the suspension marker while the
      // callback is pending, and Unit after it.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public static Object deleteRegistrationsImpl(MeasurementManagerFacade facade, DeletionRequest request, Continuation<? super Unit> continuation) {
      new CancellableContinuationImpl<>(Intercepts.intercepted(continuation), 1).initCancellability();
      MeasurementManager manager = facade.measurementManager;
      throw null;
   }

   public static Object registerAppSourcesImpl(MeasurementManagerFacade facade, SourceRegistrationRequest request, Continuation<? super Unit> continuation) {
      new CancellableContinuationImpl<>(Intercepts.intercepted(continuation), 1).initCancellability();
      MeasurementManager manager = facade.measurementManager;
      throw null;
   }

   @Override
   public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
      // The returned value is either the status Integer or the suspension marker, which the
      // coroutine machinery resolves.
      return getMeasurementApiStatusImpl(this, continuation);
   }

   @Override
   public Object registerSource(Uri uri, InputEvent event, Continuation<? super Unit> continuation) {
      return registerSourceImpl(this, uri, event, continuation);
   }

   @Override
   public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
      return registerTriggerImpl(this, uri, continuation);
   }

   public Object registerWebSource(WebSourceRequest request, Continuation<? super Unit> continuation) {
      return registerWebSourceImpl(this, request, continuation);
   }

   public Object registerWebTriggers(WebTriggersRequest request, Continuation<? super Unit> continuation) {
      return registerWebTriggersImpl(this, request, continuation);
   }

   public Object deleteRegistrations(DeletionRequest request, Continuation<? super Unit> continuation) {
      return deleteRegistrationsImpl(this, request, continuation);
   }

   public Object registerAppSources(SourceRegistrationRequest request, Continuation<? super Unit> continuation) {
      return registerAppSourcesImpl(this, request, continuation);
   }
}
