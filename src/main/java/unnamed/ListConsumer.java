/*
 * Behaves according to the constructor used. The list-only form passes the stored list to a
 * ListHandler. The owner form ignores the list, does not keep the owner, and only checks a
 * ListSubscriber.
 */
package unnamed;

import java.util.List;

public final class ListConsumer implements ValueListener {
    public final int mode;
    public final List list;

    public ListConsumer(List list) {
        this.mode = 1;
        this.list = list;
    }

    public ListConsumer(ListOwner owner, List list) {
        this.mode = 0;
        this.list = list;
    }

    @Override
    public final void invoke(Object object) {
        switch(this.mode) {
            case 0: {
                // Only checks that the subscriber is non-null.
                ((ListSubscriber)object).getClass();
                return;
            }
            default: {
                ((ListHandler)object).handleList(this.list);
            }
        }
    }
}
