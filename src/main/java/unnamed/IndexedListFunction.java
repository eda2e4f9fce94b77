/*
 * Maps an Integer index to an element of the held list. Kind 0 returns whether that element, read
 * as a long, equals -1; any other kind returns the element itself. An out-of-range index throws
 * from List.get.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexedListFunction implements Function1 {
    public final int kind;
    public final List list;

    public IndexedListFunction(List list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return ((Number) this.list.get(intValue)).longValue() == -1L ? Boolean.TRUE : Boolean.FALSE;
            default:
                return this.list.get(intValue);
        }
    }
}
