/*
 * Pairs a uid with a MaskingMediaSource and exposes both through SourceInfoHolder. The Timeline it
 * returns is the snapshot taken at construction.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MaskingMediaSource;

public final class UidNode implements SourceInfoHolder {
    public final Object uid;

    public final MaskingMediaSource owner;

    public Timeline scope;

    public UidNode(Object uid, MaskingMediaSource owner) {
        this.uid = uid;
        this.owner = owner;
        // The timeline is read once here. scope is a public mutable field, so later changes must
        // be assigned to it.
        this.scope = owner.getTimeline();
    }

    @Override
    public Timeline getScope() {
        return this.scope;
    }

    @Override
    public Object getUid() {
        return this.uid;
    }
}
