/*
 * Holds one segment of a cache bounded by weight and by time. Entries live in hash chains in a
 * SlotTable, each chain hanging off the slot chosen by masking the entry's hash with capacity
 * minus one. updateEntry stores a weighed value and queues the entry. evictToCapacity removes
 * access-queue entries until totalWeight fits maxWeight, and expireEntries removes expired heads
 * from both queues. Removal rebuilds the front of a chain through copyEntry instead of unlinking
 * in place. Reads go through lookupEntry and afterRead, and every 64th read tries a lock-guarded
 * clean-up without blocking.
 */
package unnamed;

import androidx.compose.runtime.SlotTable;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * A segment of a weighted cache: hash chains in a slot table, a write queue and an
 * access queue for expiry and eviction, and a resize threshold at 3/4 of the capacity.
 */
public final class WeightedCache {
   public final LocalCacheMap config;
   public final ReentrantLock lock;
   /**
    * Upper bound on totalWeight that evictToCapacity enforces.
    */
   public final long maxWeight;
   /**
    * Sum of the weights added by updateEntry, minus those removed through subtractWeight.
    */
   public long totalWeight;
   public volatile SlotTable table;              // the table: entries and their slots
   /**
    * Must stay a volatile int named d, because the updater is built by reflection when the class
    * loads and fails on any other shape.
    */
   public volatile int d;                        // entries count, looked up by name in readCountUpdater
   public int threshold;                         // resize threshold, 3/4

   // for expiry tracking
   public final TaskQueue accessQueue;
   public final TaskQueue writeQueue;
   public final RefQueue recencyQueue;
   /**
    * Same rule as d applies for drainStatusUpdater; tryCleanUp sets it back to 0.
    */
   public volatile int i;                        // reads since the last clean up, looked up by name in drainStatusUpdater

   public static final AtomicIntegerFieldUpdater readCountUpdater =
         AtomicIntegerFieldUpdater.newUpdater( WeightedCache.class, "d" );
   public static final AtomicIntegerFieldUpdater drainStatusUpdater =
         AtomicIntegerFieldUpdater.newUpdater( WeightedCache.class, "i" );

   public WeightedCache( LocalCacheMap map, int initialCapacity, long maxWeight ) {
      Intrinsics.checkNotNullParameter( map, "map" );
      this.config = map;
      this.maxWeight = maxWeight;
      this.lock = new ReentrantLock();
      this.d = 0;
      this.i = 0;
      // Example: a capacity of 16 gives a threshold of 12; with the default weigher and a
      // maxWeight of 12 it is raised to 13.
      this.threshold = ( initialCapacity * 3 ) / 4;
      if ( map.weigher == DefaultWeigher.INSTANCE && this.threshold == this.maxWeight ) {
         this.threshold++;
      }
      this.table = new SlotTable( initialCapacity );
      // The recency and access queues depend on usesAccessQueue and the write queue on
      // recordsWriteTime. A queue the config does not use is the shared DISCARDING_QUEUE, so none
      // of these fields is null.
      this.recencyQueue = map.usesAccessQueue() ? (RefQueue) new RefQueueImpl() : (RefQueue) LocalCacheMap.DISCARDING_QUEUE;
      this.writeQueue = map.recordsWriteTime() ? (TaskQueue) new LinkedQueue() : (TaskQueue) LocalCacheMap.DISCARDING_QUEUE;
      this.accessQueue = map.usesAccessQueue() ? (TaskQueue) new SyncList() : (TaskQueue) LocalCacheMap.DISCARDING_QUEUE;
   }

   /**
    * Returns null for an entry whose value reference holds null yet reports itself active, and
    * callers then take off that entry's weight and count themselves. Otherwise the entry factory
    * makes a node for the same entry linked to newNext, carrying a copy of the value reference.
    */
   public final MapNode copyEntry( MapNode original, MapNode newNext ) {
      ValueReference originalValue = (ValueReference) original.getValue();
      Intrinsics.checkNotNull( originalValue );

      if ( originalValue.get() == null && originalValue.isActive() ) {
         return null;
      }
      MapNode newEntry = this.config.entryFactory.newEntry( this, original, newNext );
      newEntry.setValue( originalValue.copy() );
      return newEntry;
   }

