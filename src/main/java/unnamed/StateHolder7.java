/*
 * Pairs a fixed value with a mutable index that starts at 0.
 */
package unnamed;

public final class StateHolder7 {
   public final Object value;
   public int index;

   public StateHolder7(Object value) {
      this.value = value;
      this.index = 0;
   }
}
