/*
 * Immutable value that holds a conversation id and its list of suggested queries, and exposes them
 * through IdStatusProvider. equals, hashCode and toString all cover the id, the status and the
 * queries. Because the status is always Success, two instances with equal ids and equal query
 * lists compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConversationStarters implements IdStatusProvider {
    public final String conversationId;
    public final List queries;
    public final MessageStatus status;

    public ConversationStarters(String conversationId, List queries) {
        // Status is not a constructor parameter, so every instance gets Success, and the null
        // check on it always passes.
        MessageStatus messageStatus = MessageStatus.Success;
        Intrinsics.checkNotNullParameter(messageStatus, "status");
        this.conversationId = conversationId;
        this.status = messageStatus;
        this.queries = queries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationStarters)) {
            return false;
        }
        ConversationStarters conversationStarters = (ConversationStarters) obj;
        if (!Intrinsics.areEqual(this.conversationId, conversationStarters.conversationId)) {
            return false;
        }
        if (this.status != conversationStarters.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queries, conversationStarters.queries)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.conversationId;
    }

    @Override
    public final MessageStatus getStatus() {
        return this.status;
    }

    @Override
    public final int hashCode() {
        // Computes (id * 31 + status) * 31 + queries, using the same three fields that equals
        // compares, so equal objects hash alike.
        return this.queries.hashCode() + ((this.status.hashCode() + (this.conversationId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConversationStarters(id=");
        sb.append(this.conversationId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", queries=");
        // Passes the builder, the queries and the closing parenthesis to BooleanHasher.joinInto
        // and returns the string it produces.
        return BooleanHasher.joinInto(")", this.queries, sb);
    }
}
