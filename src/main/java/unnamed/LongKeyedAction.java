/*
 * KeyedAction built from a long, whose release recycles the key as a PooledMessage.
 */
package unnamed;

public final class LongKeyedAction extends KeyedAction {
    public LongKeyedAction(long j) {
        super(j);
    }

    @Override
    public final void release(Object key, Object value) {
        ((PooledMessage) key).recycle();
    }
}
