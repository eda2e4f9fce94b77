/*
 * Callable that returns one of four existing static instances by kind: 0 EmptyValues, 1
 * DefaultValues, 2 SharedValues, and any other value SharedInstanceHolder2.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SingletonCallable implements Callable {
    public final int kind;

    public SingletonCallable(int kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return EmptyValues.instance;
            case 1:
                return DefaultValues.instance;
            case 2:
                return SharedValues.instance;
            default:
                return SharedInstanceHolder2.instance;
        }
    }
}
