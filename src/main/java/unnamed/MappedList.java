/*
 * Presents a backing list as a view whose elements pass through a Mapper each time they are read,
 * removed or iterated. Size and emptiness come straight from the backing list, and removals change
 * that list.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class MappedList extends AbstractList implements RandomAccess, Serializable {


  public final AbstractCollection list;

  public final Mapper mapper;

  public MappedList(Mapper mapper, List list) {
    // Throws NullPointerException for a null list. The list must also be an AbstractCollection, or
    // the cast below throws.
    list.getClass();

    this.list = (AbstractCollection) list;

    this.mapper = mapper;

  }




  @Override
  public final Object get(int index) {
    var element = ((List) list).get(index);
    // The mapper runs on every get, so mapped results are not cached.
    return mapper.apply_2(element);
  }

  @Override
  public final boolean isEmpty() {
        return ((List) list).isEmpty();
  }

  @Override
  public final Iterator iterator() {
    return listIterator();
  }

  @Override
  public final ListIterator listIterator(int index) {
    return new TransformingListIterator(this, ((List) list).listIterator(index), 0);
  }




  @Override
  public final Object remove(int index) {
    final var removed = ((List) list).remove(index);

    return mapper.apply_2(removed);
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ((List) list).subList(fromIndex, toIndex).clear();
  }

  @Override
  public final int size() {
    return ((List) list).size();
  }
}
