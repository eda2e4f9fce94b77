/*
 * Keeps a set of floats in an open-addressing table. controlBytes holds one control byte per slot,
 * packed eight to a long, and slots holds the float for each slot. A control byte below 128 marks
 * a full slot. The constructor fills every control byte with one pattern and writes a 255 sentinel
 * after the last slot. equals, hashCode and toString walk the control words group by group and
 * read the float of every full slot. equals also probes the other set's table, matching its
 * control bytes against the low 7 bits of a spread hash of each element.
 */
package unnamed;

public final class FloatSet {
    public long[] controlBytes;
    public float[] slots;
    /**
     * Holds the capacity computed in the constructor; equals ANDs probe positions in the other set
     * with it.
     */
    public final int capacityMask;

    public FloatSet(final int n) {
        long[] controlBytes = HashUtils.EMPTY_CONTROL;
        this.controlBytes = controlBytes;
        this.slots = EmptyFloats.EMPTY;
        // Negative n fails; zero passes and leaves capacity at 0 when tableSizeFor does not return
        // a positive size.
        if (n < 0) {
            ConfirmDeleteDialog.fail("Capacity must be a positive value.");
            throw null;
        }
        final int tableSizeFor = HashUtils.tableSizeFor(n);
        final int capacity;
        if (tableSizeFor > 0) {
            // Capacity is at least 7 whenever tableSizeFor returns a positive size.
            capacity = Math.max(7, HashUtils.log2(tableSizeFor));
        }
        else {
            capacity = 0;
        }
        this.capacityMask = capacity;
        if (capacity != 0) {
            // Allocates one long per 8 control bytes, with spare room; for capacity 7 this is (7 +
            // 15 & ~7) >> 3 = 16 >> 3 = 2 longs.
            controlBytes = new long[(capacity + 15 & ~7) >> 3];
            ArrayHelpers.fill(controlBytes, -9187201950435737472L);
        }
        this.controlBytes = controlBytes;
        final int n2 = capacity >> 3;
        final long current = controlBytes[n2];
        // Marks the end of the table with a sentinel byte.
        final long sentinel = 255L << ((capacity & 7) << 3);
        // For capacity 7 the sentinel lands in word 0 at shift (7 & 7) << 3 = 56, its top byte,
        // and the other bytes of that word are kept.
        controlBytes[n2] = current & ~sentinel | sentinel;
        this.slots = new float[capacity];
    }

