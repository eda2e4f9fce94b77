/*
 * Read-only Collection view over a BitSetChunk: queries read the source on each call, while every
 * mutator throws UnsupportedOperationException with the same message. It also implements the j$
 * backport Collection interface, so forEach, stream, parallelStream and spliterator come from that
 * library's default methods. The plain methods convert those results to java.util types through
 * the Wrapper classes, while the _2 methods return the backport types directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.stream.Stream$Wrapper;

import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.lang.Iterable;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyCollection implements Collection, KMappedMarker, j$.util.Collection {
   /**
    * Never copied: contains, isEmpty and size read it on every call.
    */
   public final BitSetChunk source;

   public ReadOnlyCollection(BitSetChunk parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      this.source = parent;
   }

   /**
    * All seven mutators throw whatever the argument, even an empty collection or a false
    * predicate.
    */
   public boolean add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public boolean contains(Object element) {
      return this.source.contains(element);
   }

   /**
    * An empty elements gives true without touching source; otherwise the loop stops at the first
    * element source lacks, so source {1,2} with [2,3] checks 2, then fails on 3 and gives false.
    */
   public boolean containsAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      if (elements.isEmpty()) {
         return true;
      }

      for (Object element : elements) {
         if (!this.source.contains(element)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Uses the backport's default forEach over this collection.
    */
   public void forEach(Consumer action) {
      Iterable$_CC.$default$forEach(this, action);
   }

   public boolean isEmpty() {
      return this.source.isEmpty();
   }

   /**
    * Iteration is built from a ReadOnlyIteratorBlock over this view and passed through
    * LazyCollection.
    */
   public Iterator iterator() {
      return LazyCollection.iterator(new ReadOnlyIteratorBlock(this, null));
   }

   public Stream parallelStream() {
      return Stream$Wrapper.convert(Collection$_CC.$default$parallelStream(this));
   }

   public boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public boolean removeIf(Predicate filter) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   /**
    * Reads the source's size field directly, so it agrees with what source itself stores.
    */
   public int size() {
      return this.source.size;
   }

   public Spliterator spliterator() {
      return Spliterator$Wrapper.convert(Collection$_CC.$default$spliterator(this));
   }

   public Stream stream() {
      return Stream$Wrapper.convert(Collection$_CC.$default$stream(this));
   }

   /**
    * Copies through Preconditions2 rather than the backport defaults.
    */
   public Object[] toArray() {
      return Preconditions2.copyToArray(this);
   }

   /**
    * Unwrapped backport stream; parallelStream above converts the same call into a java.util
    * stream.
    */
   public j$.util.stream.Stream parallelStream_2() {
      return Collection$_CC.$default$parallelStream(this);
   }

   public j$.util.Spliterator spliterator_2() {
      return Collection$_CC.$default$spliterator(this);
   }

   public j$.util.stream.Stream stream_2() {
      return Collection$_CC.$default$stream(this);
   }

   public Object[] toArray(IntFunction generator) {
      return Collection$_CC.$default$toArray(this, generator);
   }

   /**
    * array must be non-null; copyToTypedArray receives it as the target.
    */
   public Object[] toArray(Object[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return Preconditions2.copyToTypedArray(this, array);
   }
}
