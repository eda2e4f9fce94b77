/*
 * Collects elements into a growable Object array: contents holds them, size counts the filled
 * slots, and sharedArray marks an array that must be copied before the next write. Each bulk and
 * single add reserves room through ensureCapacity, which sizes the array with newCapacity and
 * clears the shared flag. Subclasses supply append, which the iterator path in addAll uses one
 * element at a time.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ArrayBuilder {
   public Object[] contents;
   public boolean sharedArray;
   public int size;

   public ArrayBuilder(int initialCapacity) {
      CollectHelper.checkNonnegative(initialCapacity, "initialCapacity");
      this.contents = new Object[initialCapacity];
      this.size = 0;
   }

   /**
    * Grows by about one and a half times plus one, and if that still falls short, rounds
    * minCapacity up to a power of two; for example, old 4 and min 10 gives 4+2+1=7, which is too
    * small, so highestOneBit(9)<<1 = 16.
    */
   public static int newCapacity(int oldCapacity, int minCapacity) {
      // A negative minCapacity means size plus the extra count overflowed int.
      if (minCapacity < 0) {
         throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
      } else if (minCapacity <= oldCapacity) {
         return oldCapacity;
      } else {
         int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
         if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
         }

         // A growth result that overflowed to a negative value is clamped to Integer.MAX_VALUE.
         return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
      }
   }

   public abstract ArrayBuilder append(Object element);

   public final void add(Object element) {
      // getClass throws NullPointerException on a null element before any slot is reserved or
      // written.
      element.getClass();
      this.ensureCapacity(1);
      contents[size++] = element;
   }

   public final void addAllArray(Object... elements) {
      int len = elements.length;
      PreferenceKeys.checkElements(len, elements);
      this.ensureCapacity(len);
      System.arraycopy(elements, 0, this.contents, this.size, len);
      this.size += len;
   }

   public final void addAll(Iterable iterable) {
      if (iterable instanceof Collection) {
         Collection collection = (Collection)iterable;
         // Room for the collection's reported size is reserved up front, before either the bulk
         // copy or the append loop runs.
         this.ensureCapacity(collection.size());
         if (collection instanceof CopyableCollection) {
            // copyInto writes starting at the current size and returns the new end index, which
            // becomes size.
            int newSize = ((CopyableCollection)collection).copyInto(this.size, this.contents);
            this.size = newSize;
            return;
         }
      }

      // Plain iterables, and collections without copyInto, fall back to appending one element at a
      // time.
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         this.append(item);
      }

   }

   public final void ensureCapacity(int additionalCapacity) {
      Object[] arr = this.contents;
      // size plus additionalCapacity can overflow to a negative value, and newCapacity rejects
      // that.
      int newCapacity = ArrayBuilder.newCapacity(arr.length, this.size + additionalCapacity);
      // a shared array is copied even when it is large enough
      if (newCapacity > arr.length || this.sharedArray) {
         this.contents = Arrays.copyOf(this.contents, newCapacity);
         this.sharedArray = false;
      }
   }
}
