/*
 * Pool of reusable bitmaps grouped by allocation byte size. Buckets form a ring around a sentinel
 * head ordered by recent use, while a sorted count map records which sizes are present. put()
 * files a bitmap under its size, get() finds a close-enough size and moves that bucket to the
 * front, and evict() takes from the least recently used end. Both get() and evict() decrement the
 * counts through release().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public final class SizeStrategy {
    /**
     * Buckets keyed by byte size. head.next is the most recently requested size and head.prev the
     * least recently used.
     */
    public final BucketList lists = new BucketList();
    /**
     * Maps each pooled byte size to how many bitmaps of that size are stored. It is sorted so that
     * get() can find the next size up.
     */
    public final TreeMap sizeCounts = new TreeMap();

    /**
     * Decrements the count for a size and removes the key when the count reaches zero. The size
     * must already have a count.
     */
    public final void release(int i) {
        Map map = this.sizeCounts;
        int intValue = ((Number) MapUtils.getValue(i, map)).intValue();
        if (intValue == 1) {
            map.remove(Integer.valueOf(i));
        } else {
            map.put(Integer.valueOf(i), Integer.valueOf(intValue - 1));
        }
    }

    public final Bitmap get(int i, int i2) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Intrinsics.checkNotNullParameter(config, "config");
        // Bytes needed for an ARGB_8888 bitmap: bytes per pixel times width times height.
        int p = AttributeMapper.bytesPerPixel(config) * i * i2;
        Integer num = (Integer) this.sizeCounts.ceilingKey(Integer.valueOf(p));
        // A larger pooled size is reused only when it is at most four times the request. For
        // example, a 400-byte request with 1600 pooled picks 1600, but with only 2000 pooled the
        // key stays 400.
        if (num != null && num.intValue() <= p * 4) {
            p = num.intValue();
        }
        Integer key = Integer.valueOf(p);
        BucketList bucketList = this.lists;
        // A bucket is created even when empty, so the requested size still counts as recently
        // used.
        LruNode lruNode = (LruNode) bucketList.map.get(key);
        if (lruNode == null) {
            lruNode = new LruNode(key);
            bucketList.map.put(key, lruNode);
        }
        // Unlink the bucket from its current position before relinking it at the front.
        LruNode prev = lruNode.prev;
        LruNode next = lruNode.next;
        prev.getClass();
        Intrinsics.checkNotNullParameter(next, "<set-?>");
        prev.next = next;
        LruNode next2 = lruNode.next;
        LruNode prev2 = lruNode.prev;
        next2.getClass();
        Intrinsics.checkNotNullParameter(prev2, "<set-?>");
        next2.prev = prev2;
        // Move the bucket right behind the head of the list.
        lruNode.prev = bucketList.head;
        LruNode next3 = bucketList.head.next;
        Intrinsics.checkNotNullParameter(next3, "<set-?>");
        lruNode.next = next3;
        next3.prev = lruNode;
        LruNode prev3 = lruNode.prev;
        prev3.getClass();
        prev3.next = lruNode;
        ArrayList arrayList = lruNode.items;
        // Takes the most recently added bitmap in the bucket. If the bucket is empty, null is
        // returned and no count changes.
        Bitmap bitmap = (Bitmap) (arrayList != null ? CollectionUtils3.removeLastOrNull(arrayList) : null);
        if (bitmap != null) {
            release(p);
            // The bucket size is at least the requested byte count, so the reused allocation can
            // hold the new dimensions.
            bitmap.reconfigure(i, i2, config);
        }
        return bitmap;
    }

    public final void put(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // Keyed by the bitmap's allocation size, the same unit that get() computes.
        int o = AttributeMapper.allocationSize(bitmap);
        Integer key = Integer.valueOf(o);
        BucketList bucketList = this.lists;
        LruNode lruNode = (LruNode) bucketList.map.get(key);
        if (lruNode == null) {
            lruNode = new LruNode(key);
            // New buckets are linked just before head, at the least recently used end, so a size
            // that is stored but never requested is evicted first.
            lruNode.next = lruNode;
            LruNode prev = lruNode.prev;
            Intrinsics.checkNotNullParameter(prev, "<set-?>");
            lruNode.prev = prev;
            LruNode prev2 = bucketList.head.prev;
            Intrinsics.checkNotNullParameter(prev2, "<set-?>");
            lruNode.prev = prev2;
            lruNode.next = bucketList.head;
            bucketList.head.prev = lruNode;
            LruNode prev3 = lruNode.prev;
            prev3.getClass();
            prev3.next = lruNode;
            bucketList.map.put(key, lruNode);
        }
        ArrayList arrayList = lruNode.items;
        if (arrayList == null) {
            arrayList = new ArrayList();
            lruNode.items = arrayList;
        }
        arrayList.add(bitmap);
        TreeMap treeMap = this.sizeCounts;
        Integer num = (Integer) treeMap.get(Integer.valueOf(o));
        // The count starts at 1 for a new size and otherwise increases by one.
        treeMap.put(Integer.valueOf(o), Integer.valueOf(num != null ? 1 + num.intValue() : 1));
    }

    public final Bitmap evict() {
        // Walk from the least recently used bucket toward head; the result is null when the pool
        // is empty.
        LruNode next = this.lists.head.prev;
        Object obj = null;
        while (true) {
            if (Intrinsics.areEqual(next, this.lists.head)) {
                break;
            }
            ArrayList arrayList = next.items;
            if (arrayList != null) {
                obj = CollectionUtils3.removeLastOrNull(arrayList);
            }
            // The walk stops at the first bitmap found. Empty buckets passed on the way are
            // unlinked and removed from the map.
            if (obj != null) {
                break;
            }
            LruNode lruNode = next.prev;
            LruNode lruNode2 = next.next;
            lruNode.getClass();
            Intrinsics.checkNotNullParameter(lruNode2, "<set-?>");
            lruNode.next = lruNode2;
            LruNode lruNode3 = next.next;
            LruNode lruNode4 = next.prev;
            lruNode3.getClass();
            Intrinsics.checkNotNullParameter(lruNode4, "<set-?>");
            lruNode3.prev = lruNode4;
            TypeCasts.asMutableMap(this.lists.map).remove(next.key);
            // The unlinked node keeps its own prev pointer, which lets the walk continue toward
            // head.
            next = next.prev;
        }
        Bitmap bitmap = (Bitmap) obj;
        if (bitmap != null) {
            // The count is released under getAllocationByteCount, which relies on it matching the
            // allocationSize key that put() used for this bitmap.
            release(bitmap.getAllocationByteCount());
        }
        return bitmap;
    }

    @Override
    public final String toString() {
        TreeMap treeMap = this.sizeCounts;
        return "SizeStrategy: entries=" + this.lists + ", sizes=" + treeMap;
    }
}
