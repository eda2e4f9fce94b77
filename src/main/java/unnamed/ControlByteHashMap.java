/*
 * Maps object keys to int values with open addressing, keeping one control byte per slot, eight to
 * a long, in controls next to parallel keys and values arrays. findOrInsertSlot mixes the key's
 * hash and splits it into a start position (hash2 >>> 7) and a seven-bit tag. It scans eight
 * control bytes at a time for that tag and either returns the matching slot or claims a free one
 * and returns its complement. When growthLeft is used up, it first tries an in-place rehash that
 * clears deleted markers, and otherwise grows through allocateSlots and reinserts every full slot.
 * Control bytes past the last slot are kept as copies of the first ones, so a group read that runs
 * off the end sees the wrapped-around bytes.
 */
package unnamed;

public final class ControlByteHashMap extends BaseHashMap {
    /**
     * Empty slots that may still be claimed before findOrInsertSlot must rehash or grow, computed
     * as SlotMath.growthLimit minus size.
     */
    public int growthLeft;

    /**
     * Goes through the Object constructor, so the map starts from a capacity of 6.
     */
    public ControlByteHashMap() {
        this(null);
    }

    public ControlByteHashMap(int capacity) {
        this.controls = SlotMath.EMPTY;
        this.keys = ObjectArrays.EMPTY;
        this.values = IntArrays.EMPTY;
        if ((capacity >= 0 ? 1 : 0) == 0) {
            ErrorThrower.fail("Capacity must be a positive value.");
            throw null;
        } else {
            // Only a negative capacity takes the failure path; zero and above are turned into a
            // slot count by SlotMath.capacityFor before allocation.
            allocateSlots(SlotMath.capacityFor(capacity));
        }
    }

    /**
     * The argument is never read.
     */
    public ControlByteHashMap(Object ignored) {
        this(6);
    }

    /**
     * Resets the map to empty without reallocating, and skips the control work when controls is
     * the shared empty array.
     */
    public final void clearAll() {
        this.size = 0;
        long[] controls = this.controls;
        if (controls != SlotMath.EMPTY) {
            // The fill overwrites the 255 end marker, so the next lines write it back at index
            // capacityMask, as allocateSlots does. For example, capacityMask 15 puts it in word 1
            // at shift (15 & 7) << 3 = 56, the highest byte.
            ArrayFill.fill(controls, -9187201950435737472L);
            long[] controls2 = this.controls;
            int mask = this.capacityMask;
            int gi = mask >> 3;
            controls2[gi] = (255L << ((mask & 7) << 3)) | controls2[gi];
        }
        // Values are left as they are, since the control bytes alone decide which slots are live.
        ArrayFill.fill(this.keys, null, 0, this.capacityMask);
        this.growthLeft = SlotMath.growthLimit(this.capacityMask) - this.size;
    }

