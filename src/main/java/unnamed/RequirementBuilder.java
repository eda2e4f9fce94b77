/*
 * Protobuf-lite style builder for Requirement messages. bits records which of six fields have been
 * set: 1 for major, 2 minor, 4 severity, 8 errorCode, 16 versionFull and 32 kind. buildDescriptor
 * turns the builder into a message, and mergeDescriptor copies set fields back from one. The
 * parse, clone and build methods are each built from these two.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class RequirementBuilder extends LiteMessageBase.Builder implements MessageOrBuilder2 {
    public int bits;
    public int major;
    public int minor;
    public int errorCode;
    public int versionFull;

    /**
     * Fields not yet set keep these defaults, ERROR and LANGUAGE_VERSION, and are still copied
     * into built messages.
     */
    public Severity severity = Severity.ERROR;

    public RequirementKind kind = RequirementKind.LANGUAGE_VERSION;

    // copies the values and their presence bits into a new message
    public final Requirement buildDescriptor() {
        Requirement descriptor = new Requirement(this);
        int i = this.bits;
        // Every value is copied whatever its bit, but only the set bits carry over. For example,
        // bits 5 (binary 101) gives a message with major and severity marked present, and minor
        // copied but not marked.
        int i2 = (i & 1) != 1 ? 0 : 1;
        descriptor.major = this.major;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        descriptor.minor = this.minor;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        descriptor.severity = this.severity;
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        descriptor.errorCode = this.errorCode;
        if ((i & 16) == 16) {
            i2 |= 16;
        }
        descriptor.versionFull = this.versionFull;
        if ((i & 32) == 32) {
            i2 |= 32;
        }
        descriptor.kind = this.kind;
        descriptor.bits = i2;
        return descriptor;
    }

    public final void mergeDescriptor(Requirement descriptor) {
        RequirementKind requirementKind;
        Severity requirementSeverity;
        // Merging the shared default instance does nothing, including to the unknown fields.
        if (descriptor == Requirement.DEFAULT_INSTANCE) {
            return;
        }
        int i = descriptor.bits;
        // Only fields set in the source overwrite this builder. For example, a builder with bits 1
        // and major 4, merged with a message of bits 2 and minor 3, ends with bits 3, major 4 and
        // minor 3.
        if ((i & 1) == 1) {
            int i2 = descriptor.major;
            this.bits |= 1;
            this.major = i2;
        }
        if ((i & 2) == 2) {
            int i3 = descriptor.minor;
            this.bits |= 2;
            this.minor = i3;
        }
        if ((i & 4) == 4) {
            requirementSeverity = descriptor.severity;
            // getClass here throws NullPointerException if the enum is null, before anything is
            // stored.
            requirementSeverity.getClass();
            this.bits |= 4;
            this.severity = requirementSeverity;
        }
        int i4 = descriptor.bits;
        if ((i4 & 8) == 8) {
            int i5 = descriptor.errorCode;
            this.bits |= 8;
            this.errorCode = i5;
        }
        if ((i4 & 16) == 16) {
            int i6 = descriptor.versionFull;
            this.bits |= 16;
            this.versionFull = i6;
        }
        if ((i4 & 32) == 32) {
            requirementKind = descriptor.kind;
            requirementKind.getClass();
            this.bits |= 32;
            this.kind = requirementKind;
        }
        // The source's unknown fields are joined onto this builder's with concat.
        this.unknownFields = this.unknownFields.concat(descriptor.unknownFields);
    }

    // merges whatever was read, also the partial message of a failed parse
    public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        Requirement requirement = null;
        try {
            try {
                Requirement.PARSER.getClass();
                requirement = new Requirement(input);
            } catch (InvalidProtocolBufferException e) {
                // The exception's a field carries the partial message. The finally block merges it
                // before the exception propagates. If the Requirement constructor fails in some
                // other way, requirement stays null and nothing is merged.
                requirement = (Requirement) e.a;
                throw e;
            }
        } finally {
            if (requirement != null) {
                mergeDescriptor(requirement);
            }
        }
    }

    @Override
    public final MessageBuilder readFrom(CodedInputStream input, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final ListenerBase.Builder cloneBuilder() {
        RequirementBuilder requirementBuilder = new RequirementBuilder();
        // The copy is made through a built message, so it gets only the fields whose bits are set.
        // Later changes to either builder's scalar fields do not affect the other.
        requirementBuilder.mergeDescriptor(buildDescriptor());
        return requirementBuilder;
    }

    @Override
    public final MessageOrBuilder build() {
        Requirement descriptor = buildDescriptor();
        // Unlike buildDescriptor, build refuses a message that fails isInitialized and throws
        // UninitializedMessageException.
        if (!descriptor.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return descriptor;
    }

    @Override
    public final ListenerBase.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final Object clone() {
        RequirementBuilder requirementBuilder = new RequirementBuilder();
        requirementBuilder.mergeDescriptor(buildDescriptor());
        return requirementBuilder;
    }

    @Override
    public final LiteMessageBase.Builder mergeMessage(LiteMessageBase liteMessageBase) {
        mergeDescriptor((Requirement) liteMessageBase);
        return this;
    }

    @Override
    public final LiteMessageBase.Builder copyBuilder() {
        RequirementBuilder requirementBuilder = new RequirementBuilder();
        requirementBuilder.mergeDescriptor(buildDescriptor());
        return requirementBuilder;
    }
}
