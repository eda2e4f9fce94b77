/*
 * Implements an open-addressing hash map from primitive long keys to object values. keys and
 * values are parallel arrays indexed by slot, and control packs one byte per slot, eight per long;
 * a byte below 128 marks a full slot and equals the 7-bit tag of its key's hash. containsKey and
 * get share one probing scheme over eight-byte groups, while equals, hashCode and toString walk
 * the control words in slot order. The fields are public and filled outside these methods, and
 * size must equal the number of full slots.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class LongObjectMap {
    public long[] keys;
    public Object[] values;
    public long[] control;
    public int mask;
    public int size;

    // Open-addressing lookup: control bytes are scanned eight slots at a time.
    public final boolean containsKey(long key) {
        // A multiply and an xor-shift scramble the key's hash; the low seven bits become the tag
        // matched against control bytes, and the remaining bits, masked, give the first slot.
        int hashCode = LongHashing.hash(key) * -862048943;
        int mix = hashCode ^ hashCode << 16;
        int hashCode2 = mix & 0x7f;
        int mask = this.mask;
        int probeOffset = mix >>> 7 & mask;
        int probeStep = 0;
        while (true) {
            long[] control = this.control;
            int groupIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = control[groupIndex] >>> shift;
            // Gathers the eight control bytes starting at probeOffset, which may straddle two
            // longs. Example: probeOffset 13 gives groupIndex 1 and shift 40, so slots 13 to 15
            // come from control[1] and slots 16 to 20 from control[2]. At shift 0 Java would treat
            // a shift by 64 as a shift by 0, so the sign-derived mask drops the second word.
            long group = ((control[groupIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            // Multiplying by 0x0101010101010101 copies the tag into all eight bytes; the xor then
            // zeroes each byte that equals the tag.
            long matched = hashCode2 * 72340172838076673L ^ group;
            // Sets bit 7 of each zero byte; a borrow may also flag a neighbouring byte, which the
            // key comparison below rejects.
            long candidates = ~matched & (matched - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    // The lowest flagged bit gives the byte index in the group; adding probeOffset
                    // and masking yields the slot.
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & mask;
                    if (keys[slot] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group yet: continue probing.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeStep += 8;
                        // The step grows by eight each round. Example with mask 31 starting at 5:
                        // groups start at 5, 13, 29, then 21. The loop ends only on a key match or
                        // an empty byte.
                        probeOffset = probeOffset + probeStep & mask;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    public final Object get(long key) {
        // The hash is computed inline from the xor of the key's two 32-bit halves times the same
        // constant; probing then proceeds as in containsKey.
        int hashCode = (int) (key >>> 32 ^ key) * -862048943;
        int mix = hashCode ^ hashCode << 16;
        int hashCode2 = mix & 0x7f;
        int mask = this.mask;
        int probeOffset = mix >>> 7 & mask;
        int probeStep = 0;
        while (true) {
            long[] control = this.control;
            int groupIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = control[groupIndex] >>> shift;
            long group = ((control[groupIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            long matched = hashCode2 * 72340172838076673L ^ group;
            long candidates = ~matched & (matched - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & mask;
                    if (keys[slot] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeStep += 8;
                        probeOffset = probeOffset + probeStep & mask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    return values[slot];
                }
                // null covers both a missing key and a key mapped to null; containsKey tells them
                // apart.
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LongObjectMap)) {
            return false;
        }
        LongObjectMap longObjectMap = (LongObjectMap) other;
        // With equal sizes, finding every entry of this map in the other suffices, so only this
        // map is walked.
        if (longObjectMap.size != this.size) {
            return false;
        }
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = control[groupIndex];
                // Skip groups in which every slot is empty or deleted.
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // slotCount is 8 for each group before lastGroup and 7 for lastGroup. Example:
                    // control of length 3 walks group 0 with 8 slots and group 1 with 7, 15 slots
                    // in all.
                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & group) < 128L) {
                            int index = (groupIndex << 3) + slot;
                            long key = keys[index];
                            Object value = values[index];
                            if (value == null) {
                                // A null value matches only if the other map contains the key and
                                // maps it to null.
                                if (longObjectMap.get(key) != null || !longObjectMap.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(longObjectMap.get(key))) {
                                return false;
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastGroup) {
                    return true;
                }
                groupIndex++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int result = 0;
            while (true) {
                long group = control[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & group) < 128L) {
                            int index = (groupIndex << 3) + slot;
                            long key = keys[index];
                            Object value = values[index];
                            int keyHash = LongHashing.hash(key);
                            // Each entry adds its value hash xor its key hash. Addition ignores
                            // order, so equal maps hash alike whatever their slot layout. A null
                            // value adds only the key hash.
                            result += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return result;
                    }
                }
                if (groupIndex == lastGroup) {
                    return result;
                }
                groupIndex++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int count = 0;
            while (true) {
                long group = control[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & group) < 128L) {
                            int index = (groupIndex << 3) + slot;
                            long key = keys[index];
                            Object value = values[index];
                            sb.append(key);
                            sb.append("=");
                            // A map holding itself as a value prints (this) instead of recursing.
                            if (value == this) {
                                value = "(this)";
                            }
                            sb.append(value);
                            count++;
                            // The separator is omitted after the size-th entry, so output such as
                            // {1=a, 2=b} ends without a comma.
                            if (count < this.size) {
                                sb.append(", ");
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                groupIndex++;
            }
        }
        String string = sb.append('}').toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
