/*
 * Exposes a backing list through Kotlin's mutable list API, mapping each indexed call through
 * IndexUtils before it reaches the delegate and handing out ReversedListIterator instances for
 * iteration.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.AbstractMutableList;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingList extends AbstractMutableList {
   /**
    * Backing storage; every write goes straight to it, so this view holds no elements of its own.
    */
   public final List delegate;

   public DelegatingList(List delegate) {
      super();
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.delegate = delegate;
   }

   @Override
   public final void add(int index, Object element) {
      // Insertion maps its position with insertIndex, unlike get, set and removeAt, which use
      // elementIndex.
      this.delegate.add(IndexUtils.insertIndex(index, this), element);
   }

   @Override
   public final void clear() {
      this.delegate.clear();
   }

   @Override
   public final Object get(int index) {
      return this.delegate.get(IndexUtils.elementIndex(index, this));
   }

   @Override
   public final int getSize() {
      return this.delegate.size();
   }

   @Override
   public final Iterator iterator() {
      // Starts at position 0 of this view; listIterator(index) passes the caller's position
      // instead.
      return new ReversedListIterator(this, 0);
   }

   @Override
   public final ListIterator listIterator() {
      return new ReversedListIterator(this, 0);
   }

   @Override
   public final Object removeAt(int index) {
      return this.delegate.remove(IndexUtils.elementIndex(index, this));
   }

   @Override
   public final Object set(int index, Object element) {
      return this.delegate.set(IndexUtils.elementIndex(index, this), element);
   }

   @Override
   public final ListIterator listIterator(int index) {
      return new ReversedListIterator(this, index);
   }
}
