/*
 * Coroutine continuation for MiniBarViewModel.updatePosition. When resumed, it stores the result,
 * flags label, and calls updatePosition again with the same view model, 0L and itself.
 */
package unnamed;

import com.mirarel.nextory.home.MiniBarViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MiniBarContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MiniBarViewModel viewModel;

    public MiniBarContinuation(MiniBarViewModel miniBarViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = miniBarViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit follows the Kotlin coroutine convention: the re-entered function
        // sees that it is resuming this continuation, reuses it instead of creating a new one, and
        // then clears the bit.
        this.label |= -2147483648;
        return MiniBarViewModel.updatePosition(this.viewModel, 0L, this);
    }
}
