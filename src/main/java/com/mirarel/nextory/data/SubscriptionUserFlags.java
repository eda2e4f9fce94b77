/*
 * Defines a protobuf-lite message that declares no fields and offers the usual static parse
 * methods, builder factories and parser, each delegating to GeneratedMessageLite with the shared
 * DEFAULT_INSTANCE. The static block registers that instance with the library. dynamicMethod
 * answers the library's requests for new instances, builders, message info, the default instance
 * and the parser, which is created lazily and only once.
 */
package com.mirarel.nextory.data;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import unnamed.ProtoLiteWrapper;

public final class SubscriptionUserFlags extends GeneratedMessageLite<SubscriptionUserFlags, ProtoLiteWrapper> implements MessageLiteOrBuilder {
    /**
     * PARSER is volatile so that the double-checked locking in dynamicMethod hands other threads a
     * fully built parser.
     */
    private static volatile Parser PARSER;

    /**
     * DEFAULT_INSTANCE is declared above the static block, so it is already set when registration
     * runs in textual order.
     */
    private static final SubscriptionUserFlags DEFAULT_INSTANCE = new SubscriptionUserFlags();

    private SubscriptionUserFlags() {
    }

    public static SubscriptionUserFlags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared instance as getDefaultInstance; dynamicMethod passes it to each new
     * builder.
     */
    public static SubscriptionUserFlags getInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The builder starts from the default instance, which has no fields to set.
     */
    public static ProtoLiteWrapper newBuilder() {
        return (ProtoLiteWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Delimited parsing reads a varint length prefix before the message bytes, so one message can
     * be read from a stream that holds several.
     */
    public static SubscriptionUserFlags parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SubscriptionUserFlags) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SubscriptionUserFlags parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SubscriptionUserFlags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    static {
        // Registration stores the default instance with the library under this class.
        GeneratedMessageLite.registerDefaultInstance(SubscriptionUserFlags.class, DEFAULT_INSTANCE);
    }

    /**
     * dynamicMethod is the one hook through which the library asks for instances, builders, layout
     * info and the parser; NEW_MUTABLE_INSTANCE returns a fresh empty message each time.
     */
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke dynamicMethod, Object input, Object extra) {
        switch (dynamicMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new SubscriptionUserFlags();
            case NEW_BUILDER:
                return new ProtoLiteWrapper(getInstance());
            case BUILD_MESSAGE_INFO:
                // No field-name objects are passed, which matches a class that declares no fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unlocked read skips locking once the parser exists, and the re-read under
                // the class lock stops two threads from each creating one.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SubscriptionUserFlags.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 reports the message as always initialized, which fits a message with
                // no required fields.
                return (byte) 1;
            default:
                // Any other request throws a NullPointerException, because throwing null does so.
                throw null;
        }
    }

    /**
     * The builder starts merged from the given message.
     */
    public static ProtoLiteWrapper newBuilder(SubscriptionUserFlags subscriptionUserFlags) {
        return (ProtoLiteWrapper) DEFAULT_INSTANCE.createBuilder(subscriptionUserFlags);
    }

    /**
     * Overloads that take an ExtensionRegistryLite pass it to the library for resolving extensions
     * while parsing.
     */
    public static SubscriptionUserFlags parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite sharedConfig) throws InvalidProtocolBufferException {
        return (SubscriptionUserFlags) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, sharedConfig);
    }

    public static SubscriptionUserFlags parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite sharedConfig) throws InvalidProtocolBufferException {
        return (SubscriptionUserFlags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, sharedConfig);
    }

    public static SubscriptionUserFlags parseFrom(ByteString byteString, ExtensionRegistryLite sharedConfig) throws InvalidProtocolBufferException {
        return (SubscriptionUserFlags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, sharedConfig);
    }

    public static SubscriptionUserFlags parseFrom(byte[] bytes, ExtensionRegistryLite sharedConfig) throws InvalidProtocolBufferException {
        return (SubscriptionUserFlags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, sharedConfig);
    }

    public static SubscriptionUserFlags parseFrom(CodedInputStream codedInput, ExtensionRegistryLite sharedConfig) throws InvalidProtocolBufferException {
        return (SubscriptionUserFlags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, sharedConfig);
    }

    public static SubscriptionUserFlags parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SubscriptionUserFlags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SubscriptionUserFlags parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (SubscriptionUserFlags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SubscriptionUserFlags parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SubscriptionUserFlags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SubscriptionUserFlags parseFrom(InputStream inputStream, ExtensionRegistryLite sharedConfig) throws InvalidProtocolBufferException {
        return (SubscriptionUserFlags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, sharedConfig);
    }

    public static SubscriptionUserFlags parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
        return (SubscriptionUserFlags) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    /**
     * Returns the same lazily created parser that dynamicMethod builds for GET_PARSER.
     */
    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
