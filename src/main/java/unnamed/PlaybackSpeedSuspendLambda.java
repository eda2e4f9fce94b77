/*
 * Coroutine body that combines a playback speed and a Bundle with the view model's contentId into
 * a PlaybackSpeedState holding the list of selectable speeds. invoke unpacks its three untyped
 * arguments, copies them into a new instance tied to the given continuation, and runs
 * invokeSuspend right away. That body has no suspension points, so the state is returned directly.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import android.os.Bundle;

import com.mirarel.nextory.player.speed.PlaybackSpeedViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PlaybackSpeedSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public float speed;
   public Bundle state;
   public final PlaybackSpeedViewModel viewModel;

   public PlaybackSpeedSuspendLambda(PlaybackSpeedViewModel viewModel, Continuation continuation) {
      super(3, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object speedArg, Object stateArg, Object continuationArg) {
      float speedValue = ((Number)speedArg).floatValue();
      Bundle bundle = (Bundle)stateArg;
      Continuation continuation = (Continuation)continuationArg;
      PlaybackSpeedSuspendLambda lambda = new PlaybackSpeedSuspendLambda(this.viewModel, continuation);
      lambda.speed = speedValue;
      lambda.state = bundle;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resume value carries a failure. Unit, as passed from invoke, goes through.
      ResultKt.throwOnFailure(result);
      float currentSpeed = this.speed;
      Bundle bundle = this.state;
      PlaybackSpeedViewModel model = this.viewModel;
      long contentId = model.contentId;
      // speeds from 0.4 to 2.0 in steps of 0.1
      IntStepProgression steps = Ranges.withStep(new IntSpan(4, 20, 1), 1);
      // The size, or 10 if it is not a Collection, is used only as the list's starting capacity.
      int size = CollectionsKt.collectionSizeOrDefault(steps, 10);
      ArrayList speeds = new ArrayList(size);
      IntStepIterator iterator = steps.iterator();
      while (iterator.hasNext) {
         // Each value is the integer step divided by 10, not a running float sum, so rounding
         // error does not build up across steps.
         speeds.add(Float.valueOf(iterator.nextValue() / 10.0F));
      }
      List speedList = ListConversions.toList(speeds);
      return new PlaybackSpeedState(contentId, currentSpeed, bundle, speedList);
   }
}
