/*
 * Immutable named event for an in-app message. The constructor rejects null arguments, stores
 * screen, display type, message id and action, and builds the attribute map from them once.
 * getName always returns the same event name, getAttributes returns the prebuilt map, and equals,
 * hashCode and toString use only the four stored fields.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InAppMessageInteractedEvent implements NamedAttributes {
    public final String screen;
    public final DisplayMode type;
    public final String messageId;
    public final DismissReason action;
    public final Object attributes;

    /**
     * Each Intrinsics check throws a NullPointerException naming the parameter, so no field is
     * ever null; the map takes the aliases of type and action, not the objects themselves.
     */
    public InAppMessageInteractedEvent(String screen, DisplayMode type, String messageId, DismissReason action) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(action, "action");
        this.screen = screen;
        this.type = type;
        this.messageId = messageId;
        this.action = action;
        Pair screenPair = new Pair("nx_screen", screen);
        String alias = type.getAlias();
        Pair typePair = new Pair("nx_type", alias);
        Pair messagePair = new Pair("nx_inapp_message_uuid", messageId);
        String actionAlias = action.getAlias();
        // mapOf keeps insertion order, so the attributes iterate as screen, type, message id,
        // action; the map is made once here and every getAttributes call returns that same object.
        this.attributes = MapsKt.mapOf(screenPair, typePair, messagePair, new Pair("nx_action", actionAlias));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InAppMessageInteractedEvent)) {
            return false;
        }
        InAppMessageInteractedEvent inAppMessageInteractedEvent = (InAppMessageInteractedEvent) obj;
        // type and action are compared by reference with !=, while screen and messageId use value
        // equality.
        if (!Intrinsics.areEqual(this.screen, inAppMessageInteractedEvent.screen) || this.type != inAppMessageInteractedEvent.type || !Intrinsics.areEqual(this.messageId, inAppMessageInteractedEvent.messageId) || this.action != inAppMessageInteractedEvent.action) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return "nx_core_user_interacted_with_inapp";
    }

    @Override
    public final int hashCode() {
        // attributes is left out of the hash, as it is in equals, because it is built from these
        // same four fields.
        return this.action.hashCode() + HashUtils.hashWith((this.type.hashCode() + (this.screen.hashCode() * 31)) * 31, 31, this.messageId);
    }

    @Override
    public final Map getAttributes() {
        return (Map) this.attributes;
    }

    @Override
    public final String toString() {
        return "InAppMessageInteractedEvent(screen=" + this.screen + ", type=" + this.type + ", messageId=" + this.messageId + ", action=" + this.action + ")";
    }
}
