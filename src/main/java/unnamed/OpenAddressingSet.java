/*
 * Read side of an open-addressing hash set that keeps elements in slots and one control byte per
 * slot, packed eight to a long. A control byte below 0x80 marks a full slot and holds 7 bits of
 * its element's hash. contains probes eight bytes at a time, and equals, hashCode and toString
 * walk the control words to visit each full slot. capacityMask bounds every slot position, and the
 * control array needs a word beyond the groups read, because contains loads the next word too.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class OpenAddressingSet {
public int capacityMask;
public int size;
public long[] controlBytes;
public Object[] slots;

public final boolean contains(Object value) {
    // The low 7 bits of the mixed hash (h2) are compared with control bytes, and the bits above
    // them choose the starting slot.
    int hash = (value != null ? value.hashCode() : 0) * 0xcc9e2d51;
    int spread = hash ^ (hash << 16);
    int h2 = spread & 0x7f;
    int mask = capacityMask;
    int pos = (spread >>> 7) & mask;
    int probeOffset = 0;
    while (true) {
        long[] ctrls = controlBytes;
        int wordIndex = pos >> 3;
        int shift = (pos & 7) << 3;
        // Eight control bytes starting at pos, possibly spanning two words
        long curWord = (ctrls[wordIndex + 1] << (64 - shift) & (-(long) shift >> 63)) | (ctrls[wordIndex] >>> shift);
        // XOR with h2 copied into every byte turns each matching control byte into zero.
        long result = h2 * 0x0101010101010101L ^ curWord;
        // Sets bit 7 of each zero byte; a flagged slot is still confirmed by comparing its
        // element, so a spurious flag only costs one comparison.
        long matchNot8080 = ~result & (result - 0x0101010101010101L) & 0x8080808080808080L;
        while (matchNot8080 != 0) {
            // The trailing-zero count divided by 8 gives the byte offset in the group; for
            // example, a match in byte 2 from pos 13 is slot 15, masked so it wraps at capacity.
            int index = ((Long.numberOfTrailingZeros(matchNot8080) >> 3) + pos) & mask;

            if (Intrinsics.areEqual(slots[index], value)) {
                return true;
            }
            // Clears the lowest flagged bit to move on to the next candidate.
            matchNot8080 &= (matchNot8080 - 1);
        }
        // An empty slot in the group ends the probe
        if ((curWord & (~curWord << 6) & 0x8080808080808080L) != 0) {
            return false;
        }
        // The step grows by 8 each round, so successive groups start 8, 16, 24 slots past the
        // previous one.
        probeOffset += 8;
        pos = (pos + probeOffset) & mask;
    }
}

public final boolean isEmpty() {
    return size == 0;
}

public final boolean isNotEmpty() {
    return size != 0;
}

@Override
public final boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof OpenAddressingSet)) {
        return false;
    }
    OpenAddressingSet other = (OpenAddressingSet) obj;
    // With equal sizes, finding every element of this set in the other is enough to conclude that
    // the two sets are equal.
    if (other.size != size) {
        return false;
    }
    Object[] keys = slots;
    long[] metadata = controlBytes;
    int last = metadata.length - 2;
    if (last >= 0) {
        for (int i = 0; true; i++) {
            long slot = metadata[i];
            if (((~slot << 7) & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                // Gives 8 bytes for every word before last and 7 for last itself (i minus last is
                // negative, then 0); after that shorter word the walk ends.
                int bitCount = 8 - (~(i - last) >>> 31);
                for (int j = 0; j < bitCount; j++) {
                    if ((slot & 0xFFL) < 0x80L) {
                        // Slot index is word times 8 plus byte; for example, word 2, byte 3 is
                        // slot 19.
                        Object key = keys[(i << 3) + j];
                        if (!other.contains(key)) {
                            return false;
                        }
                    }
                    // Moves the next control byte into the low 8 bits.
                    slot >>= 8;
                }
                if (bitCount != 8) {
                    return true;
                }
            }
            if (i == last) {
                return true;
            }
        }
    }
    return true;
}

@Override
public final int hashCode() {
    // Size is mixed in; capacity is left out so equal sets with different capacities hash
    // alike.
    int result = this.size;
    Object[] keys = slots;
    long[] metadata = controlBytes;
    int last = metadata.length - 2;
    if (last >= 0) {
        for (int i = 0; true; i++) {
            long slot = metadata[i];
            if (((~slot << 7) & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                int bitCount = 8 - (~(i - last) >>> 31);
                for (int j = 0; j < bitCount; j++) {
                    if ((slot & 0xFFL) < 0x80L) {
                        int numIndex = (i << 3) + j;
                        Object key = keys[numIndex];
                        // The sum does not depend on order, and an element equal to this set is
                        // left out so hashing does not recurse into itself.
                        if (!Intrinsics.areEqual(key, this)) {
                            int k = key != null ? key.hashCode() : 0;
                            result += k;
                        }
                    }
                    slot >>= 8;
                }
                if (bitCount != 8) {
                    return result;
                }
            }
            if (i == last) {
                return result;
            }
        }
    }
    return result;
}

@Override
public final String toString() {
    ElementFormatter formatter = new ElementFormatter(this, 5);
    StringBuilder sb = new StringBuilder("[");
    Object[] keys = slots;
    long[] metadata = controlBytes;
    int last = metadata.length - 2;
    if (last >= 0) {
        int elementIndex = 0;
        for (int i = 0; true; i++) {
            long slot = metadata[i];
            if (((~slot << 7) & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                int bitCount = 8 - (~(i - last) >>> 31);
                for (int j = 0; j < bitCount; j++) {
                    if ((slot & 0xFFL) < 0x80L) {
                        int numIndex = (i << 3) + j;
                        Object key = keys[numIndex];
                        if (elementIndex == -1) {
                            sb.append((CharSequence) "...");
                            String string = sb.toString();
                            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                            return string;
                        }
                        if (elementIndex != 0) {
                            sb.append((CharSequence) ", ");
                        }
                        sb.append((CharSequence) formatter.invoke(key));
                        elementIndex++;
                    }
                    slot >>= 8;
                }
                if (bitCount != 8) {
                    break;
                }
            }
            if (i == last) {
                break;
            }
        }
    }
    sb.append((CharSequence) "]");
    String string = sb.toString();
    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
    return string;
}
}
