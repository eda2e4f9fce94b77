/*
 * Walks a view hierarchy depth-first, starting from a given child iterator and returning each View
 * before its descendants. current is the iterator being drained, and stack holds the parent
 * iterators to go back to.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.ViewGroupKt;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ViewTreeIterator implements Iterator, KMappedMarker {
    public final ArrayList stack = new ArrayList();
    /**
     * hasNext asks only this iterator, so next must leave it pointing at one that still has items
     * whenever any remain.
     */
    public Iterator current;

    public ViewTreeIterator(Iterator childIterator) {
        super();
        this.current = childIterator;
    }

    @Override  // java.util.Iterator
    public final boolean hasNext() {
        return this.current.hasNext();
    }

    // Depth-first: descends into a view group's children before moving on to its siblings.
    @Override  // java.util.Iterator
    public final Object next() {
        Iterator children = null;
        Object item = this.current.next();
        View view = (View) item;
        ViewGroup viewGroup = view instanceof ViewGroup ? ((ViewGroup)view) : null;
        if(viewGroup != null) {
            children = ViewGroupKt.iterator(viewGroup);
        }
        // An empty ViewGroup is treated like a leaf; otherwise the parent iterator is pushed and
        // its children are drained first.
        if(children != null && children.hasNext()) {
            this.stack.add(this.current);
            this.current = children;
            return item;
        }
        // After the last item in a group, exhausted iterators are popped until one has items or
        // the stack is empty; the last child of a nested group can climb several levels at once.
        while(!this.current.hasNext() && !this.stack.isEmpty()) {
            Object parent = CollectionsKt.last(this.stack);
            CollectionsKt.removeLast(this.stack);
            this.current = (Iterator)parent;
        }
        return item;
    }

    @Override  // java.util.Iterator
    public final void remove() {
        // Removal is not supported, because the walk is read-only.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
