/*
 * A nine-argument coroutine lambda that merges eight reader state values into one MenuState for
 * ReaderViewModel. invoke builds a new instance for each call, stores each argument in a field,
 * and then runs invokeSuspend at once with Unit. invokeSuspend never suspends: it reads the fields
 * back and constructs the MenuState, adding the view model's isFixedLayout and hasAudio flags.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import com.mirarel.nextory.epub.ui.ReaderViewModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function9;

public final class ReaderStateCombiner extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function9 {
   public float F$0;
   public float F$1;
   public ReaderTextState L$1;
   public PageInfo L$2;
   public Void L$3;
   public ReaderMenuState L$4;
   public GuideModel L$5;
   public boolean Z$0;
   public final ReaderViewModel this$0;

   public ReaderStateCombiner(ReaderViewModel model, Continuation continuation) {
      // The arity of 9 matches Function9: eight state values plus the continuation.
      super(9, continuation);
      this.this$0 = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows the exception if the result passed in carries a failure.
      ResultKt.throwOnFailure(result);
      ReaderTextState textState = this.L$1;
      float primaryValue = this.F$0;
      float secondaryValue = this.F$1;
      PageInfo layoutInfo = this.L$2;
      Void readerInfo  = this.L$3;
      ReaderMenuState settings = this.L$4;
      GuideModel chapterInfo = this.L$5;
      boolean keepPosition = this.Z$0;
      // The last MenuState argument is the guide's location page index, or null when no guide is
      // present.
      return new MenuState(
              textState,
              settings,
              primaryValue,
              secondaryValue,
              keepPosition,
              this.this$0.isFixedLayout,
              this.this$0.hasAudio,
              layoutInfo,
              (BookSettings) (Object) readerInfo ,
              chapterInfo != null ? chapterInfo.location.pageIndex: null);
   }

   @Override
   public final Object invoke(Object textState, Object primaryValue, Object secondaryValue, Object pageInfo, Object settings, Object menuState, Object guide, Object keepPosition, Object continuation) {
      // A new instance per call keeps each combination's arguments apart from the fields of the
      // instance invoke is called on.
      ReaderStateCombiner cont = new ReaderStateCombiner(this.this$0, (Continuation)continuation);
      cont.L$1 = (ReaderTextState) textState;
      // The numeric arguments arrive boxed and are read through Number.floatValue, so any Number
      // subtype is accepted.
      cont.F$0 = ((Number)primaryValue).floatValue();
      cont.F$1 = ((Number)secondaryValue).floatValue();
      cont.L$2 = (PageInfo) pageInfo;
      cont.L$3 = (Void) settings;
      cont.L$4 = (ReaderMenuState) menuState;
      cont.L$5 = (GuideModel) guide;
      // Unboxing a null keepPosition would throw a NullPointerException.
      cont.Z$0 = ((Boolean) keepPosition);
      return cont.invokeSuspend(Unit.INSTANCE);
   }
}
