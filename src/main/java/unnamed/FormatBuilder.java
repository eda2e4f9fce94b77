/*
 * A mutable builder whose public fields gather the properties of a media Format; build passes the
 * whole builder to the Format constructor. The no-argument constructor sets defaults, with -1 for
 * many numeric fields. The int constructor sets nothing, so every field keeps its Java zero value.
 * Setters simply write their field, except setSampleMimeType, which normalizes its input first.
 */
package unnamed;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;

import java.util.List;

public final class FormatBuilder {
    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public int accessUnitCount;
    public int bitrate;
    public int peakBitrate;
    public String codecs;
    public ReactiveUtils metadata;
    public int cryptoType;
    public DrmInitData drmInitData;
    public String containerMimeType;
    public String sampleMimeType;
    public int rotationDegrees;
    public List initializationData;
    public int width;
    public int height;
    public float frameRate;
    public float pixelWidthHeightRatio;
    public byte[] projectionData;
    public int stereoMode;
    public ColorInfoData colorInfo;
    public int tileCount;
    public int tileRows;
    public int maxSubLayers;
    public int channelCount;
    public int sampleRate;
    public int pcmEncoding;
    public boolean hasPrimaryLanguage;
    public int encoderDelay;
    public int encoderPadding;
    public long subsampleOffsetUs;
    public DrmSessionInfo drmSession;
    public int channelMask;
    public int maxInputSize;
    public int colorTransfer;
    public int cryptoMode;

    public FormatBuilder() {
        ReactiveUtilsHolder reactiveUtilsHolder = ReactiveUtils.HOLDER;
        // metadata starts as EmptyMetadata.EMPTY instead of null.
        this.metadata = EmptyMetadata.EMPTY;
        this.height = -1;
        this.width = -1;
        this.channelCount = -1;
        this.sampleRate = -1;
        // subsampleOffsetUs defaults to Long.MAX_VALUE, not -1 like the other numeric fields.
        this.subsampleOffsetUs = Long.MAX_VALUE;
        this.encoderDelay = -1;
        this.encoderPadding = -1;
        this.frameRate = -1.0f;
        // pixelWidthHeightRatio and channelMask default to 1, and cryptoMode and cryptoType to 0.
        // Fields not set here, such as selectionFlags, roleFlags, rotationDegrees and tileCount,
        // stay 0, and the strings stay null.
        this.pixelWidthHeightRatio = 1.0f;
        this.stereoMode = -1;
        this.maxSubLayers = -1;
        this.peakBitrate = -1;
        this.pcmEncoding = -1;
        this.bitrate = -1;
        this.colorTransfer = -1;
        this.channelMask = 1;
        this.tileRows = -1;
        this.maxInputSize = -1;
        this.cryptoMode = 0;
        this.cryptoType = 0;
    }

    public final Format build() {
        // Each call constructs a new Format from the builder's fields as they are now.
        return new Format(this);
    }

    public final void setPeakBitrate(int i) {
        this.peakBitrate = i;
    }

    /**
     * This setter writes encoderDelay.
     */
    public final void setEncoderDelay(int i) {
        this.encoderDelay = i;
    }

    public final void setSampleMimeType(String str) {
        // The stored value is whatever StringUtil2.normalizeMimeType returns, not the raw
        // argument.
        this.sampleMimeType = StringUtil2.normalizeMimeType(str);
    }

    public final void setPcmEncoding(int i) {
        this.pcmEncoding = i;
    }

    /**
     * Every field keeps its Java default: 0, 0.0f, false or null, including a null metadata. This
     * differs from the values the no-argument constructor sets.
     */
    public FormatBuilder(int i) {}
}
