/*
 * Zero-argument function whose result depends on kind. Kind 0 returns the list size as a boxed
 * Integer, and kind 1 returns a fresh iterator. Any other kind returns the destination of the
 * first element read as KClassType.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
    public final int kind;
    public final List list;

    public ListSupplier(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.list.size());
            case 1:
                return this.list.iterator();
            default:
                return ((KClassType) this.list.get(0)).getDestination();
        }
    }
}
