/*
 * Sends message 2 to the owner's messageQueue only while the owner's pending flag is set, and
 * leaves the flag unchanged.
 */
package unnamed;

public final class PendingDispatcher {
    public final DispatchOwner owner;
    public PendingDispatcher(DispatchOwner owner0) {
        super();
        this.owner = owner0;
    }

    public final void dispatchPending() {
        DispatchOwner dispatchOwner = this.owner;
        // Throws NullPointerException for a null owner before pending is read.
        dispatchOwner.getClass();
        if (dispatchOwner.pending) {
            dispatchOwner.messageQueue.sendMessage(2);
        }
    }
}
