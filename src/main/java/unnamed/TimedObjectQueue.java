/*
 * A thread-safe FIFO of values tagged with rising timestamps, stored in two parallel circular
 * arrays that double in size when full. push appends an entry, but first empties the queue if the
 * new timestamp is not later than the newest one. poll takes the oldest entry. pollUpTo removes
 * every entry up to a given time and returns the last one removed. count reports the current size.
 */
package unnamed;

import java.util.Arrays;

public final class TimedObjectQueue {
    /**
     * Index of the oldest entry; the size entries that follow it wrap around modulo the capacity.
     */
    public int head;
    public int size;
    /**
     * The starting capacity is 10; times[i] and values[i] always describe the same entry.
     */
    public long[] times = new long[10];
    public Object[] values = new Object[10];

    public final synchronized void push(long timestamp, Object value) {
        int count = this.size;
        if (count > 0) {
            // Example: capacity 10, head 8 and size 3 give a newest index of (8+3-1)%10 = 0.
            int lastIndex = (this.head + count - 1) % this.values.length;
            // A timestamp that does not come after the newest entry resets the queue.
            if (timestamp <= this.times[lastIndex]) {
                clear();
            }
        }
        // Must run before the slot is computed, so the modulo uses the new capacity and the slot
        // is free.
        grow();
        int start = this.head;
        int currentSize = this.size;
        Object[] valueArray = this.values;
        int index = (start + currentSize) % valueArray.length;
        this.times[index] = timestamp;
        valueArray[index] = value;
        this.size = currentSize + 1;
    }

    public final synchronized void clear() {
        this.head = 0;
        this.size = 0;
        // Only values are nulled, to drop references; stale times are overwritten by later pushes.
        Arrays.fill(this.values, (Object) null);
    }

    /**
     * Unsynchronized; its only caller here is the synchronized push. It unwraps the ring so
     * entries start at index 0. Example: capacity 10 with head 6 moves slots 6 to 9 into 0 to 3
     * and slots 0 to 5 into 4 to 9, giving a capacity of 20.
     */
    public final void grow() {
        Object[] oldValues = this.values;
        if (this.size < oldValues.length) {
            return;
        }
        int newCapacity = oldValues.length * 2;
        long[] newTimes = new long[newCapacity];
        Object[] newValues = new Object[newCapacity];
        int oldCapacity = oldValues.length;
        int start = this.head;
        int tailLength = oldCapacity - start;
        System.arraycopy(this.times, start, newTimes, 0, tailLength);
        System.arraycopy(this.values, this.head, newValues, 0, tailLength);
        int wrapped = this.head;
        if (wrapped > 0) {
            System.arraycopy(this.times, 0, newTimes, tailLength, wrapped);
            System.arraycopy(this.values, 0, newValues, tailLength, this.head);
        }
        this.times = newTimes;
        this.values = newValues;
        this.head = 0;
    }

    /**
     * Removes entries from the head while they are due and returns the last one removed, or null
     * if none are. With onlyPast false it may also take one future entry that is closer than the
     * previous one. Example: times 5 and 11 with timestamp 10 take 5, then 11, because 1 < 5.
     */
    public final Object popUntil(long timestamp, boolean onlyPast) {
        Object result = null;
        long previousDiff = Long.MAX_VALUE;
        while (this.size > 0) {
            long diff = timestamp - this.times[this.head];
            // Stop at a future entry, unless it is closer than the last one taken.
            if (diff < 0L && (onlyPast || -diff >= previousDiff)) {
                break;
            }
            result = removeHead();
            previousDiff = diff;
        }
        return result;
    }

    public final synchronized Object poll() {
        if (this.size == 0) {
            return null;
        }
        return removeHead();
    }

    public final synchronized Object pollUpTo(long timestamp) {
        return popUntil(timestamp, true);
    }

    /**
     * Callers must ensure the queue is not empty; the slot is nulled so the queue stops
     * referencing the returned value.
     */
    public final Object removeHead() {
        Assertions.checkState(this.size > 0);
        Object[] valueArray = this.values;
        int index = this.head;
        Object value = valueArray[index];
        valueArray[index] = null;
        this.head = (index + 1) % valueArray.length;
        this.size--;
        return value;
    }

    public final synchronized int count() {
        return this.size;
    }
}
