/*
 * Mutable holder for an active flag, initially false, and a ChunkIterator, initially null.
 */
package unnamed;

public final class StateHolder8 {
   public boolean isActive;
   public ChunkIterator state;

   public StateHolder8() {
   }
}
