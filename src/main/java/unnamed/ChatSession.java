/*
 * A value object for a chat session, made of a session id, an agent id and a profile id. Equality
 * and hashing use all three fields, so two sessions are equal exactly when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChatSession {
    public final String agentId;
    public final long profileId;
    public final String sessionId;

    public ChatSession(String sessionId, long profileId, String agentId) {
        // Both strings must be non-null, and the check throws otherwise. That lets equals and
        // hashCode call methods on them without null checks.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        this.sessionId = sessionId;
        this.agentId = agentId;
        this.profileId = profileId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatSession)) {
            return false;
        }
        ChatSession chatSession = (ChatSession) other;
        String otherSessionId = chatSession.sessionId;
        if (!Intrinsics.areEqual(this.sessionId, otherSessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agentId, chatSession.agentId)) {
            return false;
        }
        return this.profileId == chatSession.profileId;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiplier of 31.
        int hash = ((this.sessionId.hashCode() * 31) + this.agentId.hashCode()) * 31;
        long profileId = this.profileId;
        // Folds the 64-bit profile id into 32 bits by XOR-ing its high and low halves. For
        // example, (1L << 32) | 1 contributes 1 ^ 1 = 0.
        return hash + ((int) (profileId ^ (profileId >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AiLibrarianSession(sessionId=");
        sb.append(this.sessionId);
        sb.append(", agentId=");
        sb.append(this.agentId);
        sb.append(", profileId=");
        // The helper appends the profile id and then the closing parenthesis.
        return MiscUtils.appendLongAndString(this.profileId, ")", sb);
    }
}
