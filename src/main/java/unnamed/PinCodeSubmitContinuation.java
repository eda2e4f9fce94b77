/*
 * A continuation frame for PinCodeInputViewModel.submitPin; it keeps the resumed result, the label
 * and a pin-code state across suspensions.
 */
package unnamed;

import com.mirarel.nextory.pincode.input.PinCodeInputViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PinCodeSubmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PinCodeInputViewModel viewModel;
    public PinCodeState innerState;

    public PinCodeSubmitContinuation(PinCodeInputViewModel pinCodeInputViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = pinCodeInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, so submitPin continues from this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.submitPin(null, this);
    }
}
