/*
 * Applies gapless encoder delay and padding, with kind picking the target. Kind 0, from the
 * two-argument constructor, patches a player context's pending update. Kind 1 forwards the info to
 * a subscriber.
 */
package unnamed;

public final class MediaFormatApplier implements UnaryCallback {
    public final int kind;
    public final GaplessInfo info;

    public MediaFormatApplier(EventContext eventContext, GaplessInfo info) {
        this.kind = 0;
        this.info = info;
    }

    public MediaFormatApplier(GaplessInfo info) {
        this.kind = 1;
        this.info = info;
    }

    @Override
    public final void invoke(Object obj) {
        FormatBuilder builder;
        switch (this.kind) {
            case 0:
                PlayerContext context = (PlayerContext) obj;
                GaplessInfo gaplessInfoHolder = this.info;
                HolderHelper holder = context.pendingUpdate;
                // Only a pending update whose buffer has v equal to -1 is rebuilt. A builder from
                // a() takes the delay and padding, and a new HolderHelper keeps the old position
                // and state with 4. With no pending update, nothing changes.
                if (holder != null && ((androidx.media3.common.b) holder.buffer).v == -1) {
                    builder = ((androidx.media3.common.b) holder.buffer).a();
                    builder.encoderDelay = gaplessInfoHolder.encoderDelay;
                    builder.encoderPadding = gaplessInfoHolder.encoderPadding;
                    context.pendingUpdate = new HolderHelper(new androidx.media3.common.b(builder), holder.position, 4, (String) holder.state);
                }

                int i = gaplessInfoHolder.encoderDelay;
                return;
            default:
                ((Subscriber2) obj).onGaplessInfoChanged(this.info);
                return;
        }
    }
}