    /**
     * Returns the first slot on the probe path for hash whose control byte is empty or deleted,
     * reading no keys and writing nothing. The loop only exits on such a byte, so callers rely on
     * one existing.
     */
    public final int findEmptySlot(int hash) {
        int mask = this.capacityMask;
        int index = hash & mask;
        int probeOffset = 0;
        while (true) {
            long[] controls = this.controls;
            int group = index >> 3;
            // When shift is 0, the mask (-(long) shift >> 63) is zero and drops the next word,
            // because a long shifted by 64 does not move. For any other shift the mask is all
            // ones.
            int shift = (index & 7) << 3;
            // eight control bytes starting at index, taken from two words when not aligned
            long groupBytes = ((controls[group + 1] << (64 - shift)) & (-(long) shift >> 63)) | (controls[group] >>> shift);
            // high bit set marks an empty or deleted byte
            long emptyOrDeleted = groupBytes & (~groupBytes << 7) & 0x8080808080808080L;
            // The test needs the top bit set and the lowest bit clear, so 128 and 254 qualify
            // while the 255 end marker does not.
            if (emptyOrDeleted != 0L) {
                // Trailing zeros divided by 8 give the byte number in the group. For example,
                // index 13 with a hit in byte 2 and mask 15 returns 15.
                return (index + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3)) & mask;
            }
            // Offsets grow by 8, then 16, then 24, so the probe lands 8, 24 and 48 slots past the
            // start.
            probeOffset += 8;
            index = (index + probeOffset) & mask;
        }
    }

    /**
     * Returns the slot holding an equal key, compared with Equality.areEqual, with null hashed as
     * 0. Otherwise it claims a slot and returns its complement, a negative number: slot 5 gives ~5
     * = -6. On a claim, only the control byte, size and growthLeft change, and the caller must
     * store the key and value.
     */
    public final int findOrInsertSlot(Object key) {
        int hash = -862048943 * (key != null ? key.hashCode() : 0);
        int hash2 = hash ^ (hash << 16);
        int hash1 = hash2 >>> 7;
        // capacity holds the tag, always 0..127, so it never carries the top bit that empty and
        // deleted bytes have.
        int capacity = hash2 & 127;
        int mask = this.capacityMask;
        int probingIndex = 0;
        int offset = hash1 & mask;

        while (true) {
            long[] controls = this.controls;
            int group = offset >> 3;
            int shift = (offset & 7) << 3;
            // eight control bytes starting at offset, taken from two words when not aligned
            long groupBytes = ((controls[group + 1] << (64 - shift)) & (-(long) shift >> 63)) | (controls[group] >>> shift);
            long h2Long = capacity;
            long matchBytes = groupBytes ^ h2Long * 72340172838076673L;
            // bytes equal to the key's low seven hash bits
            for (long matches = ~matchBytes & (matchBytes - 72340172838076673L) & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                // A matching tag may still belong to a different key, so each candidate's key is
                // compared. matches &= matches - 1 clears the lowest hit.
                int u = (offset + (Long.numberOfTrailingZeros(matches) >> 3)) & mask;
                if (Equality.areEqual(this.keys[u], key)) {
                    return u;
                }
            }

            // an empty byte in the group ends the probe
            if ((~groupBytes << 6 & groupBytes & 0x8080808080808080L) != 0L) {
                // The test needs the top bit set and bit 1 clear, so only the empty byte 128 stops
                // the probe, while a deleted 254 lets it continue. The insert slot is searched
                // again from hash1, so an earlier deleted slot can be reused.
                int insertIndex = findEmptySlot(hash1);
                // Space is only made when no growth is left and the chosen slot is not a deleted
                // one, because reusing a deleted slot costs no growth.
                if (this.growthLeft == 0 && (this.controls[insertIndex >> 3] >> ((insertIndex & 7) << 3) & 255L) != 254L) {
                    // Rehashes in place when there are more than 8 slots and size is at most 25/32
                    // of capacityMask. With 15, size 11 gives 352 <= 375 and rehashes, while size
                    // 12 gives 384 and grows.
                    if (this.capacityMask > 8 && (this.size * 32L) <= (this.capacityMask * 25L)) {
                        long[] c = this.controls;
                        int capacity1 = this.capacityMask;
                        Object[] k = this.keys;
                        int[] v = this.values;

                        // full slots become deleted, empty and deleted ones become empty
                        for (int i = 0; i < (capacity1 + 7) >> 3; i++) {
                            long block = c[i] & -9187201950435737472L;
                            c[i] = ~block + (block >>> 7) & 0xfefefefefefefefeL;
                        }

                        // Writes 255, the byte allocateSlots uses as end marker, into the top byte
                        // of the word before c[lastIndex], then copies c[0] into c[lastIndex].
                        int lastIndex = ArgsSelector.lastIndex(c);
                        c[lastIndex - 1] = 0xff00000000000000L | (c[lastIndex - 1] & 72057594037927935L);
                        c[lastIndex] = c[0];

                        // After the conversion, a byte of 254 marks an entry still waiting to be
                        // placed and 128 marks a free slot.
                        int ii = 0;
                        while (ii != capacity1) {
                            long controlByte = c[ii >> 3] >> ((ii & 7) << 3) & 255L;
                            if (controlByte != 128 && controlByte == 254) {
                                Object prevSlotKey = k[ii];
                                int e = (-862048943 * (prevSlotKey != null ? prevSlotKey.hashCode() : 0));
                                e ^= (e << 16);
                                int z = e >>> 7;
                                int n = findEmptySlot(z);
                                int preferredSlotNumber = z & capacity1;
                                // An entry stays where it is when its slot and its new target fall
                                // in the same eight-slot group counted from the preferred slot.
                                // For example, capacity1 15, preferred 3, ii 5 and n 4 give 2/8 ==
                                // 1/8, both 0.
                                boolean itemsInSameGroup = ((n - preferredSlotNumber) & capacity1) / 8 == ((ii - preferredSlotNumber) & capacity1) / 8;
                                if (itemsInSameGroup) {
                                    long h2Bits = (long) (e & 127);
                                    c[ii >> 3] = (h2Bits << ((ii & 7) << 3)) | (c[ii >> 3] & ~(255L << ((ii & 7) << 3)));
                                    // Rebuilds the last word from c[0], because the write above
                                    // may have touched the first word.
                                    c[c.length - 1] = (c[0] & 72057594037927935L) | -9223372036854775808L;
                                } else {
                                    int j = n >> 3;
                                    // The target is free, so the key and value move there and the
                                    // old slot becomes empty.
                                    if ((c[j] >> ((n & 7) << 3) & 255L) == 128) {
                                        long h2Bits = (long) (e & 127);
                                        c[j] = (h2Bits << ((n & 7) << 3)) | (c[j] & ~(255L << ((n & 7) << 3)));
                                        int jj = ii >> 3;
                                        c[jj] = (c[jj] & ~(255L << ((ii & 7) << 3))) | (128L << ((ii & 7) << 3));
                                        k[n] = k[ii];
                                        k[ii] = null;
                                        v[n] = v[ii];
                                        v[ii] = 0;
                                    } else {
                                        // The target holds another waiting entry, so the two are
                                        // swapped and ii steps back, which makes the entry now at
                                        // ii be handled on the next pass.
                                        long h2Bits = (long) (e & 127);
                                        c[j] = (h2Bits << ((n & 7) << 3)) | (c[j] & ~(255L << ((n & 7) << 3)));
                                        Object displacedKey = k[n];
                                        k[n] = k[ii];
                                        k[ii] = displacedKey;
                                        int displacedValue = v[n];
                                        v[n] = v[ii];
                                        v[ii] = displacedValue;
                                        ii -= 1;
                                    }

                                    c[c.length - 1] = (c[0] & 72057594037927935L) | -9223372036854775808L;
                                }

                                ii++;
                            } else {
                                ii++;
                            }
                        }

                        // Deleted markers are gone, so growthLeft is recomputed from size.
                        this.growthLeft = SlotMath.growthLimit(this.capacityMask) - this.size;
                    } else {
                        // allocateSlots replaces the arrays and recomputes growthLeft against the
                        // unchanged size. Every old slot with a byte below 128 holds a tag and is
                        // reinserted.
                        int newCap = SlotMath.nextCapacity(this.capacityMask);
                        long[] oldC = this.controls;
                        Object[] oldK = this.keys;
                        int[] oldV = this.values;
                        int oldCap = this.capacityMask;
                        allocateSlots(newCap);
                        long[] newC = this.controls;
                        Object[] newK = this.keys;
                        int[] newV = this.values;
                        int newCapX = this.capacityMask;

                        for (int i = 0; i < oldCap; i++) {
                            if ((oldC[i >> 3] >> ((i & 7) << 3) & 255L) < 128) {
                                Object old = oldK[i];
                                int e = (-862048943 * (old != null ? old.hashCode() : 0));
                                e ^= (e << 16);
                                int hh = e >>> 7;
                                int target = findEmptySlot(hh);
                                int j = target >> 3;
                                int k = (target & 7) << 3;
                                // Writes the tag at target and at its copy position. With newCapX
                                // 15, target 3 gives ((3 - 7) & 15) + 7 = 19, which is word 2.
                                // Targets 7 to 14 map back to their own word.
                                newC[((target - 7) & newCapX) + (newCapX & 7) >> 3] = newC[j] = (newC[j] & ~(255L << k)) | ((long) (e & 127) << k);
                                newK[target] = old;
                                newV[target] = oldV[i];
                            }
                        }
                    }

                    insertIndex = findEmptySlot(hash1);
                }

                // size rises here, although the key and value are stored later by the caller.
                this.size++;
                int growthLeft = this.growthLeft;
                long[] current = this.controls;
                int ii = insertIndex >> 3;
                long ci = current[ii];
                int jj = (insertIndex & 7) << 3;
                // growthLeft only drops when the claimed byte was empty (128), not deleted.
                this.growthLeft = growthLeft - ((ci >> jj & 255L) == 128L ? 1 : 0);
                int cap = this.capacityMask;
                current[((insertIndex - 7) & cap) + (cap & 7) >> 3] = current[ii] = (ci & ~(255L << jj)) | ((long) capacity << jj);
                return ~insertIndex;
            }

            probingIndex += 8;
            offset = (offset + probingIndex) & mask;
        }
    }

    /**
     * Sets capacityMask to 0 for no capacity and to at least 7 otherwise. It fills a control array
     * with room for every slot byte plus one more word, writes 255 at index capacityMask, and
     * gives keys and values capacityMask entries. Old entries are dropped, so callers must
     * reinsert them.
     */
    public final void allocateSlots(int capacity) {
        int roundUp = 0;
        if (capacity > 0) {
            roundUp = Math.max(7, SlotMath.roundUpCapacity(capacity));
        } else {
            roundUp = 0;
        }

        this.capacityMask = roundUp;
        long[] controls;
        if (roundUp == 0) {
            controls = SlotMath.EMPTY;
        } else {
            // For example, roundUp 15 gives (30 & ~7) >> 3 = 3 words.
            controls = new long[(roundUp + 15 & ~7) >> 3];
            ArrayFill.fill(controls, -9187201950435737472L);
        }
        this.controls = controls;
        int ii = roundUp >> 3;
        int jj = (roundUp & 7) << 3;
        long ci = controls[ii];
        controls[ii] = (255L << jj) | (ci & ~(255L << jj));
        this.growthLeft = SlotMath.growthLimit(this.capacityMask) - this.size;
        this.keys = new Object[this.capacityMask];
        int size = this.capacityMask;
        this.values = new int[size];
    }

    /**
     * A deleted byte lets probes for other keys pass this slot instead of stopping there. size
     * drops, growthLeft is untouched and the value stays, and index is expected to hold an entry.
     */
    public final void eraseSlot(int index) {
        this.size--;
        long[] controls = this.controls;
        int mask = this.capacityMask;
        int ii = index >> 3;
        int jj = (index & 7) << 3;
        // marks the slot deleted and keeps the copied control bytes at the end in sync
        controls[((index - 7) & mask) + (mask & 7) >> 3] = controls[ii] = (controls[ii] & ~(255L << jj)) | (254L << jj);
        this.keys[index] = null;
    }

    /**
     * Stores value under key and overwrites the old value if the key is present. Either form
     * returned by findOrInsertSlot is turned into a slot index.
     */
    public final void insertEntry(int value, Object key) {
        int slot = findOrInsertSlot(key);
        if (slot < 0) {
            slot = ~slot;
        }

        this.keys[slot] = key;
        this.values[slot] = value;
    }
}
