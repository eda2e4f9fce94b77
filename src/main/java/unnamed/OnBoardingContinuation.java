/*
 * Holds the suspended state of OnBoardingViewModel.waitAndRefresh. On resume it stores the result
 * and calls waitAndRefresh again with itself, so the function continues from the step recorded in
 * label.
 */
package unnamed;

import com.mirarel.nextory.onboarding.OnBoardingViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnBoardingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OnBoardingViewModel this$0;

    public OnBoardingContinuation(OnBoardingViewModel $receiver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells waitAndRefresh that it is being re-entered with this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.waitAndRefresh(this);
    }
}
