/*
 * Wraps another SequenceLoader and forwards each of its five loading queries and commands to it
 * unchanged, while also holding a FrozenList made from a list passed at construction.
 */
package unnamed;

import java.util.List;

public final class ForwardingSampleStream implements SequenceLoader
{
    /**
     * Receives every call; this class adds no buffering, position or loading logic of its own.
     */
    public final SequenceLoader delegate;
    public final FrozenList immutableList;
    
    public ForwardingSampleStream(final SequenceLoader delegate, final List list) {
        this.delegate = delegate;
        this.immutableList = FrozenList.copyOf(list);
    }
    
    @Override
    public final long getBufferedPosition() {
        return this.delegate.getBufferedPosition();
    }
    
    @Override
    public final boolean isLoading() {
        return this.delegate.isLoading();
    }
    
    @Override
    public final boolean continueLoading(final PositionKey positionKey) {
        // The delegate's answer is returned as is.
        return this.delegate.continueLoading(positionKey);
    }
    
    @Override
    public final long getNextLoadPosition() {
        return this.delegate.getNextLoadPosition();
    }
    
    @Override
    public final void reevaluateBuffer(final long n) {
        this.delegate.reevaluateBuffer(n);
    }
}
