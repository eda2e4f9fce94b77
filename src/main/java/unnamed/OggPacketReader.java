/*
 * Rebuilds Ogg packets from pages. readPacket loads each page header into pageHeader, sums lacing
 * values to size the packet, and appends the packet's bytes to payloadBuffer. It stops when a
 * lacing value below 255 ends the packet. packetStartIndex is the next segment to read on the
 * current page; -1 means a new page must be read first. The buffer starts at 65025 bytes, which is
 * 255 segments of 255 bytes each, the largest payload one page can hold.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.EOFException;
import androidx.media3.common.util.Assertions;

public final class OggPacketReader {
    public final ByteReader payloadBuffer;
    public final PageHeader pageHeader;
    public boolean pageContinues;
    public int packetStartIndex;
    public int pageHeaderIndex;

    public OggPacketReader() {
        super();
        this.pageHeader = new PageHeader();
        this.payloadBuffer = new ByteReader(new byte[65025], 0);
        this.packetStartIndex = -1;
    }

    // Sums lacing values from startIndex until one is below 255; pageHeaderIndex counts the segments read.
    public final int readLacingValue(int startIndex) {
        int total = 0;
        this.pageHeaderIndex = 0;
        int lace;
        do {
            int index = this.pageHeaderIndex;
            PageHeader header = this.pageHeader;
            // Stopping at the end of the segment table returns a partial total, which is how a
            // packet that continues on the next page is seen. For example, laces 255, 255, 10 give
            // 520 and set pageHeaderIndex to 3.
            if(startIndex + index >= header.segmentCount) {
                return total;
            }

            this.pageHeaderIndex = index + 1;
            lace = header.laces[index + startIndex];
            total += lace;
        }
        while(lace == 255);

        return total;
    }

    public final boolean readPacket(ExtractorInput2 extractorInput2) throws ParserException {
        Assertions.checkArgument(extractorInput2 != null);
        // A packet completed by the previous call is cleared here. Callers must therefore use
        // payloadBuffer before calling again.
        if(this.pageContinues) {
            this.pageContinues = false;
            this.payloadBuffer.reset(0);
        }

        while(!this.pageContinues) {
            PageHeader header = this.pageHeader;
            if(this.packetStartIndex < 0) {
                if(!header.skipToNextPage(extractorInput2, -1L) || !header.populate(extractorInput2, true)) {
                    return false;
                }

                int bytesToSkip = header.headerSize;
                int startIndex;
                // On a page flagged as continued (type bit 0), when the buffer is empty, the
                // leading packet tail has no earlier part to join. Its bytes are skipped along
                // with the header, and reading starts after its segments.
                if((header.type & 1) == 1 && this.payloadBuffer.limit == 0) {
                    bytesToSkip += this.readLacingValue(0);
                    startIndex = this.pageHeaderIndex;
                }
                else {
                    startIndex = 0;
                }

                try {
                    // Running out of input while skipping means no packet can be completed, so the
                    // method returns false.
                    extractorInput2.skipFully(bytesToSkip);
                }
                catch(EOFException ignored_exception) {
                    return false;
                }

                this.packetStartIndex = startIndex;
            }

            // The segment after the consumed run is where the next packet on this page begins.
            int size = this.readLacingValue(this.packetStartIndex);
            int segmentIndex = this.packetStartIndex + this.pageHeaderIndex;
            if(size > 0) {
                ByteReader buffer = this.payloadBuffer;
                // Bytes are added after the current limit, so parts of a packet spread over
                // several pages build up in one buffer.
                buffer.ensureCapacity(buffer.limit + size);
                byte[] data = buffer.data;
                int offset = buffer.limit;
                try {
                    extractorInput2.readFully(data, offset, size, false);
                }
                catch(EOFException ignored_exception) {
                    return false;
                }

                buffer.setLimit(buffer.limit + size);
                // A last lace below 255 ends the packet and the loop exits. A final 255 means the
                // packet goes on into the next page.
                this.pageContinues = header.laces[segmentIndex - 1] != 255;
            }

            // Having used every segment of the page resets the index to -1, so the next pass reads
            // a new page.
            if(segmentIndex == header.segmentCount) {
                segmentIndex = -1;
            }

            this.packetStartIndex = segmentIndex;
        }

        return true;
    }
}
