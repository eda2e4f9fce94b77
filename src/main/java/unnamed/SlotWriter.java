/*
 * Keyed slot store contract whose writers can open scoped child writers and be reset.
 */
package unnamed;

public interface SlotWriter {
   void bind(SlotKey key, SlotScope scope, SlotKey otherKey);

   Cursor2 find(SlotKey key);

   void insert(SlotKey key, SlotPayload payload);

   SlotWriter openChild(SlotScope scope, SlotKey key);

   void reset();

   void update(SlotKey key, Object value);
}
