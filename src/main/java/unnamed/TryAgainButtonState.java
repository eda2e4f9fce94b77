/*
 * List item for a try-again button, identified by its id. The constructor takes no status, so
 * every instance has MessageStatus.Success, and equality, hash and toString cover the id and that
 * status.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TryAgainButtonState implements ItemEntry {
    public final String id;
    public final MessageStatus status;

    public TryAgainButtonState(String id) {
        MessageStatus messageStatus = MessageStatus.Success;
        Intrinsics.checkNotNullParameter(messageStatus, "status");
        this.id = id;
        this.status = messageStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TryAgainButtonState)) {
            return false;
        }
        // Intrinsics.areEqual compares the ids with null handled, so two null ids count as equal.
        if (!Intrinsics.areEqual(this.id, ((TryAgainButtonState) other).id)) {
            return false;
        }
        // Enum constants are singletons, so comparing them by identity is enough.
        return this.status == ((TryAgainButtonState) other).status;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final MessageStatus getStatus() {
        return this.status;
    }

    @Override
    public final int hashCode() {
        // The result is id.hashCode() * 31 + status.hashCode().
        return this.status.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TryAgainButton(id=");
        sb.append(this.id);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }
}
