/*
 * Immutable playlist model holding variant streams plus audio, subtitle, closed-caption and
 * muxed-audio renditions. The constructor gathers every distinct media playlist URI, variants
 * first, and then wraps each list in an unmodifiable view. filter builds a narrowed copy from
 * stream keys: group 0 picks variants, group 1 picks subtitles and group 2 picks closed captions,
 * while audios and muxed audios come back empty.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.Format;
import androidx.media3.common.StreamKey;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class VariantPlaylist extends NamedImmutableList {
    /**
     * Shared empty instance with an empty base URI, empty lists and map, no muxed audio format and
     * no independent segments.
     */
    public static final VariantPlaylist EMPTY =
            new VariantPlaylist(
                    "",
                    Collections.emptyList(),
                    Collections.emptyList(),
                    Collections.emptyList(),
                    Collections.emptyList(),
                    Collections.emptyList(),
                    Collections.emptyList(),
                    null,
                    Collections.emptyList(),
                    false,
                    Collections.emptyMap(),
                    Collections.emptyList());

    /**
     * Distinct URIs in first-seen order, taken across the variants and all four rendition lists.
     */
    public final List mediaPlaylistUrls;

    public final List variants;

    public final List audios;

    public final List subtitles;

    public final List closedCaptions;

    public final List muxedAudios;

    public final List muxedCaptionFormats;

    public final Map variableDefinitions;

    public final List sessionKeyDrmInitData;

    public final Format muxedAudioFormat;

    public VariantPlaylist(
            String baseUri,
            List filterableTraits,
            List variants,
            List audios,
            List subtitles,
            List closedCaptions,
            List muxedAudios,
            Format muxedAudioFormat,
            List muxedCaptionFormats,
            boolean hasIndependentSegments,
            Map variableDefinitions,
            List sessionKeyDrmInitData) {
        super(baseUri, hasIndependentSegments, filterableTraits);
        // Variants are scanned first, so a URI shared with a rendition keeps its variant position.
        // The contains check keeps each URI only once.
        ArrayList mediaPlaylistUrls = new ArrayList<>();
        for (int i = 0; i < variants.size(); i++) {
            Uri uri = ((PlaylistVariant) variants.get(i)).uri;
            if (!mediaPlaylistUrls.contains(uri)) {
                mediaPlaylistUrls.add(uri);
            }
        }
        addUniqueUris(audios, mediaPlaylistUrls);
        addUniqueUris(subtitles, mediaPlaylistUrls);
        addUniqueUris(closedCaptions, mediaPlaylistUrls);
        addUniqueUris(muxedAudios, mediaPlaylistUrls);
        // Unmodifiable views wrap the given lists, so they still reflect later changes made
        // through the original lists.
        this.mediaPlaylistUrls = Collections.unmodifiableList(mediaPlaylistUrls);
        this.variants = Collections.unmodifiableList(variants);
        this.audios = Collections.unmodifiableList(audios);
        this.subtitles = Collections.unmodifiableList(subtitles);
        this.closedCaptions = Collections.unmodifiableList(closedCaptions);
        this.muxedAudios = Collections.unmodifiableList(muxedAudios);
        this.muxedAudioFormat = muxedAudioFormat;
        // Only this list may be null. Every other collection argument must be non-null, or its
        // size or wrapping call throws.
        this.muxedCaptionFormats =
                muxedCaptionFormats != null ? Collections.unmodifiableList(muxedCaptionFormats) : null;
        this.variableDefinitions = Collections.unmodifiableMap(variableDefinitions);
        this.sessionKeyDrmInitData = Collections.unmodifiableList(sessionKeyDrmInitData);
    }

    /**
     * Appends each rendition URI not already present, in the order of the rendition list.
     */
    public static void addUniqueUris(List renditions, ArrayList out) {
        for (int i = 0; i < renditions.size(); i++) {
            Uri uri = ((PlaylistRendition) renditions.get(i)).uri;
            if (!out.contains(uri)) {
                out.add(uri);
            }
        }
    }

    // Keeps the renditions whose index is named by a stream key of the given group
    public static ArrayList selectByStreamKeys(
            List renditions, int streamKeyGroupIndex, List streamKeys) {
        // Example: renditions [a, b, c] with keys (group 1, index 2), (0, 0) and (1, 0), filtered
        // for group 1, give [a, c]. Output follows rendition order, not key order, and the break
        // stops a repeated key from adding a rendition twice.
        ArrayList outputRenditions = new ArrayList<>(streamKeys.size());
        for (int i = 0; i < renditions.size(); i++) {
            Object rendition = renditions.get(i);
            for (int j = 0; j < streamKeys.size(); j++) {
                StreamKey streamKey = (StreamKey) streamKeys.get(j);
                if (streamKey.groupIndex == streamKeyGroupIndex && streamKey.streamIndex == i) {
                    outputRenditions.add(rendition);
                    break;
                }
            }
        }
        return outputRenditions;
    }

    @Override
    public final Object filter(List streamKeys) {
        // Groups used here are 0 for variants, 1 for subtitles and 2 for closed captions. Audios
        // and muxed audios are always emptied, whatever the keys.
        ArrayList filteredVariants = selectByStreamKeys(variants, 0, streamKeys);
        List filteredAudios = Collections.emptyList();
        ArrayList filteredSubtitles = selectByStreamKeys(subtitles, 1, streamKeys);
        ArrayList filteredClosedCaptions = selectByStreamKeys(closedCaptions, 2, streamKeys);
        // The inherited name, items and hasIndependentSegments fill the baseUri, filterableTraits
        // and hasIndependentSegments slots. The muxed formats, variable definitions and DRM data
        // carry over unchanged.
        return new VariantPlaylist(
                name,
                items,
                filteredVariants,
                filteredAudios,
                filteredSubtitles,
                filteredClosedCaptions,
                /* muxedAudios= */ Collections.emptyList(),
                muxedAudioFormat,
                muxedCaptionFormats,
                hasIndependentSegments,
                variableDefinitions,
                sessionKeyDrmInitData);
    }
}
