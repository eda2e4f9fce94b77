/*
 * Holds a picture metadata entry read from a ByteReader as a fixed sequence of integers and
 * length-prefixed fields. It keeps the picture type, MIME type, description, dimensions, colour
 * fields and raw image bytes. equals and hashCode cover every field and compare the image by
 * content, while writeTo emits only the type and image bytes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements MetadataEntry {

    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int colorDepth;
    public final int colorCount;
    public final byte[] pictureData;

    /**
     * Reads in a fixed order: type, MIME length and ASCII text, description length and UTF-8 text,
     * width, height, colour depth, colour count, then data length and data. Lengths are not
     * range-checked here, and a negative data length fails when the array is allocated.
     */
    public static PictureFrame parse(ByteReader reader) {
        int pictureType = reader.readInt();
        String mimeType =
                MimeTypeUtil.normalize(reader.readString(reader.readInt(),
                        StandardCharsets.US_ASCII));
        String description = reader.readString(reader.readInt(),
                StandardCharsets.UTF_8);
        int width = reader.readInt();
        int height = reader.readInt();
        int colorDepth = reader.readInt();
        int colorCount = reader.readInt();
        int pictureDataLength = reader.readInt();
        // A data length of 0 gives an empty array.
        byte[] pictureData = new byte[pictureDataLength];
        reader.readBytes(pictureData, 0, pictureDataLength);
        return new PictureFrame(
                pictureType, mimeType, description, width, height, colorDepth, colorCount, pictureData);
    }

    public PictureFrame(
            int pictureType,
            String mimeType,
            String description,
            int width,
            int height,
            int colorDepth,
            int colorCount,
            byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }

    @Override
    public final androidx.media3.common.b getWrappedMetadata() {
        return null;
    }

    @Override
    public final void writeTo(ByteWriter writer) {
        // Only the picture type and image bytes are written; MIME type, description and dimensions
        // are not passed to the writer.
        writer.writePicture(pictureType, pictureData);
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final String toString() {
        return "Picture: mimeType=" + mimeType + ", description=" + description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so instances of other MetadataEntry types never compare equal.
        if (obj != null && PictureFrame.class == obj.getClass()) {
            PictureFrame other = (PictureFrame) obj;
            // mimeType and description are dereferenced here, so both must be non-null.
            return pictureType == other.pictureType
                    && mimeType.equals(other.mimeType)
                    && description.equals(other.description)
                    && width == other.width
                    && height == other.height
                    && colorDepth == other.colorDepth
                    && colorCount == other.colorCount
                    && Arrays.equals(pictureData, other.pictureData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier hash: 527 is 17 times 31, so the seed 17 is folded in before the
        // picture type, then each field is added and multiplied by 31 in turn.
        int result =
                ((((HashCodes.mixString(HashCodes.mixString((527 + pictureType) * 31, 31, mimeType), 31, description)
                        + width) * 31 + height) * 31 + colorDepth) * 31 + colorCount) * 31;
        // Arrays.hashCode hashes by content, matching the Arrays.equals comparison in equals.
        return Arrays.hashCode(pictureData) + result;
    }
}
