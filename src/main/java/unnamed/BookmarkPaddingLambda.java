/*
 * Sends a changePadding event to the reading fragment's web view, with a payload built from a
 * BookmarkCallback value. create makes a fresh copy bound to the same fragment and stores the
 * argument in value. invoke builds that copy and runs invokeSuspend on it straight away.
 * invokeSuspend reads the value, the fragment's small-screen flag and its Moshi instance, then
 * passes them to SqliteExec.buildPaddingPayload.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * value holds the callback argument handed to create; invokeSuspend reads it back as a
 * BookmarkCallback.
 */
public final class BookmarkPaddingLambda extends SuspendLambda implements Function2<Object, Object, Object> {   public Object value;
   public final EpubPageFragment fragment;
   public BookmarkPaddingLambda(EpubPageFragment fragment, Continuation $completion) {
      super(2, $completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      BookmarkPaddingLambda lambda = new BookmarkPaddingLambda(this.fragment, $completion);
      lambda.value = value;
      return (Continuation)lambda;
   }

   @Override
   public final Object invoke(Object value, Object $completion) {
      // The cast means any argument that is not a BookmarkCallback fails here, before any event is
      // sent.
      BookmarkPaddingLambda lambda = (BookmarkPaddingLambda)this.create((BookmarkCallback)value, (Continuation)$completion);
      Unit unit = Unit.INSTANCE;
      // The result of invokeSuspend is ignored, and Unit is returned in every case.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      BookmarkCallback value = (BookmarkCallback)this.value;
      EpubPageFragment fragment = this.fragment;
      EpubWebView webView = fragment.webView;
      // Without a web view nothing is sent, and the call still completes with Unit.
      if (webView != null) {
         boolean smallScreen = fragment.isSmallScreen();
         Moshi moshi = fragment.moshi;
         // moshi is a late-set property, so reading it before it is assigned throws an
         // uninitialised-property exception rather than passing null on.
         if (moshi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moshi");
            throw null;
         }

         webView.sendEvent("changePadding", SqliteExec.buildPaddingPayload(value, smallScreen, moshi));
      }

      return Unit.INSTANCE;
   }
}