    public FloatSet() {
        // The default constructor asks for room for 6 elements.
        this(6);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FloatSet)) {
            return false;
        }
        final FloatSet set = (FloatSet) o;
        // Sets with different counts of full slots are unequal, so the probe below only needs to
        // show that each element here is present in the other set.
        if (countFull() != set.countFull()) {
            return false;
        }
        final float[] slots = this.slots;
        final long[] controlBytes = this.controlBytes;
        // The scan covers control words 0 through length, and the last of these is partial; with 2
        // control words, length is 0.
        final int length = controlBytes.length - 2;
        if (length >= 0) {
            int n = 0;
            while (true) {
                long group = controlBytes[n];
                // A group for which this test yields the constant holds no full slot and is
                // skipped whole.
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // n4 is 8 for every word before the last and 7 for the last: at n == length,
                    // ~0 >>> 31 is 1, while for n < length, ~(negative) >>> 31 is 0.
                    final int n4 = 8 - (~(n - length) >>> 31);
                    for (int i = 0; i < n4; i++) {
                        if ((group & 0xFFL) < 128L) {
                            final float element = slots[(n << 3) + i];
                            // Spreads the float bits by a multiply and an XOR with a shifted copy;
                            // the low 7 bits are compared with control bytes, and the rest picks
                            // the first probe position.
                            final int hash = Float.floatToIntBits(element) * -862048943;
                            final int spread = hash ^ hash << 16;
                            final int h2 = spread & 0x7F;
                            final int mask = set.capacityMask;
                            int probeOffset = spread >>> 7 & mask;
                            int probeIndex = 0;
                            probe: while (true) {
                                final long[] otherControl = set.controlBytes;
                                final int controlIndex = probeOffset >> 3;
                                final int shift = (probeOffset & 7) << 3;
                                // Reads 8 control bytes starting at probeOffset across two words;
                                // Java takes shift counts mod 64, so the final mask zeroes the
                                // second word when shift is 0.
                                final long probeGroup = otherControl[controlIndex] >>> shift | otherControl[controlIndex + 1] << 64 - shift & -(long) shift >> 63;
                                final long matchBits = probeGroup ^ h2 * 72340172838076673L;
                                // Sets the top bit of every byte of probeGroup that equals h2,
                                // using a byte-wise zero test on the XOR; each hit is then checked
                                // against the stored float.
                                long matches = matchBits - 72340172838076673L & ~matchBits & 0x8080808080808080L;
                                while (true) {
                                    int index;
                                    if (matches != 0L) {
                                        index = probeOffset + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
                                        if (set.slots[index] != element) {
                                            // Clears the lowest set bit to move to the next
                                            // candidate byte.
                                            matches &= matches - 1L;
                                            continue;
                                        }
                                    } else {
                                        // If the probed group has a byte this test flags, the
                                        // element is absent; otherwise the probe step grows by 8
                                        // each round, giving steps of 8, 16, 24 and so on.
                                        if ((probeGroup & ~probeGroup << 6 & 0x8080808080808080L) == 0L) {
                                            probeIndex += 8;
                                            probeOffset = probeOffset + probeIndex & mask;
                                            break;
                                        }
                                        index = -1;
                                    }
                                    if ((index >= 0 ? 1 : 0) == 0) {
                                        return false;
                                    }
                                    break probe;
                                }
                            }
                        }
                        group >>= 8;
                    }
                    // Only the last word is partial, so the scan ends after it.
                    if (n4 != 8) {
                        return true;
                    }
                }
                if (n == length) {
                    return true;
                }
                n++;
            }
        }
        return true;
    }

    /**
     * Reads the control byte for each slot index i, found in byte i & 7 of word i >> 3, and counts
     * those below 128.
     */
    private int countFull() {
        int count = 0;
        for (int i = 0; i < slots.length; i++) {
            if ((controlBytes[i >> 3] >>> ((i & 7) << 3) & 0xFFL) < 128L) {
                count++;
            }
        }
        return count;
    }

    @Override
    public final int hashCode() {
        // Sums floatToIntBits over the full slots, so the result does not depend on slot order;
        // with no full slot it is 0.
        final float[] slots = this.slots;
        final long[] controlBytes = this.controlBytes;
        final int length = controlBytes.length - 2;
        if (length >= 0) {
            int n2 = 0;
            int n = 0;
            while (true) {
                long n3 = controlBytes[n2];
                if ((~n3 << 7 & n3 & 0x8080808080808080L) != -9187201950435737472L) {
                    final int n4 = 8 - (~(n2 - length) >>> 31);
                    for (int i = 0; i < n4; i++) {
                        if ((0xFFL & n3) < 128L) {
                            n = Float.floatToIntBits(slots[(n2 << 3) + i]) + n;
                        }
                        n3 >>= 8;
                    }
                    if (n4 != 8) {
                        return n;
                    }
                }
                if (n2 == length) {
                    return n;
                }
                n2++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        // Lists the full slots in slot order, separated by ", ", for example [1.0, 2.5].
        final StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        final float[] slots = this.slots;
        final long[] controlBytes = this.controlBytes;
        final int length = controlBytes.length - 2;
        if (length >= 0) {
            int i = 0;
            int count = 0;
            while (true) {
                long n = controlBytes[i];
                if ((~n << 7 & n & 0x8080808080808080L) != -9187201950435737472L) {
                    final int n2 = 8 - (~(i - length) >>> 31);
                    for (int j = 0; j < n2; j++) {
                        if ((0xFFL & n) < 128L) {
                            final float n3 = slots[(i << 3) + j];
                            if (count == -1) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }
                            if (count != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append(n3);
                            count++;
                        }
                        n >>= 8;
                    }
                    if (n2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
