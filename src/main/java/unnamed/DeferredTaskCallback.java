/*
 * One object that can act in three callback roles, each casting owner and payload to the types it
 * expects: handle records a session, execute queues a ScheduledJob, and then passes a finished
 * Play services Task to the owner. Which role works depends on what was stored, and a wrong
 * pairing fails with ClassCastException.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public final class DeferredTaskCallback implements Continuation, ProviderCallback, GuardedTask {
   public final Object owner;
   public final Object payload;
   public final long delayMillis;

   public DeferredTaskCallback(TimedScheduler scheduler, Payload payload, long delayMillis) {
      this.owner = scheduler;
      this.payload = payload;
      this.delayMillis = delayMillis;
   }

   @Override
   public final void handle(TaskHolder holder) {
      SessionRecorder recorder = (SessionRecorder) holder.get();
      // Here owner must be a String and payload a ValueSource, so this role needs the (Object,
      // long, Object) constructor.
      recorder.recordSession((String) this.owner, this.delayMillis, (ValueSource) this.payload);
   }

   @Override
   public final Object execute() {
      TimedScheduler scheduler = (TimedScheduler)this.owner;
      // The run time is the scheduler clock's reading plus delayMillis, for example 1000 plus 500
      // gives 1500.
      long runAt = scheduler.clock.getTime() + this.delayMillis;
      ((JobQueue) scheduler.jobQueue).enqueue(new ScheduledJob(runAt, (Payload) this.payload));
      return null;
   }

   @Override
   public Object then(Task task) {
      return ((TaskCompletionHandler)this.owner).complete(task, this.delayMillis, (HashMap)this.payload);
   }

   public DeferredTaskCallback(Object owner, long delayMillis, Object payload) {
      this.owner = owner;
      this.delayMillis = delayMillis;
      this.payload = payload;
   }
}
