/*
 * Atomic-helper implementation that performs every write and compare-and-set on a future's head,
 * waiter and state fields, plus node thread and next links, through five
 * AtomicReferenceFieldUpdaters supplied at construction. setNext and setThread use lazySet, an
 * ordered write whose visibility to other threads may be delayed. The three cas methods retry
 * compareAndSet while the field still equals expect, and return false only once it holds something
 * else. The two getAndSet methods swap in a TOMBSTONE marker and return the previous value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaters extends AtomicHelperBase {
   public final AtomicReferenceFieldUpdater threadUpdater;
   public final AtomicReferenceFieldUpdater nextUpdater;
   public final AtomicReferenceFieldUpdater headUpdater;
   public final AtomicReferenceFieldUpdater stateUpdater;
   public final AtomicReferenceFieldUpdater waiterUpdater;

   public FieldUpdaters(
         AtomicReferenceFieldUpdater threadUpdater,
         AtomicReferenceFieldUpdater nextUpdater,
         AtomicReferenceFieldUpdater headUpdater,
         AtomicReferenceFieldUpdater stateUpdater,
         AtomicReferenceFieldUpdater waiterUpdater
   ) {
      this.threadUpdater = threadUpdater;
      this.nextUpdater = nextUpdater;
      this.headUpdater = headUpdater;
      this.stateUpdater = stateUpdater;
      this.waiterUpdater = waiterUpdater;
   }

   @Override
   public final void setNext(Node node, Node next) {
      this.nextUpdater.lazySet(node, next);
   }

   @Override
   public final void setThread(Node node, Thread thread) {
      this.threadUpdater.lazySet(node, thread);
   }

   @Override
   public final boolean casState(FutureHelper future, State expect, State update) {
      // A false result therefore means expect was stale at the moment of the read, not that a
      // write merely raced.
      while (!this.stateUpdater.compareAndSet(future, expect, update)) {
         if (this.stateUpdater.get(future) != expect) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean casWaiter(FutureHelper future, Object expect, Object update) {
      while (!this.waiterUpdater.compareAndSet(future, expect, update)) {
         if (this.waiterUpdater.get(future) != expect) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean casHead(FutureHelper future, Node expect, Node update) {
      while (!this.headUpdater.compareAndSet(future, expect, update)) {
         if (this.headUpdater.get(future) != expect) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final State getAndSetState(FutureHelper future) {
      // Unconditionally replaces the state with TOMBSTONE, so any later casState expecting the old
      // state fails.
      return (State)this.stateUpdater.getAndSet(future, State.TOMBSTONE);
   }

   @Override
   public final Node getAndSetHead(FutureHelper future) {
      return (Node)this.headUpdater.getAndSet(future, Node.TOMBSTONE);
   }
}
