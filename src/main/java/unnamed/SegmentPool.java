/*
 * Lock-free pool of recycled byte segments, split into buckets picked by thread ID, where each
 * bucket holds a singly linked stack. take and recycle both swap the placeholder into the bucket
 * while they work. A thread that finds the placeholder there does not wait: take allocates a new
 * segment, and recycle drops the one it was given.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
   // Placeholder that marks a bucket as taken by another thread
   public static final Segment EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);
   public static final int arraySize;
   public static final AtomicReference[] segmentPool;

   static {
      int processors = Runtime.getRuntime().availableProcessors();
      // Rounds 2×processors−1 down to a power of two: 4 processors give highestOneBit(7) = 4
      // buckets, and 1 gives 1. This makes thread ID & (arraySize−1) a valid bucket index.
      arraySize = Integer.highestOneBit(processors * 2 - 1);
      int index = 0;

      AtomicReference[] references;
      for(references = new AtomicReference[arraySize]; index < arraySize; ++index) {
         references[index] = new AtomicReference();
      }

      segmentPool = references;
   }

   public static final void recycle(Segment segment) {
      KtUtils.checkNotNullParameter(segment, "segment");
      boolean detached;
      // Only a segment unlinked from any list may be pooled; a linked one fails the requirement
      // with IllegalArgumentException.
      if (segment.next == null && segment.prev == null) {
         detached = true;
      } else {
         detached = false;
      }

      if (!detached) {
         throw new IllegalArgumentException("Failed requirement.");
      } else if (!segment.shared) {
         int bucket = (int)(Thread.currentThread().getId() & (long)(arraySize - 1));
         AtomicReference reference = segmentPool[bucket];
         Segment first = (Segment)reference.getAndSet(EMPTY_SEGMENT);
         if (first == EMPTY_SEGMENT) {
            return;
         }

         int firstLimit;
         if (first != null) {
            firstLimit = first.limit;
         } else {
            firstLimit = 0;
         }

         // The head's limit holds the bucket's running byte total. At 65536 or more, which is 8
         // segments of 8192 bytes, the old head is restored and this segment is dropped.
         if (firstLimit >= 65536) {
            reference.set(first);
         } else {
            segment.next = first;
            segment.pos = 0;
            // limit is reused as the running total, so pushing onto a head reporting 16384 gives
            // the new head 24576.
            segment.limit = firstLimit + 8192;
            reference.set(segment);
         }
      }
   }

   public static final Segment take() {
      int bucket = (int)(Thread.currentThread().getId() & (long)(arraySize - 1));
      AtomicReference reference = segmentPool[bucket];
      Segment first = (Segment)reference.getAndSet(EMPTY_SEGMENT);
      if (first == EMPTY_SEGMENT) {
         return new Segment();
      } else if (first == null) {
         // Puts back the empty state that the swap replaced with the placeholder.
         reference.set(null);
         return new Segment();
      } else {
         // Pops the head and reinstalls the rest of the stack. Clearing next and limit removes the
         // list link and the running total before the segment is handed out.
         reference.set(first.next);
         first.next = null;
         first.limit = 0;
         return first;
      }
   }
}
