/*
 * Builds a list cursor over the stored items, choosing the cursor class and its mode from a
 * variant fixed at construction.
 */
package unnamed;

import java.util.List;

public final class ListIteratorFactory extends SuspendActionBase {

    public final int variant;

    public ListIteratorFactory(List list, int i) {
        super(list, 0);
        this.variant = i;
    }

    @Override
    public final ListCursor createIterator() {
        // Variants 0 and 1 share TypedListCursor with modes 0 and 2, 2 gives a PlainListCursor and
        // 3 a ModeListCursor with mode 1; any other value gives DefaultListCursor.
        switch (this.variant) {
            case 0:
                return new TypedListCursor((List) this.items, 0);
            case 1:
                return new TypedListCursor((List) this.items, 2);
            case 2:
                return new PlainListCursor((List) this.items);
            case 3:
                return new ModeListCursor((List) this.items, 1);
            default:
                return new DefaultListCursor((List) this.items);
        }
    }
}
