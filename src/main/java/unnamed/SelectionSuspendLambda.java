/*
 * Three-argument suspend function whose caseIndex selects one of four small rules that combine a
 * value with a boolean flag. invoke copies the arguments into a fresh instance that carries the
 * caller's continuation and runs invokeSuspend on it at once. None of the rules suspends, so each
 * call returns its result directly. The no-argument constructor fixes caseIndex at 3 with no
 * completion.
 */
package unnamed;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.mirarel.nextory.models.profile.ProfileFilter;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class SelectionSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
  public boolean flag;
  public Object value;
  public final int caseIndex;

  public SelectionSuspendLambda() {
    super(3, null);
    this.caseIndex = 3;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Each case first rethrows a failed result, then reads the value and flag that invoke stored.
    switch (this.caseIndex) {
      case 0:
        {
          CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          TooltipFlags tooltipFlags = (TooltipFlags) this.value;
          boolean flag = this.flag;
          boolean saveForLaterTooltipDisplayed = tooltipFlags.saveForLaterTooltipDisplayed;
          ActionKind kind;
          // The flag decides which tooltip is checked: true checks the custom-list one and false
          // checks the save-for-later one. For example, flag true with the custom-list tooltip
          // already shown gives None even if save-for-later was never shown.
          if (flag && !tooltipFlags.saveForLaterCustomListTooltipDisplayed) {
            kind = ActionKind.CustomList;
          } else if (!flag && !saveForLaterTooltipDisplayed) {
            kind = ActionKind.SaveForLater;
          } else {
            kind = ActionKind.None;
          }

          return kind;
        }
      case 1:
        {
          CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          ProfileFilter filter = (ProfileFilter) this.value;
          Boolean flag = this.flag;
          return new Pair(filter, flag);
        }
      case 2:
        {
          CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          // Yields the pair only while the flag is true, otherwise null.
          return this.flag ? (Pair) this.value : null;
        }
      default:
        {
          CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          Triple payload = (Triple) this.value;
          boolean flag = this.flag;
          Pair choice = (Pair) payload.getFirst();
          List items = (List) payload.getSecond();
          // The third element must be a non-null Boolean to unbox and is ANDed with the flag. For
          // example, true with flag false gives false, while the first two elements pass through
          // unchanged.
          boolean enabled = (Boolean) payload.getThird() && flag;
          return new Triple(choice, items, enabled);
        }
    }
  }

  @Override
  public final Object invoke(Object first, Object second, Object third) {
    switch (this.caseIndex) {
      case 0:
        {
          TooltipFlags tooltipFlags = (TooltipFlags) first;
          boolean flag = (Boolean) second;
          Continuation continuation = (Continuation) third;
          // A new instance per call keeps the arguments off the receiver, so the same receiver can
          // be invoked again without overwriting earlier state.
          SelectionSuspendLambda lambda = new SelectionSuspendLambda(3, 0, continuation);
          lambda.value = tooltipFlags;
          lambda.flag = flag;
          return lambda.invokeSuspend(Unit.INSTANCE);
        }
      case 1:
        {
          ProfileFilter filter = (ProfileFilter) first;
          boolean flag = (Boolean) second;
          Continuation continuation = (Continuation) third;
          SelectionSuspendLambda lambda = new SelectionSuspendLambda(3, 1, continuation);
          lambda.value = filter;
          lambda.flag = flag;
          return lambda.invokeSuspend(Unit.INSTANCE);
        }
      case 2:
        {
          // In this case the flag arrives as the first argument and the pair as the second, the
          // reverse of the other cases.
          boolean flag = (Boolean) first;
          Pair pair = (Pair) second;
          Continuation continuation = (Continuation) third;
          SelectionSuspendLambda lambda = new SelectionSuspendLambda(3, 2, continuation);
          lambda.flag = flag;
          lambda.value = pair;
          return lambda.invokeSuspend(Unit.INSTANCE);
        }
      default:
        {
          Triple payload = (Triple) first;
          boolean flag = (Boolean) second;
          Continuation continuation = (Continuation) third;
          SelectionSuspendLambda lambda = new SelectionSuspendLambda(3, 3, continuation);
          lambda.value = payload;
          lambda.flag = flag;
          return lambda.invokeSuspend(Unit.INSTANCE);
        }
    }
  }

  public SelectionSuspendLambda(int arity, int caseIndex, Continuation continuation) {
    super(arity, continuation);
    this.caseIndex = caseIndex;
  }
}
