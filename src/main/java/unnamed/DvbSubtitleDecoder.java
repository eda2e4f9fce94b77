/*
 * Decodes a segmented bitmap subtitle stream into cues. decode first inflates the input when it
 * begins with a zlib header, then walks segments made of a type byte and a 16-bit length. It
 * updates the shared SubtitleState from palette (20), bitmap-data (21) and page-layout (22)
 * segments, and on an end segment (128) expands the run-length coded bitmap into an ARGB Bitmap
 * cue. The state is cleared at the start of each call and after each end segment, so a cue only
 * combines segments from the same display set. Every cue found is handed to the consumer in a
 * single SegmentTimeline.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.Inflater;

public final class DvbSubtitleDecoder implements CueParser {
    /**
     * Created on the first decode call and reused by later calls.
     */
    public Inflater inflater;
    /**
     * Holds the input of one decode call; when inflation succeeds, it is pointed at the inflated
     * bytes instead.
     */
    public final ByteReader parsableInput = new ByteReader();
    /**
     * Target of inflation; its data array becomes the source that segments are parsed from.
     */
    public final ByteReader inflatedBuffer = new ByteReader();
    public final SubtitleState state = new SubtitleState();

    @Override
    public final void reset() {
    }

    @Override
    public final ParsedSubtitle decodeToBuffer(byte[] data, int offset, int length) {
        // Copies only the requested slice, so the parser sees an array that starts at index 0.
        return SubtitleParserSupport.parseBytes(this, Arrays.copyOfRange(data, offset, offset + length), length);
    }

    @Override
    public final void decode(byte[] data, int offset, int length, TimeoutState options, ResultConsumer consumer) {
        // The limit is set to offset + length and the position to offset, so reading covers
        // exactly the requested slice.
        this.parsableInput.setData(offset + length, data);
        this.parsableInput.setPosition(offset);
        if (this.inflater == null) {
            this.inflater = new Inflater();
        }
        Inflater inflater = this.inflater;
        int i = BuildInfo.sdkInt;
        ByteReader parsableByteArray = this.parsableInput;
        // zlib-compressed input starts with 0x78
        if (parsableByteArray.bytesLeft() > 0 && parsableByteArray.peekUnsignedByte() == 120) {
            ByteReader parsableByteArray2 = this.inflatedBuffer;
            // On success, parsing continues on the inflated bytes, limited to the inflated length;
            // otherwise the raw input is parsed as it stands.
            if (BuildInfo.inflate(parsableByteArray, parsableByteArray2, inflater)) {
                byte[] bufferData = parsableByteArray2.data;
                parsableByteArray.setData(parsableByteArray2.limit, bufferData);
            }
        }
        // Clears the layout, bitmap and palette-loaded state so nothing carries over from an
        // earlier call; the palette colors themselves are cleared only when a new palette segment
        // arrives.
        SubtitleState pes = this.state;
        pes.pageWidth = 0;
        pes.pageHeight = 0;
        pes.xOffset = 0;
        pes.yOffset = 0;
        pes.bitmapWidth = 0;
        pes.bitmapHeight = 0;
        ByteReader subtitleData = pes.bufferData;
        subtitleData.reset(0);
        pes.paletteLoaded = false;
        ArrayList cues = new ArrayList();
        // A segment header needs 3 bytes: one type byte and a two-byte length.
        while (parsableByteArray.bytesLeft() >= 3) {
            int limit = parsableByteArray.limit;
            int segmentType = parsableByteArray.readUnsignedByte();
            int segmentLengthBytes = parsableByteArray.readUnsignedShort();
            int dataEnd = parsableByteArray.position + segmentLengthBytes;
            SubtitleCue cue = null;
            // A segment whose declared length runs past the limit moves the position to the limit,
            // which drops the rest of the input.
            if (dataEnd > limit) {
                parsableByteArray.setPosition(limit);
            } else {
                int[] colors = pes.colorPalette;
                switch (segmentType) {
                    // palette: index, Y, Cr, Cb and alpha per entry
                    case 20:
                        // The payload is 2 leading bytes plus 5 bytes per entry, so the length
                        // must leave a remainder of 2 when divided by 5; 12 bytes gives 2 entries,
                        // while 13 bytes skips the segment.
                        if (segmentLengthBytes % 5 != 2) {
                            break;
                        } else {
                            parsableByteArray.skip(2);
                            // Entries this segment does not list become 0, which is fully
                            // transparent black.
                            Arrays.fill(colors, 0);
                            int entryCount = segmentLengthBytes / 5;
                            for (int x = 0; x < entryCount; x++) {
                                int clutIndex = parsableByteArray.readUnsignedByte();
                                int yuv = parsableByteArray.readUnsignedByte();
                                // Converts Y, Cr, Cb to RGB as R = Y + 1.402·Cr, G = Y −
                                // 0.34414·Cb − 0.71414·Cr and B = Y + 1.772·Cb, clamping each to
                                // 0..255 and placing the alpha byte in the top 8 bits; with raw Y,
                                // Cr and Cb all 128, the result is gray 0x808080 with the alpha as
                                // read.
                                double d = yuv;
                                double d2 = parsableByteArray.readUnsignedByte() - 128;
                                double d3 = parsableByteArray.readUnsignedByte() - 128;
                                int colorCode = (parsableByteArray.readUnsignedByte() << 24) | (BuildInfo.clamp((int) ((d - (d3 * 0.34414d)) - (d2 * 0.71414d)), 0, 255) << 8) | BuildInfo.clamp((int) (d + (1.402d * d2)), 0, 255) << 16 | BuildInfo.clamp((int) ((d3 * 1.772d) + d), 0, 255);
                                colors[clutIndex] = colorCode;
                            }
                            pes.paletteLoaded = true;
                            break;
                        }
                    // bitmap data, possibly split over several segments
                    case 21:
                        if (segmentLengthBytes < 4) {
                            break;
                        } else {
                            parsableByteArray.skip(3);
                            int splitByte = parsableByteArray.readUnsignedByte();
                            // When bit 0x80 of the flag byte is set, the segment starts with a
                            // 3-byte size and two 2-byte dimensions, and the bitmap buffer is
                            // resized; without that bit, the bytes are appended to the buffer
                            // where it left off.
                            boolean isCompleteSegment = (splitByte & 0x80) != 0;
                            int totalTransmissionSize = segmentLengthBytes - 4;
                            int currentTransmissionDataSize = totalTransmissionSize;
                            if (isCompleteSegment) {
                                // That header needs 7 bytes: 3 for the size and 2 each for width
                                // and height.
                                if (totalTransmissionSize < 7) {
                                    break;
                                } else {
                                    int dataFieldSize = parsableByteArray.readUnsignedInt24();
                                    if (dataFieldSize < 4) {
                                        break;
                                    } else {
                                        pes.bitmapWidth = parsableByteArray.readUnsignedShort();
                                        pes.bitmapHeight = parsableByteArray.readUnsignedShort();
                                        // The 3-byte size includes the 4 dimension bytes, so the
                                        // buffer is sized to dataFieldSize − 4; a size of 1004
                                        // gives a 1000-byte buffer.
                                        subtitleData.reset(dataFieldSize - 4);
                                        // The bytes left for bitmap data are the length minus the
                                        // 4 leading bytes and the 7 header bytes.
                                        currentTransmissionDataSize = segmentLengthBytes - 11;
                                    }
                                }
                            }
                            int position = subtitleData.position;
                            int limit2 = subtitleData.limit;
                            if (position < limit2 && currentTransmissionDataSize > 0) {
                                // Copies no more than the buffer still has room for; any extra
                                // bytes are skipped when the position jumps to the segment end.
                                int bytesToRead = Math.min(currentTransmissionDataSize, limit2 - position);
                                parsableByteArray.readBytes(subtitleData.data, position, bytesToRead);
                                subtitleData.setPosition(position + bytesToRead);
                            }
                            break;
                        }
                    // page size and bitmap position
                    case 22:
                        if (segmentLengthBytes < 19) {
                            break;
                        } else {
                            // Reads the page size, skips 11 bytes, then reads the bitmap offset,
                            // which accounts for the minimum length of 19 = 2 + 2 + 11 + 2 + 2.
                            pes.pageWidth = parsableByteArray.readUnsignedShort();
                            pes.pageHeight = parsableByteArray.readUnsignedShort();
                            parsableByteArray.skip(11);
                            pes.xOffset = parsableByteArray.readUnsignedShort();
                            pes.yOffset = parsableByteArray.readUnsignedShort();
                            break;
                        }
                    // end of display set: builds the cue and clears the state
                    case 128:
                        // A cue is built only when both page sizes and both bitmap sizes are
                        // non-zero, the bitmap buffer is non-empty and completely filled, and a
                        // palette was loaded in this display set; in every case the state is
                        // cleared afterwards.
                        if (!(pes.pageWidth == 0 || pes.pageHeight == 0 || pes.bitmapWidth == 0)) {
                            if (pes.bitmapHeight == 0) {
                            } else {
                                int limit3 = subtitleData.limit;
                                if (limit3 == 0) {
                                } else {
                                    if (subtitleData.position != limit3) {
                                    } else if (pes.paletteLoaded) {
                                        subtitleData.setPosition(0);
                                        int bitmapLength = pes.bitmapWidth * pes.bitmapHeight;
                                        int[] bitmapData = new int[bitmapLength];
                                        int pixelIndex = 0;
                                        // A non-zero byte is one pixel of that palette color, and
                                        // a zero byte starts a run code.
                                        while (pixelIndex < bitmapLength) {
                                            int paletteIndex = subtitleData.readUnsignedByte();
                                            if (paletteIndex != 0) {
                                                bitmapData[pixelIndex] = colors[paletteIndex];
                                                pixelIndex++;
                                            } else {
                                                // run-length encoded pixels
                                                int switchbits = subtitleData.readUnsignedByte();
                                                // A second zero byte produces no pixels; otherwise
                                                // bit 64 selects a 14-bit length using the next byte
                                                // (else 6 bits), and bit 128 means a color index
                                                // follows (else color 0). The bytes 0, 0x45, 0x10
                                                // give (5 << 8) | 16 = 1296 pixels of color 0.
                                                if (switchbits != 0) {
                                                    int runLength = (switchbits & 64) == 0 ? switchbits & 63 : ((switchbits & 63) << 8) | subtitleData.readUnsignedByte();
                                                    int color = (switchbits & 128) == 0 ? colors[0] : colors[subtitleData.readUnsignedByte()];
                                                    // The fill is capped at the bitmap end, while
                                                    // pixelIndex may pass the end, which only ends the
                                                    // loop.
                                                    Arrays.fill(bitmapData, pixelIndex, Math.min(pixelIndex + runLength, bitmapLength), color);
                                                    pixelIndex += runLength;
                                                }
                                            }
                                        }
                                        Bitmap bitmap = Bitmap.createBitmap(bitmapData, pes.bitmapWidth, pes.bitmapHeight, Bitmap.Config.ARGB_8888);
                                        CueBuilder builder = new CueBuilder();
                                        builder.bitmap = bitmap;
                                        // Position, line, size and bitmapHeight are fractions of
                                        // the page; an xOffset of 480 on a 1920-wide page gives a
                                        // position of 0.25.
                                        builder.position = (float) pes.xOffset / pes.pageWidth;
                                        builder.positionAnchor = 0;
                                        builder.line = (float) pes.yOffset / pes.pageHeight;
                                        builder.lineType = 0;
                                        builder.lineAnchor = 0;
                                        builder.size = (float) pes.bitmapWidth / pes.pageWidth;
                                        builder.bitmapHeight = (float) pes.bitmapHeight / pes.pageHeight;
                                        cue = builder.build();
                                    }
                                }
                            }
                        }
                        pes.pageWidth = 0;
                        pes.pageHeight = 0;
                        pes.xOffset = 0;
                        pes.yOffset = 0;
                        pes.bitmapWidth = 0;
                        pes.bitmapHeight = 0;
                        subtitleData.reset(0);
                        pes.paletteLoaded = false;
                        break;
                    default:
                        break;
                }
                // Continues at the declared segment end however much a case consumed, so unknown
                // types and rejected segments are skipped whole.
                parsableByteArray.setPosition(dataEnd);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        // All cues from this call go out together, with both times set to the same fixed constant.
        consumer.accept(new SegmentTimeline(-9223372036854775807L, -9223372036854775807L, cues));
    }

    @Override
    public final int replacementBehavior() {
        return 2;
    }

    /**
     * Mutable state for one display set, shared across the segment cases in decode; bufferData
     * collects bitmap bytes and colorPalette maps each of the 256 byte indexes to an ARGB color.
     */
    public static final class SubtitleState {
        public boolean paletteLoaded;
        public int pageWidth;
        public int pageHeight;
        public int xOffset;
        public int yOffset;
        public int bitmapWidth;
        public int bitmapHeight;
        public final ByteReader bufferData = new ByteReader();
        public final int[] colorPalette = new int[256];
    }

}
