/*
 * Observes a source and hands each change on to a TaskRunner instead of handling it inline. value
 * starts as null. The source, mapper and mediator are held in public fields, so a task given this
 * observer can reach them.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class MappedSourceObserver implements Observer {
   public Object value;
   public final TaskRunner liveData;
   public final Object source;
   public final ProtoEncoder mapper;
   public final MediatorLiveData mediator;

   public MappedSourceObserver(TaskRunner liveData, Object source, ProtoEncoder mapper, MediatorLiveData mediator) {
      this.liveData = liveData;
      this.source = source;
      this.mapper = mapper;
      this.mediator = mediator;
      this.value = null;
   }

   @Override
   public final void onChanged(Object newValue) {
      // The task receives the observer and the new value together, so each change is queued with
      // the state it came with.
      IndexedRunnable task = new IndexedRunnable(16, this, newValue);
      this.liveData.submit(task);
   }
}
