/*
 * Scores one video track of a track group against the selection parameters and decides whether
 * that track may be picked. The constructor derives every field from the track format, the format
 * support flags and the parameters, ending with selectionEligibility. compareVariants orders two
 * candidates by a fixed chain of these fields. isSameSelectionGroup treats two candidates as one
 * group when their sample MIME types and their isDefault and isForced flags match.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.Objects;
import androidx.media3.common.TrackGroup;
import java.util.Objects;

public final class TrackVariantInfo extends TrackCandidate {
    public final int bitrate;
    public final boolean codecSupported;
    public final int codecRank;
    public final boolean hasHighFrameRate;
    public final boolean hasSupportedFormat;
    public final boolean ignoreMimeType;
    public final boolean isDefault;
    public final boolean isForced;
    public final int pixelCount;
    public final int preferredLanguageIndex;
    public final int preferredLanguageScore;
    public final int preferredMimeTypeIndex;
    public final int roleFlagScore;
    public final SelectionParameters selectionParams;
    public final int sampleRateScore;
    public final int selectionEligibility;
    public final boolean withinAudioChannelCount;
    public final boolean withinRendererCapabilities;

    @Override
    public final int getSelectionEligibility() {
        return this.selectionEligibility;
    }

    public TrackVariantInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, SelectionParameters parameters, int formatSupport, String selectedAudioLanguage, int rendererSupportLevel, boolean multiThreadingEnabled) {
        super(rendererIndex, trackGroup, trackIndex);
        int finalAudioSelectionEligibility;
        this.selectionParams = parameters;
        // Adaptive support bits the format support flags must contain.
        int requiredAdaptiveSupport = parameters.allowNonSeamlessAdaptiveness ? 24 : 16;
        // Always false here, so isSameSelectionGroup always requires matching sample MIME types.
        this.ignoreMimeType = false;
        // Unknown (-1) values never violate a limit.
        this.withinRendererCapabilities = multiThreadingEnabled
                && (this.format.width == -1 || this.format.width <= parameters.maxVideoWidth)
                && (this.format.height == -1 || this.format.height <= parameters.maxVideoHeight)
                && (this.format.frameRate == -1.0f || this.format.frameRate <= parameters.maxVideoFrameRate)
                && (this.format.bitrate == -1 || this.format.bitrate <= parameters.maxVideoBitrate);
        // Follows the same pattern as the maximum check, but against the minimum limits. When
        // multiThreadingEnabled is false, both flags are false.
        this.withinAudioChannelCount = multiThreadingEnabled
                && (this.format.width == -1 || this.format.width >= parameters.minVideoWidth)
                && (this.format.height == -1 || this.format.height >= parameters.minVideoHeight)
                && (this.format.frameRate == -1.0f || this.format.frameRate >= parameters.minVideoFrameRate)
                && (this.format.bitrate == -1 || this.format.bitrate >= parameters.minVideoBitrate);
        // Checked without allowing exceeded capabilities; the eligibility step below also checks
        // with exceedRendererCapabilitiesIfNecessary.
        this.hasSupportedFormat = FormatSupport.isSupported(formatSupport, false);
        // An unknown frame rate counts as false; 10.0 itself counts as true.
        this.hasHighFrameRate = this.format.frameRate != -1.0f && this.format.frameRate >= 10.0f;
        this.bitrate = this.format.bitrate;
        // 1920 by 1080 gives 2073600; if either dimension is unknown the result is -1.
        this.pixelCount = (this.format.width == -1 || this.format.height == -1) ? -1 : this.format.width * this.format.height;
        int languageIndex = Integer.MAX_VALUE;
        int languageScore = 0;
        // The first preferred language with a positive score wins. With no match, the index stays
        // Integer.MAX_VALUE and the score stays 0.
        for (int i = 0; i < parameters.preferredVideoLanguages.size; i++) {
            int score = TrackScorer.scoreFormatValue(this.format, (String) parameters.preferredVideoLanguages.get(i), false);
            if (score > 0) {
                languageIndex = i;
                languageScore = score;
                break;
            }
        }
        this.preferredLanguageIndex = languageIndex;
        this.preferredLanguageScore = languageScore;
        int roleFlags = this.format.roleFlags;
        FormatOrdering formatOrdering = TrackScorer.FORMAT_ORDERING;
        int preferredRoleFlags = parameters.preferredVideoRoleFlags;
        // Nonzero flags equal to the preferred ones score Integer.MAX_VALUE. Otherwise the score
        // counts the shared bits, so flags 5 against preferred 4 give 1, and flags 0 give 0.
        this.roleFlagScore = roleFlags != 0 && roleFlags == preferredRoleFlags ? Integer.MAX_VALUE : Integer.bitCount(roleFlags & preferredRoleFlags);
        // True when the format has no role flags or has the lowest role bit set.
        this.codecSupported = this.format.roleFlags == 0 || (this.format.roleFlags & 1) != 0;
        // The flag passed to scoreFormatValue is true only when selectedAudioLanguage normalizes
        // to null.
        boolean isWithinPreferredLanguage = TrackScorer.normalizeLanguage(selectedAudioLanguage) == null;
        this.sampleRateScore = TrackScorer.scoreFormatValue(this.format, selectedAudioLanguage, isWithinPreferredLanguage);
        int mimeTypeIndex = Integer.MAX_VALUE;
        // The first exact match wins; a null sample MIME type never matches and keeps
        // Integer.MAX_VALUE.
        for (int i2 = 0; i2 < parameters.preferredVideoMimeTypes.size; i2++) {
            String mimeType = this.format.sampleMimeType;
            if (mimeType != null && mimeType.equals(parameters.preferredVideoMimeTypes.get(i2))) {
                mimeTypeIndex = i2;
                break;
            }
        }
        this.preferredMimeTypeIndex = mimeTypeIndex;
        // isDefault needs bit 128 set and bit 256 clear, so 0x80 gives true and 0x180 gives false.
        // isForced needs bit 64.
        this.isDefault = (formatSupport & 0x180) == 128;
        this.isForced = (formatSupport & 64) == 64;
        // Higher rank for more efficient codecs.
        int rank;
        String sampleMimeType = this.format.sampleMimeType;
        // This guard is needed because a switch on a null String throws NullPointerException. Null
        // and unlisted types rank 0, and AVC ranks below VP9.
        if (sampleMimeType != null) {
            switch (sampleMimeType) {
                case "video/dolby-vision":
                    rank = 5;
                    break;
                case "video/av01":
                    rank = 4;
                    break;
                case "video/hevc":
                    rank = 3;
                    break;
                case "video/avc":
                    rank = 1;
                    break;
                case "video/x-vnd.on2.vp9":
                    rank = 2;
                    break;
                default:
                    rank = 0;
                    break;
            }
        } else {
            rank = 0;
        }
        this.codecRank = rank;
        // 0: not selectable, 1: selectable but not for adaptation, 2: selectable for adaptation.
        if ((this.format.roleFlags & 16384) != 0 || !FormatSupport.isSupported(formatSupport, parameters.exceedRendererCapabilitiesIfNecessary)) {
            finalAudioSelectionEligibility = 0;
        } else if (!this.withinRendererCapabilities && !parameters.exceedVideoConstraintsIfNecessary) {
            finalAudioSelectionEligibility = 0;
        } else if (!FormatSupport.isSupported(formatSupport, false) || !this.withinAudioChannelCount || !this.withinRendererCapabilities || this.format.bitrate == -1 || parameters.forceLowestBitrate || parameters.forceHighestSupportedBitrate || (requiredAdaptiveSupport & formatSupport) == 0) {
            finalAudioSelectionEligibility = 1;
        } else {
            finalAudioSelectionEligibility = 2;
        }
        this.selectionEligibility = finalAudioSelectionEligibility;
    }

    /**
     * Compares in this order: supported format, language index (reversed), language score, role
     * score, codecSupported, sampleRateScore, high frame rate, the two limit flags, MIME index
     * (reversed), isDefault and isForced.
     */
    public static int compareVariants(TrackVariantInfo o1, TrackVariantInfo o2) {
        ReverseOrdering reverseOrdering = ReverseOrdering.INSTANCE;
        ComparisonResult chain = ComparisonResult.START.compareFalseFirst(o1.hasSupportedFormat, o2.hasSupportedFormat).compare(Integer.valueOf(o1.preferredLanguageIndex), Integer.valueOf(o2.preferredLanguageIndex), reverseOrdering).compareInt(o1.preferredLanguageScore, o2.preferredLanguageScore).compareInt(o1.roleFlagScore, o2.roleFlagScore).compareFalseFirst(o1.codecSupported, o2.codecSupported).compareInt(o1.sampleRateScore, o2.sampleRateScore).compareFalseFirst(o1.hasHighFrameRate, o2.hasHighFrameRate).compareFalseFirst(o1.withinRendererCapabilities, o2.withinRendererCapabilities).compareFalseFirst(o1.withinAudioChannelCount, o2.withinAudioChannelCount).compare(Integer.valueOf(o1.preferredMimeTypeIndex), Integer.valueOf(o2.preferredMimeTypeIndex), reverseOrdering).compareFalseFirst(o1.isDefault, o2.isDefault).compareFalseFirst(o1.isForced, o2.isForced);
        // codecRank joins the chain only when o1 is both default and forced; o2's flags are not
        // consulted for this.
        return (o1.isDefault && o1.isForced ? chain.compareInt(o1.codecRank, o2.codecRank) : chain).result();
    }

    @Override
    public final boolean isSameSelectionGroup(TrackCandidate candidate) {
        // A candidate of another type throws ClassCastException; Objects.equals treats two null
        // MIME types as equal.
        TrackVariantInfo myVariant = (TrackVariantInfo) candidate;
        return (this.ignoreMimeType || Objects.equals(this.format.sampleMimeType, myVariant.format.sampleMimeType)) && this.isDefault == myVariant.isDefault && this.isForced == myVariant.isForced;
    }
}
