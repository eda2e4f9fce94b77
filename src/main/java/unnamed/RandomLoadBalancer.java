/*
 * Load balancer that publishes a connectivity state and a picker built from its children.
 * updateOverallState prefers children that are READY and not deactivated. Failing that, it reports
 * CONNECTING if any child is connecting or idle, and TRANSIENT_FAILURE otherwise. Every picker
 * shares one randomly seeded AtomicInteger.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public final class RandomLoadBalancer extends ChildBalancerBase {
   /**
    * Seeded once from Random and passed to every IndexedPicker, so all pickers share its counter.
    */
   public final AtomicInteger randomStart;
   public Balancer.Picker currentPicker;

   public RandomLoadBalancer(Balancer.Helper helper) {
      super(helper);
      this.randomStart = new AtomicInteger((new Random()).nextInt());
      this.currentPicker = new EmptyPicker();
   }

   @Override
   public final void updateOverallState() {
      ArrayList activeList = new ArrayList();
      Iterator readySubchannels = this.children.values().iterator();
      while (readySubchannels.hasNext()) {
         ChildEntry subchannel = (ChildEntry)readySubchannels.next();
         if (!subchannel.deactivated && subchannel.state == ConnectivityState.READY) {
            activeList.add(subchannel);
         }
      }
      // The fallback scan covers all children, deactivated ones included; the first CONNECTING or
      // IDLE child decides, and otherwise the loop ends in TRANSIENT_FAILURE.
      if (activeList.isEmpty()) {
         Iterator iterator = this.children.values().iterator();

         do {
            if (!iterator.hasNext()) {
               // The failure picker wraps every child's picker, not just the active ones.
               this.updateState(ConnectivityState.TRANSIENT_FAILURE, this.buildPicker(this.children.values()));
               return;
            }

            ChildEntry child = (ChildEntry)iterator.next();
            if (child.state == ConnectivityState.CONNECTING || child.state == ConnectivityState.IDLE) {
               this.updateState(ConnectivityState.CONNECTING, new EmptyPicker());
               return;
            }
         } while (true);
      } else {
         this.updateState(ConnectivityState.READY, this.buildPicker(activeList));
      }
   }

   public final IndexedPicker buildPicker(Collection<ChildEntry> subchannels) {
      ArrayList list = new ArrayList();
      Iterator iterator = subchannels.iterator();

      while (iterator.hasNext()) {
         ChildEntry subchannel = (ChildEntry)iterator.next();
         list.add(subchannel.picker);
      }

      return new IndexedPicker(list, this.randomStart);
   }

   public final void updateState(ConnectivityState state, Balancer.Picker picker) {
      // The helper is told only when the state changes or the new picker is not equal to the
      // current one, which suppresses repeated identical updates.
      if (state != this.currentState || !picker.equals(this.currentPicker)) {
         helper.updateBalancingState(state, picker);
         this.currentState = state;
         this.currentPicker = picker;
      }

   }
}