   /**
    * Polls until the recency queue returns null, so every call leaves the queue empty.
    */
   public final void drainRecencyQueue() {
      while ( true ) {
         MapNode removed = (MapNode) this.recencyQueue.poll();
         if ( removed == null ) {
            return;
         }
         // A polled node is passed to accessQueue.add only when the access queue already holds it;
         // any other node is dropped.
         if ( this.accessQueue.contains( removed ) ) {
            this.accessQueue.add( removed );
         }
      }
   }

   /**
    * Null is accepted and changes nothing.
    */
   public final void subtractWeight( ValueReference value ) {
      if ( value != null ) {
         long weight = value.getWeight();
         this.totalWeight -= weight;
      }
   }

   /**
    * Does nothing unless the config evicts by weight. If the given entry alone outweighs maxWeight
    * it is removed first, since no amount of eviction could make it fit.
    */
   public final void evictToCapacity( MapNode fallbackEntry ) {
      if ( this.config.evictsByWeight() ) {
         drainRecencyQueue();
         ValueReference fallbackValue = (ValueReference) fallbackEntry.getValue();
         Intrinsics.checkNotNull( fallbackValue );
         if ( fallbackValue.getWeight() > this.maxWeight ) {
            if ( !removeEntry( fallbackEntry.getHeight(), fallbackEntry ) ) {
               throw new AssertionError();
            }
         }
         // evict the first entry with a positive weight until the total fits
         while ( this.totalWeight > this.maxWeight ) {
            // The scan restarts from the queue head after each removal and skips zero-weight
            // entries, because removing them would not lower the total. Example: maxWeight 10,
            // total 14, queue weights 0, 3, 5: the first pass removes the 3 (total 11), the second
            // removes the 5 (total 6), and the loop ends. Running out of entries while still over
            // the limit throws AssertionError.
            Iterator iterator = ( (Iterable) this.accessQueue ).iterator();
            while ( true ) {
               if ( iterator.hasNext() ) {
                  MapNode evictable = (MapNode) iterator.next();
                  ValueReference evictableValue = (ValueReference) evictable.getValue();
                  Intrinsics.checkNotNull( evictableValue );
                  if ( evictableValue.getWeight() > 0 ) {
                     if ( !removeEntry( evictable.getHeight(), evictable ) ) {
                        throw new AssertionError();
                     }
                     break;
                  }
               } else {
                  throw new AssertionError();
               }
            }
         }
      }
   }

