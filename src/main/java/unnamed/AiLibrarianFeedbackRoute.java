/*
 * Immutable route value made of a session id, an agent id and a profile id; equals, hashCode and
 * toString all use these three fields, so equal routes hash alike. The seen-mask constructor
 * checks field presence against AiLibrarianFeedbackRouteSerializer's descriptor in the
 * kotlinx.serialization way. The plain constructor rejects null strings through Intrinsics.
 */
package unnamed;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class AiLibrarianFeedbackRoute {

    public static final AiLibrarianFeedbackRouteCompanion Companion = new AiLibrarianFeedbackRouteCompanion();
    public final String agentId;
    public final long profileId;
    public final String sessionId;

    // Fails unless all three fields are marked in the seen mask.
    public AiLibrarianFeedbackRoute(int seen, long profileId, String sessionId, String agentId) {
        // Only the low three bits are tested, one per field: seen 7 or 15 passes, while seen 5
        // (binary 101) gives 5 & 7 = 5 and throws MissingFieldException.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, AiLibrarianFeedbackRouteSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this line only tells the compiler that the
            // branch ends.
            throw null;
        }
        this.sessionId = sessionId;
        this.agentId = agentId;
        this.profileId = profileId;
    }

    public AiLibrarianFeedbackRoute(String sessionId, long profileId, String agentId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        this.sessionId = sessionId;
        this.agentId = agentId;
        this.profileId = profileId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AiLibrarianFeedbackRoute)) {
            return false;
        }
        AiLibrarianFeedbackRoute aiLibrarianFeedbackRoute = (AiLibrarianFeedbackRoute) other;
        return Intrinsics.areEqual(this.sessionId, aiLibrarianFeedbackRoute.sessionId) && Intrinsics.areEqual(this.agentId, aiLibrarianFeedbackRoute.agentId) && this.profileId == aiLibrarianFeedbackRoute.profileId;
    }

    public final int hashCode() {
        int iHashMix = MiscUtils.hashMix(this.sessionId.hashCode() * 31, 31, this.agentId);
        // The long is folded as its high 32 bits XOR its low 32 bits and added to the mixed string
        // hashes; for example, profileId 0x100000001 folds to 0.
        long j = this.profileId;
        return iHashMix + ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AiLibrarianFeedbackRoute(sessionId=");
        sb.append(this.sessionId);
        sb.append(", agentId=");
        sb.append(this.agentId);
        sb.append(", profileId=");
        return MiscUtils.appendLongAndString(this.profileId, ")", sb);
    }
}
