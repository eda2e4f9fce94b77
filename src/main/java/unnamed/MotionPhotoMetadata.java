/*
 * Immutable value holding five longs: the start positions and sizes of the photo and video parts,
 * plus a photo timestamp. It exposes no wrapped format or bytes and adds nothing to media
 * metadata. Equality, hashing and the text form all use the five fields.
 */
package unnamed;

import androidx.media3.common.Format;

/**
 * Metadata of a motion photo: positions and sizes of the embedded photo and video.
 */
public final class MotionPhotoMetadata implements MetadataEntry {

    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    public MotionPhotoMetadata(
            long photoStartPosition,
            long photoSize,
            long photoPresentationTimestampUs,
            long videoStartPosition,
            long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    /**
     * Returns null, so this entry exposes no wrapped format; the bytes accessor below returns null
     * too.
     */
    @Override
    public Format getWrappedMetadataFormat() {
        return null;
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public void populateMediaMetadata(MediaMetadataBuilder mediaMetadataBuilder) {}

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact class match means an entry of another type is never equal, even with matching
        // values.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        MotionPhotoMetadata otherMetadata = (MotionPhotoMetadata) other;
        // All five fields must match exactly; the timestamp gets no tolerance.
        return photoStartPosition == otherMetadata.photoStartPosition
                && photoSize == otherMetadata.photoSize
                && photoPresentationTimestampUs == otherMetadata.photoPresentationTimestampUs
                && videoStartPosition == otherMetadata.videoStartPosition
                && videoSize == otherMetadata.videoSize;
    }

    @Override
    public int hashCode() {
        // Seed 17 and multiplier 31 fold the five field hashes in order, so swapping two values
        // changes the result, and the arithmetic wraps on int overflow. If every hashLong call
        // returned 0, the result would be 17 times 31 to the fifth, which is 486695567.
        int result = 17;
        result = 31 * result + HashUtils.hashLong(photoStartPosition);
        result = 31 * result + HashUtils.hashLong(photoSize);
        result = 31 * result + HashUtils.hashLong(photoPresentationTimestampUs);
        result = 31 * result + HashUtils.hashLong(videoStartPosition);
        result = 31 * result + HashUtils.hashLong(videoSize);
        return result;
    }

    @Override
    public String toString() {
        // Gives one line with every field as name=value, separated by commas.
        return "Motion photo metadata: photoStartPosition="
                + photoStartPosition
                + ", photoSize="
                + photoSize
                + ", photoPresentationTimestampUs="
                + photoPresentationTimestampUs
                + ", videoStartPosition="
                + videoStartPosition
                + ", videoSize="
                + videoSize;
    }
}
