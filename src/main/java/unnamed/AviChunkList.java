/*
 * Parses the body of an AVI LIST chunk into a tree of typed child records, recursing into nested
 * LIST chunks and keeping only the header and stream chunk kinds it recognises. For each child,
 * parse reads an eight-byte header (code, then size), narrows the reader's limit to that chunk,
 * decodes the payload, then restores the limit and jumps to the chunk end. A stream header (strh)
 * seen earlier in the same list sets the stream type that decides how a later strf chunk is read,
 * so chunk order matters. findChild then lets callers pick a decoded child by its exact class.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class AviChunkList implements Typed {

    /**
     * Four-character code of this list as passed to parse, returned unchanged by getType.
     */
    public final int type;

    /**
     * Decoded children in the order their chunks appear; unrecognised or unsupported chunks are
     * absent.
     */
    public final ContainerItems children;

    public AviChunkList(int fourCc, ContainerItems values) {
        this.type = fourCc;
        this.children = values;
    }

    /**
     * Expects the reader at the first child chunk, with the list's own code already consumed and
     * reader.limit marking the end of the list body; after the loop the reader sits at the end of
     * the last chunk it visited, with the saved limit restored.
     */
    public static AviChunkList parse(int fourCc, ByteReader reader) {
        int chunkSize;
        int chunkFourCc;

        ContainerItemBuilder builder;
        builder = new ContainerItemBuilder();
        // Saved so each child's narrowed limit can be undone before the next header is read; a
        // nested call saves the narrowed value as its own outer limit.
        int limit = reader.limit;

        // Starts at -2, which matches neither branch below, so a strf chunk before any strh in
        // this list falls through to the unsupported-track warning.
        int streamType = -2;
        // Continues only while more than the eight header bytes remain, so a header is read only
        // if at least one byte follows it.
        while (reader.bytesLeft() > 8) {

            chunkFourCc = reader.readLittleEndianInt();
            chunkSize = reader.readLittleEndianInt();
            // The size counts payload bytes after the header: a header starting at 100 with size
            // 56 leaves position 108 and gives endPosition 164.
            int endPosition = reader.position + chunkSize;
            // The nested parse saves this value as its own limit, and the strn and audio branches
            // size their reads with bytesLeft() under it.
            reader.setLimit(endPosition);

            Typed child;
            if (chunkFourCc == 1414744396) { // LIST
                // A LIST payload starts with the list's own code, read here and passed on; the
                // recursive call starts its own streamType, so strh and strf chunks pair up only
                // within the same list.
                child = parse(reader.readLittleEndianInt(), reader);
            } else {
                child = null;
                switch (chunkFourCc) {
                    case 1718776947: // strf
                        // Track type 2 takes the branch that reads width, height and compression
                        // code, skipping four bytes before the width and four between the height
                        // and the code.
                        if (streamType == 2) {
                            reader.skipBytes(4);
                            int width = reader.readLittleEndianInt();
                            int height = reader.readLittleEndianInt();
                            reader.skipBytes(4);
                            int compression = reader.readLittleEndianInt();

                            String mimeType;
                            // Groups the compression codes into five video MIME types; any code
                            // not listed yields null.
                            switch (compression) {
                                case 808802372:
                                case 877677894:
                                case 1145656883:
                                case 1145656920:
                                case 1482049860:
                                case 1684633208:
                                case 2021026148:
                                    mimeType = "video/mp4v-es";
                                    break;
                                case 826496577:
                                case 828601953:
                                case 875967048:
                                    mimeType = "video/avc";
                                    break;
                                case 842289229:
                                    mimeType = "video/mp42";
                                    break;
                                case 859066445:
                                    mimeType = "video/mp43";
                                    break;
                                case 1196444237:
                                case 1735420525:
                                    mimeType = "video/mjpeg";
                                    break;
                                default:
                                    mimeType = null;
                                    break;
                            }
                            // The break leaves child null, so this chunk is not added and reading
                            // moves on to the next chunk.
                            if (mimeType == null) {
                                LogUtil.warnWithValue(compression, "Ignoring track with unsupported compression ", "StreamFormatChunk");
                                break;
                            }

                            FormatBuilder builder2 = new FormatBuilder();
                            builder2.width = width;
                            builder2.height = height;
                            builder2.setSampleMimeType(mimeType);
                            child = new StreamFormatChunk(new androidx.media3.common.b(builder2));
                            break;
                        }
                        // Track type 1 reads a format tag, channel count and sample rate from the
                        // start of the payload.
                        if (streamType == 1) {

                            int formatTag = reader.readLittleEndianUnsignedShort();

                            String mimeType;
                            switch (formatTag) {
                                case 1:
                                    mimeType = "audio/raw";
                                    break;
                                case 255:
                                    mimeType = "audio/mp4a-latm";
                                    break;
                                case 8192:
                                    mimeType = "audio/ac3";
                                    break;
                                case 8193:
                                    mimeType = "audio/vnd.dts";
                                    break;
                                case 85:
                                    mimeType = "audio/mpeg";
                                    break;
                                default:
                                    mimeType = null;
                                    break;
                            }
                            if (mimeType == null) {
                                LogUtil.warnWithValue(formatTag, "Ignoring track with unsupported format tag ", "StreamFormatChunk");

                                // Breaks instead of returns
                                break;
                            }

                            int channelCount = reader.readLittleEndianUnsignedShort();
                            int sampleRate = reader.readLittleEndianInt();

                            // Average bytes per second and block alignment
                            reader.skipBytes(6);

                            // The unsigned short after the six skipped bytes goes through
                            // Util.getPcmEncoding; a result of 0 leaves pcmEncoding unset below.
                            int pcmEncoding = Util.getPcmEncoding(reader.readLittleEndianUnsignedShort());

                            int initDataSize;
                            // The extra-data size field is optional: if the payload ends here,
                            // initDataSize is 0 and no initialization data is read.
                            if (reader.bytesLeft() > 0) {
                                initDataSize = reader.readLittleEndianUnsignedShort();
                            } else {
                                initDataSize = 0;
                            }

                            FormatBuilder builder2 = new FormatBuilder();
                            builder2.sampleMimeType = StringUtil2.normalizeMimeType(mimeType);
                            builder2.channelCount = channelCount;
                            builder2.sampleRate = sampleRate;

                            // pcmEncoding is applied only to audio/raw, and only when the
                            // conversion gave a nonzero value.
                            if (mimeType.equals("audio/raw") && pcmEncoding != 0) {
                                builder2.pcmEncoding = pcmEncoding;
                            }

                            // Initialization data is copied only for audio/mp4a-latm with a
                            // positive size, read directly after the size field.
                            if (mimeType.equals("audio/mp4a-latm") && initDataSize > 0) {

                                byte[] initData;
                                initData = new byte[initDataSize];
                                reader.readBytes(initData, 0, initDataSize);

                                builder2.initializationData = ItemList.of(initData);
                            }

                            androidx.media3.common.b format;
                            format = new androidx.media3.common.b(builder2);

                            child = new StreamFormatChunk(format);
                            break;
                        }
                        // Any other stream type, including the starting -2, logs and adds no
                        // child.
                        AppLog.warn("StreamFormatChunk", "Ignoring strf box for unsupported track type: " + Util.getTrackTypeString(streamType));
                        break;
                    // Keeps frame duration, flags and total frame count; the skipped ranges and
                    // one int read without being kept make 40 bytes consumed in all.
                    case 1751742049: { // avih
                        int frameDuration = reader.readLittleEndianInt();
                        reader.skipBytes(8);
                        int flags = reader.readLittleEndianInt();
                        int totalFrames = reader.readLittleEndianInt();
                        reader.skipBytes(4);
                        reader.readLittleEndianInt();
                        reader.skipBytes(12);

                        child = new AviMainHeader(frameDuration, flags, totalFrames);
                        break;
                    }
                    case 1752331379: { // strh
                        // Reads track type, scale, rate, length, suggested buffer size and sample
                        // size at fixed offsets over 48 bytes; one int between the skips is read
                        // but not kept.
                        int trackType = reader.readLittleEndianInt();
                        reader.skipBytes(12);
                        reader.readLittleEndianInt();
                        int trackScale = reader.readLittleEndianInt();
                        int trackRate = reader.readLittleEndianInt();
                        reader.skipBytes(4);
                        int trackLength = reader.readLittleEndianInt();
                        int suggestedBufferSize = reader.readLittleEndianInt();
                        reader.skipBytes(4);
                        int sampleSize = reader.readLittleEndianInt();

                        child = new AviStreamHeader(trackType, trackScale, trackRate, trackLength, suggestedBufferSize, sampleSize);
                        break;
                    }
                    case 1852994675: // strn
                        // Decodes every byte left before the chunk limit as UTF-8.
                        child = new AviStreamName(reader.readString(reader.bytesLeft(), StandardCharsets.UTF_8));
                        break;
                    // Other codes produce no child; the reposition below steps over their payload.
                    default:
                        break;
                }
            }

            if (child != null) {
                // Only a stream header updates streamType, and the value holds for each later strf
                // in this list until another strh replaces it.
                if (child.getType() == 1752331379) {
                    // Stream headers decide how the following strf chunk is read
                    streamType = ((AviStreamHeader) child).getTrackType();
                }
                builder.add(child);
            }

            // Jumping to endPosition, rather than relying on how much a branch consumed, skips
            // unread fields and unknown chunks; resetting the limit reopens the rest of the list.
            reader.setPosition(endPosition);
            reader.setLimit(limit);
        }
        // Children were added in file order, which the built list keeps.
        ContainerItems values = builder.build();
        return new AviChunkList(fourCc, values);
    }

    /**
     * Walks the direct children in order and returns the first whose runtime class is exactly
     * clazz; subclasses do not match, nested lists are not searched, and null means no match.
     */
    public final Typed findChild(Class clazz) {
        ContainerItemIterator listIterator;
        listIterator = this.children.listIterator(0);

        while (listIterator.hasNext()) {
            Typed child = (Typed) listIterator.next();
            if (child.getClass() == clazz) {
                return child;
            }
        }
        return null;
    }

    @Override
    public final int getType() {
        return this.type;
    }
}
