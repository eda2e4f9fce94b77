/*
 * A single observer that plays one of four roles chosen by kind. Kind 0 wraps a completion stream
 * with the hooks from MaybeCallbackSet, kind 1 filters a success through a Predicate, kind 2 maps
 * a success through a MapperFunction, and any other kind runs ChannelBinder hooks around a result
 * stream. In every role it sits between upstream and downstream: subscribe stores the upstream
 * Disposable2 and passes this observer on, terminal signals go through the source before reaching
 * downstream, and dispose reaches upstream. Setting upstream to DISPOSED marks the stream as
 * finished, so later signals in kinds 0 and default are reported rather than delivered.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.exceptions.CompositeException;

public final class MaybeOperatorObserver implements CompletionObserver, Disposable2, ResultObserver {
   // 0: completable callbacks, 1: filter, 2: map, otherwise: maybe callbacks
   public final   int kind;
   /**
    * For kind 0 this is a CompletionObserver; for every other kind it is a ResultObserver, and
    * each method casts it accordingly.
    */
   public final   Object downstream;
   public final   Object source;
   /**
    * Null until subscribe; DISPOSED after a failed subscribe hook, after termination in the
    * default kind, or after dispose in kinds 1, 2 and default.
    */
   public Disposable2 upstream;

   public MaybeOperatorObserver(MaybeCallbackSet source, CompletionObserver downstream) {
      this.kind = 0;
      this.source = source;
      this.downstream = downstream;
   }

   /**
    * kind must agree with the type of source (1 Predicate, 2 MapperFunction, any other value
    * ChannelBinder), or the casts below throw ClassCastException.
    */
   public MaybeOperatorObserver(ResultObserver downstream, Object source, int kind) {
      this.kind = kind;
      this.downstream = downstream;
      this.source = source;
   }

   /**
    * Kind 0 runs its subscribe hook before validating d, while the default kind validates first
    * and then runs the hook. If the hook fails, d is disposed, upstream becomes DISPOSED, and the
    * error goes to RxJavaErrors.error along with downstream. d is kept and this observer handed
    * downstream only when DisposableHelper.validate accepts it.
    */
   @Override
   public final void subscribe(Disposable2 d) {
      switch (this.kind) {
         case 0: {
            CompletionObserver actual = (CompletionObserver)this.downstream;

            try {
               ((MaybeCallbackSet)this.source).onSubscribeCallback.getClass();
            } catch (Throwable throwable) {
               // Fatal errors are rethrown here, so only non-fatal ones reach the handling below.
               Exceptions.throwIfFatal(throwable);
               d.dispose();
               this.upstream = DisposableHelper.DISPOSED;
               RxJavaErrors.error(throwable, actual);
               return;
            }

            if (DisposableHelper.validate(this.upstream, d)) {
               this.upstream = d;
               actual.subscribe(this);
            }
            break;
         }
         case 1:
            if (DisposableHelper.validate(this.upstream, d)) {
               this.upstream = d;
               ((ResultObserver)this.downstream).subscribe(this);
            }
            break;
         case 2:
            if (DisposableHelper.validate(this.upstream, d)) {
               this.upstream = d;
               ((ResultObserver)this.downstream).subscribe(this);
            }
            break;
         default: {
            ResultObserver actual = (ResultObserver)this.downstream;
            if (DisposableHelper.validate(this.upstream, d)) {
               try {
                  ((ChannelBinder)this.source).onSubscribeCallback.getClass();
               } catch (Throwable throwable) {
                  Exceptions.throwIfFatal(throwable);
                  d.dispose();
                  this.upstream = DisposableHelper.DISPOSED;
                  RxJavaErrors.error(throwable, actual);
                  return;
               }

               this.upstream = d;
               actual.subscribe(this);
            }
            break;
         }
      }

   }

   /**
    * Runs after downstream has already terminated, so any failure can only be reported through
    * PreferenceKeys.reportError and is never sent downstream.
    */
   public final void afterTerminate() {
      try {
         ((ChannelBinder)this.source).onAfterTerminateCallback.getClass();
      } catch (Throwable throwable) {
         Exceptions.throwIfFatal(throwable);
         PreferenceKeys.reportError(throwable);
      }

   }

   /**
    * A failing error hook is merged with the original error into a CompositeException. upstream is
    * marked DISPOSED before downstream sees onError, so any later signal is only reported, and the
    * after-terminate hook runs last.
    */
   public final void onErrorInner(Throwable error) {
      try {
         ((ChannelBinder)this.source).onErrorCallback.accept(error);
      } catch (Throwable callbackError) {
         Exceptions.throwIfFatal(callbackError);
         error = new CompositeException(error, callbackError);
      }

      this.upstream = DisposableHelper.DISPOSED;
      ((ResultObserver)this.downstream).onError(error);
      this.afterTerminate();
   }

   /**
    * Kinds 1 and 2 swap DISPOSED in before disposing the old upstream. Kind 0 runs its hook and
    * then disposes without marking. The default kind runs its hook, disposes, and then marks. Hook
    * failures are only reported.
    */
   @Override
   public final void dispose() {
      switch (this.kind) {
         case 0:
            try {
               ((MaybeCallbackSet)this.source).onDisposeCallback.getClass();
            } catch (Throwable throwable) {
               Exceptions.throwIfFatal(throwable);
               PreferenceKeys.reportError(throwable);
            }

            this.upstream.dispose();
            break;
         case 1: {
            Disposable2 d = this.upstream;
            this.upstream = DisposableHelper.DISPOSED;
            d.dispose();
            break;
         }
         case 2: {
            Disposable2 d = this.upstream;
            this.upstream = DisposableHelper.DISPOSED;
            d.dispose();
            break;
         }
         default:
            try {
               ((ChannelBinder)this.source).onDisposeCallback.getClass();
            } catch (Throwable throwable) {
               Exceptions.throwIfFatal(throwable);
               PreferenceKeys.reportError(throwable);
            }

            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
      }

   }

   /**
    * Kind 0 acts only while it has not been disposed by a failed subscribe. If the complete or
    * terminate hook fails, downstream receives onError instead of onComplete.
    */
   @Override
   public final void onComplete() {
      switch (this.kind) {
         case 0: {
            CompletionObserver actual = (CompletionObserver)this.downstream;
            MaybeCallbackSet callbacks = (MaybeCallbackSet)this.source;
            if (this.upstream != DisposableHelper.DISPOSED) {
               try {
                  callbacks.onCompleteCallback.run();
                  callbacks.onTerminateCallback.getClass();
               } catch (Throwable throwable) {
                  Exceptions.throwIfFatal(throwable);
                  actual.onError(throwable);
                  return;
               }

               actual.onComplete();

               try {
                  callbacks.onAfterTerminateCallback.getClass();
               } catch (Throwable throwable) {
                  Exceptions.throwIfFatal(throwable);
                  PreferenceKeys.reportError(throwable);
                  // A failure in the after-terminate hook is only reported, because downstream has
                  // already completed.
                  break;
               }
            }
            break;
         }
         // The filter and map kinds pass completion and errors straight through without their own
         // hooks.
         case 1:
            ((ResultObserver)this.downstream).onComplete();
            break;
         case 2:
            ((ResultObserver)this.downstream).onComplete();
            break;
         default:
            Disposable2 d = this.upstream;
            Disposable2 disposed = DisposableHelper.DISPOSED;
            if (d != disposed) {
               try {
                  ((ChannelBinder)this.source).onCompleteCallback.getClass();
               } catch (Throwable throwable) {
                  Exceptions.throwIfFatal(throwable);
                  this.onErrorInner(throwable);
                  break;
               }

               // DISPOSED is set before downstream onComplete, so a late onError goes to
               // reportError instead of reaching downstream.
               this.upstream = disposed;
               ((ResultObserver)this.downstream).onComplete();
               this.afterTerminate();
            }
      }

   }

   @Override
   public final void onError(Throwable error) {
      Object actual = this.downstream;
      switch (this.kind) {
         case 0: {
            MaybeCallbackSet callbacks = (MaybeCallbackSet)this.source;
            // Once disposed, an error is reported but never delivered downstream.
            if (this.upstream == DisposableHelper.DISPOSED) {
               PreferenceKeys.reportError(error);
            } else {
               try {
                  callbacks.onErrorCallback.accept(error);
                  callbacks.onTerminateCallback.getClass();
               } catch (Throwable callbackError) {
                  Exceptions.throwIfFatal(callbackError);
                  // Keeps both the original error and the hook's error so that downstream sees
                  // both.
                  error = new CompositeException(error, callbackError);
               }

               ((CompletionObserver)actual).onError(error);

               try {
                  callbacks.onAfterTerminateCallback.getClass();
               } catch (Throwable afterError) {
                  Exceptions.throwIfFatal(afterError);
                  PreferenceKeys.reportError(afterError);
               }
            }
            break;
         }
         case 1:
            ((ResultObserver)actual).onError(error);
            break;
         case 2:
            ((ResultObserver)actual).onError(error);
            break;
         default:
            if (this.upstream == DisposableHelper.DISPOSED) {
               PreferenceKeys.reportError(error);
            } else {
               this.onErrorInner(error);
            }
      }

   }

   /**
    * Kind 1 turns a rejected value into an empty completion. For example, value 5 with a predicate
    * that only accepts values above 10 calls onComplete, not onSuccess. Kind 2 forwards the mapped
    * value. Other kinds run the success hook and then deliver the original value.
    */
   public void onSuccess(Object value) {
      switch (this.kind) {
         case 1: {
            ResultObserver actual = (ResultObserver)this.downstream;

            boolean allow;
            try {
               allow = ((Predicate)this.source).test(value);
            } catch (Throwable throwable) {
               Exceptions.throwIfFatal(throwable);
               actual.onError(throwable);
               return;
            }

            if (allow) {
               actual.onSuccess(value);
            } else {
               actual.onComplete();
            }
            break;
         }
         case 2: {
            ResultObserver actual = (ResultObserver)this.downstream;

            Object mapped;
            try {
               mapped = ((MapperFunction)this.source).apply(value);
               // If this check throws on a null mapped value, the catch below sends it to
               // downstream as onError.
               NullChecks.requireNonNull(mapped, "The mapper returned a null item");
            } catch (Throwable throwable) {
               Exceptions.throwIfFatal(throwable);
               actual.onError(throwable);
               return;
            }

            actual.onSuccess(mapped);
            break;
         }
         default:
            Disposable2 d = this.upstream;
            Disposable2 disposed = DisposableHelper.DISPOSED;
            if (d != disposed) {
               try {
                  ((ChannelBinder)this.source).onSuccessCallback.accept(value);
               } catch (Throwable throwable) {
                  Exceptions.throwIfFatal(throwable);
                  // When the success hook fails, the value is not delivered; the hook's error goes
                  // through onErrorInner instead.
                  this.onErrorInner(throwable);
                  return;
               }

               this.upstream = disposed;
               ((ResultObserver)this.downstream).onSuccess(value);
               this.afterTerminate();
            }
      }

   }
}
