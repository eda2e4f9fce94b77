/*
 * Wraps a task and runs it in one of four modes chosen by priority: lowered thread priority,
 * exceptions logged, plain run, or default thread priority.
 */
package unnamed;

public final class PriorityRunnable2 implements Runnable {
   public final int priority;
   public final Runnable runnable;

   public PriorityRunnable2(Runnable runnable, int priority) {
      this.priority = priority;
      this.runnable = runnable;
   }

   @Override
   public final void run() {
      switch(this.priority) {
      case 0:
         // 10 is Android's background thread priority; it stays set on the thread after the task
         // ends.
         android.os.Process.setThreadPriority(10);
         this.runnable.run();
         break;
      case 1:
         try {
            this.runnable.run();
         } catch (Exception e) {
            // Only Exceptions are caught and logged; Errors still propagate.
            android.util.Log.e("Executor", "Background execution failure.", e);
         }
         break;
      case 2:
         this.runnable.run();
         break;
      default:
         // 0 is the default thread priority; every value other than 0, 1 and 2 lands here.
         android.os.Process.setThreadPriority(0);
         this.runnable.run();
      }

   }

   @Override
   public String toString() {
      switch(this.priority) {
      // Only mode 2 reports the wrapped task's own description.
      case 2:
         return this.runnable.toString();
      default:
         return super.toString();
      }
   }
}
