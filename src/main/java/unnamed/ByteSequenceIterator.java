/*
 * Iterates over the bytes of four sequence classes with one iterator type, and the kind field
 * records which constructor built it: 0 for ByteListSequence, 1 for ByteStringSequence, 2 for
 * ByteBufferSequence and 3 for ByteArraySequence. Each read compares position with a length fixed
 * at construction, returns the byte at that index and moves forward by one. next handles kind 0
 * itself and passes the other kinds to nextByte, whose primitive byte is boxed on return. Removal
 * throws for every kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteSequenceIterator implements Iterator
{
    // Selects which kind of source is being iterated
    public final int kind;
    /**
     * Held as Iterable and cast back to the class that matches kind on every read.
     */
    public final Iterable source;
    /**
     * Index of the next byte to return; it starts at 0 and goes up by one per read.
     */
    public int position;
    /**
     * Size taken once in the constructor, so later size changes in the source do not move the
     * stopping point.
     */
    public final int length;

    @Override
    public final boolean hasNext() {
        // All four kinds run the same test; for an empty source length is 0, so this is false
        // straight away.
        switch (this.kind) {
            case 0: {
                return this.position < this.length;
            }
            case 1: {
                return this.position < this.length;
            }
            case 2: {
                return this.position < this.length;
            }
            default: {
                return this.position < this.length;
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                final int position = this.position;
                // Example: with length 3, reads at positions 0, 1 and 2 return bytes and a fourth
                // read throws NoSuchElementException.
                if (position >= this.length) {
                    throw new NoSuchElementException();
                }
                this.position = position + 1;
                return ((ByteListSequence)this.source).byteAt(position);
            }
            case 1: {
                return this.nextByte();
            }
            case 2: {
                return this.nextByte();
            }
            default: {
                return this.nextByte();
            }
        }
    }

    public byte nextByte() {
        switch (this.kind) {
            case 1: {
                final int position = this.position;
                if (position >= this.length) {
                    throw new NoSuchElementException();
                }
                this.position = position + 1;
                return ((ByteStringSequence)this.source).byteAt(position);
            }
            case 2: {
                final int position = this.position;
                if (position >= this.length) {
                    throw new NoSuchElementException();
                }
                this.position = position + 1;
                return ((ByteBufferSequence)this.source).byteAt(position);
            }
            default: {
                // The array kind has no explicit bounds check: reading past the end raises
                // ArrayIndexOutOfBoundsException, which is turned into NoSuchElementException, and
                // the end point is the same as the other kinds because length equals bytes.length.
                try {
                    return ((ByteArraySequence)this.source).bytes[this.position++];
                }
                catch (ArrayIndexOutOfBoundsException ex) {
                    throw new NoSuchElementException(ex.getMessage());
                }
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            case 2: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public ByteSequenceIterator(final ByteArraySequence source) {
        this.kind = 3;
        this.source = source;
        this.position = 0;
        this.length = source.bytes.length;
    }

    public ByteSequenceIterator(final ByteBufferSequence source) {
        this.kind = 2;
        this.source = source;
        this.position = 0;
        this.length = source.size();
    }

    public ByteSequenceIterator(final ByteStringSequence source) {
        this.kind = 1;
        this.source = source;
        this.position = 0;
        this.length = source.size();
    }

    public ByteSequenceIterator(final ByteListSequence source) {
        this.kind = 0;
        this.source = source;
        this.position = 0;
        this.length = source.size();
    }
}
