/*
 * Base for events that carry one value, fixed at construction.
 */
package unnamed;

public abstract class UpdateEvent {
   public final Object value;

   public UpdateEvent(Object value) {
      this.value = value;
   }

   public Object getValue() {
      return this.value;
   }
}