   /**
    * Doubles the capacity and spreads every chain over the larger table, then sets the threshold
    * to 3/4 of the new capacity.
    */
   public final void resize() {
      SlotTable oldTable = this.table;
      int oldCapacity = oldTable.kind;
      // 2^30 is the largest power of two that can be doubled without overflowing int, so at that
      // size resize returns without changing anything.
      if ( oldCapacity >= 1073741824 ) {
         return;
      }
      // Starts from the current count and drops by one for each entry that copyEntry refuses.
      int newCount = this.d;
      int newCapacity = oldCapacity << 1;
      SlotTable currentTable = new SlotTable( newCapacity );
      this.threshold = ( newCapacity * 3 ) / 4;
      int currentMask = newCapacity - 1;
      for ( int oldIndex = 0; oldIndex < oldCapacity; oldIndex++ ) {
         MapNode oldFirst = oldTable.getSlot( oldIndex );
         if ( oldFirst != null ) {
            MapNode next = oldFirst.getNext();
            // Example: going from 16 to 32 changes the mask from 15 to 31, so hash 37 stays in
            // slot 5 while hash 53 moves from slot 5 to slot 21.
            int index = oldFirst.getHeight() & currentMask;
            if ( next == null ) {
               currentTable.setSlot( index, oldFirst );
            } else {
               // the tail that lands in one slot is reused, the entries before it are copied
               MapNode tightHeadChain = oldFirst;
               // Finds the last run of the chain whose nodes all map to one new slot; that tail
               // moves as it is, and only the nodes before it are copied.
               for ( MapNode last = next; last != null; last = last.getNext() ) {
                  int lastIndex = last.getHeight() & currentMask;
                  if ( lastIndex != index ) {
                     index = lastIndex;
                     tightHeadChain = last;
                  }
               }
               currentTable.setSlot( index, tightHeadChain );
               for ( MapNode p = oldFirst; p != null && p != tightHeadChain; p = p.getNext() ) {
                  int pIndex = p.getHeight() & currentMask;
                  // Each copy is put at the front of its target slot's chain, so copied nodes that
                  // land in one slot end up in reverse order.
                  MapNode newFirst = copyEntry( p, (MapNode) currentTable.getSlot( pIndex ) );
                  if ( newFirst != null ) {
                     currentTable.setSlot( pIndex, newFirst );
                  } else {
                     p.getKey();
                     p.getHeight();
                     ValueReference valueReference = (ValueReference) p.getValue();
                     subtractWeight( valueReference );
                     this.writeQueue.remove( p );
                     this.accessQueue.remove( p );
                     newCount--;
                  }
               }
            }
         }
      }
      // The new table is published only once it is complete, because lookupEntry reads the
      // volatile table without taking the lock.
      this.table = currentTable;
      this.d = newCount;
   }

   /**
    * Drains the recency queue, then removes expired heads from the write queue and then from the
    * access queue. Each loop stops at the first head that has not expired, so entries behind a
    * live head wait for a later pass. A removal that cannot find its entry in the chain throws
    * AssertionError.
    */
   public final void expireEntries( long now ) {
      drainRecencyQueue();
      while ( true ) {
         MapNode expired = (MapNode) this.writeQueue.peek();
         if ( expired == null || !LocalCacheMap.isExpired( this.config, expired, now ) ) {
            break;
         }
         if ( !removeEntry( expired.getHeight(), expired ) ) {
            throw new AssertionError();
         }
      }
      while ( true ) {
         MapNode expired = (MapNode) this.accessQueue.peek();
         if ( expired == null || !LocalCacheMap.isExpired( this.config, expired, now ) ) {
            return;
         }
         if ( !removeEntry( expired.getHeight(), expired ) ) {
            throw new AssertionError();
         }
      }
   }

   /**
    * Finds the entry for the key and hash, comparing the int hash before the costlier key
    * equality. A missing or expired entry gives null. An expired hit also triggers expiry, but
    * only if tryLock succeeds, so a read never waits for the lock.
    */
   public final MapNode lookupEntry( long now, Object key, int hash ) {
      SlotTable hTable = this.table;
      MapNode entry = hTable.getSlot( ( hTable.kind - 1 ) & hash );
      while ( true ) {
         if ( entry != null ) {
            if ( entry.getHeight() != hash ) {
               entry = entry.getNext();
               continue;
            }
            if ( Intrinsics.areEqual( key, entry.getKey() ) ) {
               break;
            }
            entry = entry.getNext();
         } else {
            entry = null;
            break;
         }
      }
      if ( entry == null || LocalCacheMap.isExpired( this.config, entry, now ) ) {
         if ( entry != null && this.lock.tryLock() ) {
            try {
               expireEntries( now );
            } finally {
               lock.unlock();
            }
         }
         return null;
      }
      return entry;
   }

   public final void afterRead() {
      // Example: the 64th, 128th and later increments have their low six bits at zero and trigger
      // a clean-up at the ticker's current time.
      if ( ( ( drainStatusUpdater.incrementAndGet( (Object) this ) ) & 63 ) == 0 ) {
         tryCleanUp( ( (Number) ( (Function0) this.config.ticker ).invoke() ).longValue() );
      }
   }

