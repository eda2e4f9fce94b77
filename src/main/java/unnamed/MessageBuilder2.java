/*
 * Protocol-buffer-lite builder for Message2 with two ints, a text, a mode and two repeated lists.
 * Bits 1, 2, 4 and 8 of bitField record which scalar fields were set. Bits 16 and 32 record that a
 * list is this builder's own mutable copy. buildPartial moves the values into a message;
 * mergeFromMessage overlays set fields and appends lists; parseMessage reads a message from a
 * stream and merges it. Copies build a partial message and merge it into a new builder.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageBuilder2 extends LiteMessageBase.Builder implements MessageOrBuilder2 {
    public int bitField;
    /**
     * Until a value is set, 1 is used here while has-bit 1 stays clear.
     */
    public int primaryNumber = 1;
    public int secondaryNumber;
    public Object text = "";
    public MessageMode mode = MessageMode.NONE;
    /**
     * Starts on a shared immutable empty list; bit 16 is set only once it is replaced by an owned
     * ArrayList.
     */
    public List primaryItems = Collections.EMPTY_LIST;
    public List secondaryItems = Collections.EMPTY_LIST;

    @Override
    public final MessageBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        parseMessage(input, extensionRegistry);
        return this;
    }

    @Override
    public final Object clone() {
        MessageBuilder2 builder = new MessageBuilder2();
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    @Override
    public final LiteMessageBase.Builder newBuilderCopy() {
        MessageBuilder2 builder = new MessageBuilder2();
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    @Override
    public final LiteMessageBase.Builder mergeFromBase(LiteMessageBase message) {
        mergeFromMessage((Message2) message);
        return this;
    }

    @Override
    public final ProtoMessage build() {
        Message2 result = buildPartial();
        // Unlike buildPartial, build throws when the message reports it is not initialized.
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException();
    }

    @Override
    public final MessageBase.Builder mergeFromInput(CodedInputStream input, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        parseMessage(input, extensionRegistry);
        return this;
    }

    @Override
    public final MessageBase.Builder newBuilderInstance() {
        MessageBuilder2 builder = new MessageBuilder2();
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    public final Message2 buildPartial() {
        Message2 result = new Message2(this);
        int fromBitField = this.bitField;
        // The message gets only the scalar has-bits; list-ownership bits 16 and 32 are never
        // carried over.
        int toBitField = (fromBitField & 1) == 1 ? 1 : 0;
        result.primaryNumber = this.primaryNumber;
        if ((fromBitField & 2) == 2) {
            toBitField |= 2;
        }
        result.secondaryNumber = this.secondaryNumber;
        if ((fromBitField & 4) == 4) {
            toBitField |= 4;
        }
        result.text = this.text;
        if ((fromBitField & 8) == 8) {
            toBitField |= 8;
        }
        result.mode = this.mode;
        // Lists copied for editing are frozen before the message takes them over.
        if ((this.bitField & 16) == 16) {
            this.primaryItems = Collections.unmodifiableList(this.primaryItems);
            // Clearing bit 16 (mask -17) means the next append copies again, so the list now held
            // by the message is not changed.
            this.bitField &= -17;
        }
        result.primaryItems = this.primaryItems;
        if ((this.bitField & 32) == 32) {
            this.secondaryItems = Collections.unmodifiableList(this.secondaryItems);
            this.bitField &= -33;
        }
        result.secondaryItems = this.secondaryItems;
        result.bitField = toBitField;
        return result;
    }

    public final void mergeFromMessage(Message2 other) {
        // The default instance has nothing set, so merging it is skipped.
        if (other == Message2.DEFAULT_INSTANCE) {
            return;
        }
        int otherBitField = other.bitField;
        if ((otherBitField & 1) == 1) {
            int value = other.primaryNumber;
            this.bitField |= 1;
            this.primaryNumber = value;
        }
        if ((otherBitField & 2) == 2) {
            int value = other.secondaryNumber;
            this.bitField |= 2;
            this.secondaryNumber = value;
        }
        if ((otherBitField & 4) == 4) {
            this.bitField |= 4;
            this.text = other.text;
        }
        if ((otherBitField & 8) == 8) {
            MessageMode value = other.mode;
            if (value != null) {
                this.bitField |= 8;
                this.mode = value;
            } else {
                // Throwing null raises NullPointerException when a set mode is null.
                throw null;
            }
        }
        if (!other.primaryItems.isEmpty()) {
            // An empty own list simply adopts the other list and clears its ownership bit. Own
            // empty, then merging [a,b] shares that list; merging [c] next copies it to a new
            // ArrayList, giving [a,b,c] with bit 16 set.
            if (this.primaryItems.isEmpty()) {
                this.primaryItems = other.primaryItems;
                this.bitField &= -17;
            } else {
                if ((this.bitField & 16) != 16) {
                    this.primaryItems = new ArrayList(this.primaryItems);
                    this.bitField |= 16;
                }
                this.primaryItems.addAll(other.primaryItems);
            }
        }
        if (!other.secondaryItems.isEmpty()) {
            if (this.secondaryItems.isEmpty()) {
                this.secondaryItems = other.secondaryItems;
                this.bitField &= -33;
            } else {
                if ((this.bitField & 32) != 32) {
                    this.secondaryItems = new ArrayList(this.secondaryItems);
                    this.bitField |= 32;
                }
                this.secondaryItems.addAll(other.secondaryItems);
            }
        }
        // The other message's unknown fields are appended after this builder's.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    public final void parseMessage(CodedInputStream input, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        Message2 parsedMessage = null;
        try {
            try {
                parsedMessage = new Message2(input);
            } catch (InvalidProtocolBufferException e) {
                // Whatever was read before the failure is still merged.
                parsedMessage = (Message2) e.a;
                throw e;
            }
        } finally {
            // The merge also runs after a successful parse.
            if (parsedMessage != null) {
                mergeFromMessage(parsedMessage);
            }
        }
    }
}
