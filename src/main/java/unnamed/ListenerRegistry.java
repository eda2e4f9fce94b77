/*
 * Turns the registered listeners into a list of default entries, and walks a list of pending
 * listeners element by element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry
{
    public CopyOnWriteArrayList listeners;
    
    public final ArrayList collectEntries() {
        final CopyOnWriteArrayList listeners = this.listeners;
        final ArrayList list = new ArrayList();
        final Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((RegisteredListener)iterator.next()).getClass();
            // Adds RegisteredListener.DEFAULT once per listener, so three listeners give three
            // equal entries; a null element throws NullPointerException at getClass.
            list.add(RegisteredListener.DEFAULT);
        }
        return list;
    }
    
    public static void checkEntries(final List list) {
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ((PendingListener)iterator.next()).getClass();
        }
    }
}
