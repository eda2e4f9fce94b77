/*
 * Holds slots in one of several shapes chosen by constructor: a byte array, an ArrayList, a
 * one-element list holding null, or an AtomicReferenceArray of a given size. getSlot and setSlot
 * cast slots to AtomicReferenceArray, so they work only on instances built by the int constructor
 * and throw ClassCastException on the others.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SlotTable {
    public final int kind;
    public final Object slots;

    public SlotTable(byte[] slots, int kind) {
        this.slots = slots;
        this.kind = kind;
    }

    public MapNode getSlot(int key) {
        return (MapNode) ((AtomicReferenceArray) slots).get(key);
    }

    public void setSlot(int key, MapNode value) {
        ((AtomicReferenceArray) slots).set(key, value);
    }

    public SlotTable() {
        kind = 1;
        this.slots = Collections.singletonList(null);
    }

    public SlotTable(ArrayList arrayList) {
        kind = 0;
        this.slots = arrayList;
    }

    public SlotTable(int size) {
        // In this constructor kind records the array size.
        this.kind = size;
        this.slots = new AtomicReferenceArray<>(size);
    }
}
