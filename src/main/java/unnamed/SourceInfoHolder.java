package unnamed;

import androidx.media3.common.Timeline;

/** A media source's uid and its timeline as last seen (Media3's package-private MediaSourceInfoHolder; UidNode). */
public interface SourceInfoHolder {
    Object getUid();

    Timeline getScope();
}
