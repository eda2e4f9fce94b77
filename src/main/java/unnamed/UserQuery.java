/*
 * Immutable query result carrying an id, a status and a message, exposed through IdStatusProvider.
 * The constructor always sets status to Success, so no other status is ever stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserQuery implements IdStatusProvider {
    public final String queryId;
    public final MessageStatus status;
    public final String message;

    public UserQuery(String str, String str2) {
        MessageStatus messageStatus = MessageStatus.Success;
        // This check cannot fail, since status is the Success constant. The message is the only
        // argument actually validated.
        Intrinsics.checkNotNullParameter(messageStatus, "status");
        Intrinsics.checkNotNullParameter(str2, "message");
        this.queryId = str;
        this.status = messageStatus;
        this.message = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserQuery)) {
            return false;
        }
        UserQuery userQuery = (UserQuery) obj;
        // queryId is compared null-safely through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.queryId, userQuery.queryId) && this.status == userQuery.status && Intrinsics.areEqual(this.message, userQuery.message);
    }

    @Override
    public final String getId() {
        return this.queryId;
    }

    @Override
    public final MessageStatus getStatus() {
        return this.status;
    }

    @Override
    public final int hashCode() {
        // queryId may be null, since the constructor does not check it.
        return this.message.hashCode() + ((this.status.hashCode() + ((this.queryId == null ? 0 : this.queryId.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // A null queryId appears as the text null.
        return new StringBuilder("UserQuery(id=").append(this.queryId).append(", status=").append(this.status).append(", message=").append(this.message).append(")").toString();
    }
}
