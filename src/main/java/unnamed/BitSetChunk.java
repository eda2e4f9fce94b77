/*
 * Implements the read operations of an open-addressing hash map whose slot states live in ctrl as
 * one byte per slot, eight bytes packed into each long, with keys and values in parallel arrays at
 * the same index. Lookups hash the key, use its upper bits to choose a starting slot and its low
 * seven bits as a tag, then test eight control bytes at once and compare keys only where the tag
 * matches. A control byte below 128 marks an occupied slot; containsValue, equals, hashCode and
 * toString walk the words and visit only such slots.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class BitSetChunk {
    /**
     * Eight control bytes per long, lowest byte first; a lookup also reads the word after the
     * current one, and full scans stop at ctrl.length - 2.
     */
    public long[] ctrl;
    public Object[] keys;
    public Object[] values;
    /**
     * Used as a bit mask on slot indexes, so every probe position wraps as index & capacity.
     */
    public int capacity;
    public int size;

    public final boolean containsKey(Object key) {
        // Scrambles the hash with a constant multiply and a fold of the low half into the high
        // half; a null key hashes as 0, so null is looked up like any other key.
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16;
        // The low seven bits are the tag compared against ctrl, and the bits above them pick the
        // first probe slot.
        int h2 = spread & 0x7f;
        int capacity = this.capacity;
        int probeOffset = spread >>> 7 & capacity;
        int probeIndex = 0;
        // Probes the control bytes one group of eight slots at a time.
        while (true) {
            long[] ctrl = this.ctrl;
            int wordIndex = probeOffset >> 3;
            // Example: probeOffset 11 gives wordIndex 1 and shift 24, so the group holds bytes 3
            // to 7 of ctrl[1] followed by bytes 0 to 2 of ctrl[2].
            int shift = (probeOffset & 7) << 3;
            long low = ctrl[wordIndex] >>> shift;
            // The mask term is zero when shift is 0, because Java reduces a 64-bit shift to a
            // shift by 0 and would otherwise OR the whole next word in.
            long group = ctrl[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Multiplying by the constant repeats the tag in all eight bytes, so the XOR leaves a
            // zero byte wherever a control byte equals the tag.
            long matches = h2 * 72340172838076673L ^ group;
            // Sets the top bit of each zero byte; false hits can occur, which is why each
            // candidate's key is still compared.
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    // Trailing zeros divided by 8 give the byte position inside the group, which
                    // is added to probeOffset and wrapped by the mask.
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & capacity;
                    if (!Intrinsics.areEqual(keys[index], key)) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // The probe ends only when the group holds a byte this test flags, meaning the
                    // key cannot sit further along; otherwise the next group is tried.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        // The step grows by 8 each round, so the offset moves 8, then 16, then 24
                        // slots past the previous one, wrapped by the mask.
                        probeOffset = probeOffset + probeIndex & capacity;
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    /**
     * Same probe as containsKey with the same answer; equals calls it to tell a null value from an
     * absent key.
     */
    public final boolean contains(Object key) {
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16;
        int h2 = spread & 0x7f;
        int capacity = this.capacity;
        int probeOffset = spread >>> 7 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] ctrl = this.ctrl;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = ctrl[wordIndex] >>> shift;
            long group = ctrl[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = h2 * 72340172838076673L ^ group;
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & capacity;
                    if (!Intrinsics.areEqual(keys[index], key)) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & capacity;
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    public final boolean containsValue(Object value) {
        Object[] values = this.values;
        long[] ctrl = this.ctrl;
        // Scans words 0 through ctrl.length - 2; with fewer than two words there is nothing to
        // scan and the answer is false.
        int lastIndex = ctrl.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long word = ctrl[i];
                // Skips words whose eight slots are all empty or deleted.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every word before lastIndex and 7 for the word at lastIndex:
                    // there i - lastIndex is 0, inverting gives -1, and its shifted sign bit is 1.
                    int slotCount = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        // The low byte of word is the current slot's control byte; below 128 means
                        // occupied, and the shift after it moves on to the next slot.
                        if ((0xffL & word) < 128L && Intrinsics.areEqual(value, values[(i << 3) + j])) {
                            return true;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return false;
                    }
                }
                if (i == lastIndex) {
                    return false;
                }
                i++;
            }
        }
        return false;
    }

    /**
     * Returns the value for key, or null both when the key is absent and when it maps to null.
     */
    public final Object get(Object key) {
        int probeIndex = 0;
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16;
        int h2 = spread & 0x7f;
        int capacity = this.capacity;
        int probeStart = spread >>> 7;
        while (true) {
            int probeOffset = probeStart & capacity;
            long[] ctrl = this.ctrl;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = ctrl[wordIndex] >>> shift;
            long group = ctrl[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = h2 * 72340172838076673L ^ group;
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & capacity;
                    if (!Intrinsics.areEqual(keys[index], key)) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeStart = probeOffset + probeIndex;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    return values[index];
                }
                return null;
            }
        }
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BitSetChunk)) {
            return false;
        }
        BitSetChunk other = (BitSetChunk) o;
        // Equal sizes plus every entry of this found with an equal value in other mean both hold
        // the same mappings, so other is never scanned itself.
        if (other.size != size) {
            return false;
        }
        Object[] keys = this.keys;
        Object[] values = this.values;
        long[] ctrl = this.ctrl;
        int lastIndex = ctrl.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long word = ctrl[i];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & word) < 128L) {
                            int index = (i << 3) + j;
                            Object key = keys[index];
                            Object value = values[index];
                            if (value == null) {
                                // A null value matches only if other also returns null and really
                                // contains the key, since get alone returns null for missing keys
                                // too.
                                if (other.get(key) != null || !other.contains(key)) {
                                    return false;
                                }
                            } else if (!value.equals(other.get(key))) {
                                return false;
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (i == lastIndex) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object[] keys = this.keys;
        Object[] values = this.values;
        long[] ctrl = this.ctrl;
        int lastIndex = ctrl.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            int hash = 0;
            while (true) {
                long word = ctrl[i];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & word) < 128L) {
                            int index = (i << 3) + j;
                            Object key = keys[index];
                            Object value = values[index];
                            int keyHash = key != null ? key.hashCode() : 0;
                            // Adds key hash XOR value hash for each entry, so the result does not
                            // depend on slot order; an empty map yields 0.
                            hash += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (i == lastIndex) {
                    return hash;
                }
                i++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        Object[] keys = this.keys;
        Object[] values = this.values;
        long[] ctrl = this.ctrl;
        int lastIndex = ctrl.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            int written = 0;
            while (true) {
                long word = ctrl[i];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & word) < 128L) {
                            int index = (i << 3) + j;
                            Object key = keys[index];
                            Object value = values[index];
                            // Printing (this) for a self reference avoids endless recursion when
                            // the map contains itself.
                            if (key == this) {
                                key = "(this)";
                            }
                            sb.append(key);
                            sb.append("=");
                            if (value == this) {
                                value = "(this)";
                            }
                            sb.append(value);
                            written++;
                            // Separators go only between entries, so two entries print as {a=1,
                            // b=2} with no trailing comma.
                            if (written < size) {
                                sb.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        String string = sb.append('}').toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
