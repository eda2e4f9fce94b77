/*
 * Value record of a player state plus optional product id, format id and downloaded flag, with
 * equals, hashCode and toString built from all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateLog
{
    public final PlayerState state;
    public final Long productId;
    public final Long formatId;
    public final Boolean downloaded;

    public PlayerStateLog(final PlayerState state, final Long productId, final Long formatId, final Boolean downloaded) {
        this.state = state;
        this.productId = productId;
        this.formatId = formatId;
        this.downloaded = downloaded;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerStateLog)) {
            return false;
        }
        final PlayerState state = this.state;
        final PlayerState state2 = ((PlayerStateLog)o).state;
        // state is compared by reference with ==, while the three nullable fields use
        // Intrinsics.areEqual, which treats two nulls as equal.
        return state == state2 && Intrinsics.areEqual(this.productId, ((PlayerStateLog)o).productId) && Intrinsics.areEqual(this.formatId, ((PlayerStateLog)o).formatId) && Intrinsics.areEqual(this.downloaded, ((PlayerStateLog)o).downloaded);
    }

    @Override
    public final int hashCode() {
        // state is dereferenced directly, so hashCode requires a non-null state; the other fields
        // may be null.
        final int hashCode = this.state.hashCode();
        final Long productId = this.productId;
        int hashCode2 = 0;
        int hashCode3;
        if (productId == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = productId.hashCode();
        }
        final Long formatId = this.formatId;
        int hashCode4;
        if (formatId == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = formatId.hashCode();
        }
        final Boolean downloaded = this.downloaded;
        if (downloaded != null) {
            hashCode2 = downloaded.hashCode();
        }
        // Standard 31-based combination in field order, with each null field counting as 0. For
        // example, state hash h with all three other fields null gives ((h*31)*31)*31 = h*29791.
        return ((hashCode * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        return "PlayerStateLog(state=" + this.state + ", productId=" + this.productId + ", formatId=" + this.formatId + ", downloaded=" + this.downloaded + ")";
    }
}
