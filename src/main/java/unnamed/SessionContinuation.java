/*
 * Continuation for ImagePainterLoader.loadImagePainter that keeps the request across suspension.
 * invokeSuspend stores the result, marks the label and re-enters the loader with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public Object result;
    public final ImagePainterLoader this$0;
    public int label;
    public PainterRequest session;

    public SessionContinuation(ImagePainterLoader imagePainterLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = imagePainterLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadImagePainter(null, null, this);
    }
}
