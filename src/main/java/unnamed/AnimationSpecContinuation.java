/*
 * Keeps the state of a suspended AnimationSettler.runAnimation call: its fields hold values across
 * suspension while label records where to resume.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimationSpecContinuation extends ContinuationImpl {
    public Object captured;
    public AnimationSpec animationSpec;
    public FloatValue floatValue;
    public Object result;
    public int label;

    public AnimationSpecContinuation(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this as a resumed call before runAnimation is
        // re-entered with this continuation.
        label |= 0x80000000;
        return AnimationSettler.runAnimation(null, 0.0F, null, null, this);
    }
}