   /**
    * Looks for targetEntry by identity in its slot's chain and returns false when it is not there.
    * On a hit it takes off the target's weight, removes it from both queues, reuses the nodes
    * after it and copies the nodes before it onto that tail.
    */
   public final boolean removeEntry( int height, MapNode targetEntry ) {
      SlotTable table2 = this.table;
      int index = ( table2.kind - 1 ) & height;
      MapNode oneEntry = table2.getSlot( index );
      for ( MapNode e = oneEntry; e != null; e = e.getNext() ) {
         if ( e == targetEntry ) {
            Intrinsics.checkNotNull( oneEntry );
            targetEntry.getKey();
            ValueReference valueReference = (ValueReference) targetEntry.getValue();
            Intrinsics.checkNotNull( valueReference );
            subtractWeight( valueReference );
            this.writeQueue.remove( targetEntry );
            this.accessQueue.remove( targetEntry );
            int newCount = this.d;
            MapNode newFirst = targetEntry.getNext();
            // entries in front of the removed one are copied onto the rest of the chain
            while ( oneEntry != targetEntry ) {
               MapNode newNext = copyEntry( oneEntry, newFirst );
               if ( newNext != null ) {
                  newFirst = newNext;
               } else {
                  oneEntry.getKey();
                  oneEntry.getHeight();
                  ValueReference value = (ValueReference) oneEntry.getValue();
                  subtractWeight( value );
                  this.writeQueue.remove( oneEntry );
                  this.accessQueue.remove( oneEntry );
                  newCount--;
               }
               oneEntry = oneEntry.getNext();
               if ( oneEntry == null ) {
                  break;
               }
            }
            // Example: with a count of 10, removing one target that has one refused copy in front
            // of it leaves 8: the loop lowers newCount to 9 and the target takes one more.
            this.d = newCount;
            int newCount2 = this.d - 1;
            table2.setSlot( index, newFirst );
            this.d = newCount2;
            return true;
         }
      }
      return false;
   }

   /**
    * Returns at once when another thread holds the lock; the read counter is reset only after a
    * clean-up has run.
    */
   public final void tryCleanUp( long now ) {
      if ( lock.tryLock() ) {
         try {
            this.expireEntries( now );
            this.i = 0;

         } finally {
            lock.unlock();
         }
      }
   }


   /**
    * Weighs the new value and rejects a negative weight. A weight of 1 gets a StrongReference and
    * any other weight a WeightedItem that carries it. The method then adds the weight to
    * totalWeight, stamps access and write times when the config records them, and queues the entry
    * on both queues before passing the new value to the old reference.
    */
   public final void updateEntry( MapNode entry, Object key, Object newValueRef, long now ){
      ValueReference oldValue;
      Intrinsics.checkNotNullParameter( entry, "entry" );
      Intrinsics.checkNotNullParameter( key, "key" );
      oldValue =  entry.getValue();
      int newWeight = ( (Number) this.config.weigher.invoke( key, newValueRef ) ).intValue();
      if ( newWeight < 0 ) {
         throw new IllegalStateException( "Weights must be non-negative" );
      }
      entry.setValue( newWeight == 1 ? (ValueReference) new StrongReference( newValueRef, 13 ) : (ValueReference) new WeightedItem( newValueRef, newWeight ) );
      drainRecencyQueue();
      this.totalWeight += newWeight;
      if ( this.config.recordsAccessTime() ) {
         entry.setSize( now );
      }
      if ( this.config.recordsWriteTime() ) {
         entry.setCount( now );
      }
      this.accessQueue.add( entry );
      this.writeQueue.add( entry );
      if ( oldValue != null ) {
         oldValue.notifyNewValue( newValueRef );
      }
   }

}
