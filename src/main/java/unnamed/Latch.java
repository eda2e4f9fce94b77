/*
 * One-shot gate: threads block in await or awaitUninterruptibly until open is first called, and
 * after that it stays open.
 */
package unnamed;

public class Latch {
   public final HandlerFactory clock;
   public boolean opened;

   public Latch() {
      this.clock = Clocks.DEFAULT;
   }

   public final synchronized boolean isOpen() {
      return this.opened;
   }

   public final synchronized void await() throws InterruptedException {
      // The loop rechecks the flag so that spurious wakeups keep waiting.
      while(!this.opened) {
         this.wait();
      }

   }

   /**
    * Returns true only for the call that opens the latch; later calls return false and wake no
    * one.
    */
   public final synchronized boolean open() {
      if (this.opened) {
         return false;
      } else {
         this.opened = true;
         this.notifyAll();
         return true;
      }
   }

   public final synchronized void awaitUninterruptibly() {
      boolean wasInterrupted = false;
      while (!this.opened) {
         try {
            this.wait();
         } catch (InterruptedException e) {
            wasInterrupted = true;
         }
      }

      // Interrupts seen while waiting are swallowed, then the thread's interrupt flag is restored
      // once the latch opens.
      if (wasInterrupted) {
         Thread.currentThread().interrupt();
      }

   }
}
