package com.google.android.horologist.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import unnamed.LiteMessageBuilder5;
import com.google.protobuf.ByteString;
import unnamed.UsageStatus;

public final class UsageInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int USAGESTATUS_FIELD_NUMBER = 1;
    private int usageStatus_;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private Timestamp timestamp_;
    private int bitField0_;
    private static final UsageInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private UsageInfo() {
    }

    public int getUsageStatusValue() {
        return this.usageStatus_;
    }

    public UsageStatus getUsageStatus() {
        UsageStatus result = UsageStatus.forNumber(this.usageStatus_);
        return result == null ? UsageStatus.UNRECOGNIZED : result;
    }

    private void setUsageStatusValue(int value) {
        this.usageStatus_ = value;
    }

    private void setUsageStatus(UsageStatus value) {
        this.usageStatus_ = value.getNumber();
    }

    private void clearUsageStatus() {
        this.usageStatus_ = 0;
    }

    public boolean hasTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    public Timestamp getTimestamp() {
        return this.timestamp_ == null ? Timestamp.getDefaultInstance() : this.timestamp_;
    }

    private void setTimestamp(Timestamp value) {
        value.getClass();
        this.timestamp_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeTimestamp(Timestamp value) {
        value.getClass();
        if (this.timestamp_ != null && this.timestamp_ != Timestamp.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Timestamp.newBuilder(this.timestamp_);
            builder.mergeFrom(value);
            this.timestamp_ = (Timestamp) builder.buildPartial();
        } else {
            this.timestamp_ = value;
        }

        this.bitField0_ |= 1;
    }

    private void clearTimestamp() {
        this.timestamp_ = null;
        this.bitField0_ &= -2;
    }

    public static UsageInfo parseFrom(ByteBuffer data) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UsageInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UsageInfo parseFrom(ByteString data) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UsageInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UsageInfo parseFrom(byte[] data) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UsageInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UsageInfo parseFrom(InputStream input) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UsageInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UsageInfo parseDelimitedFrom(InputStream input) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UsageInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UsageInfo parseFrom(CodedInputStream input) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UsageInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UsageInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UsageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LiteMessageBuilder5 newBuilder() {
        return (LiteMessageBuilder5) DEFAULT_INSTANCE.createBuilder();
    }

    public static LiteMessageBuilder5 newBuilder(UsageInfo prototype) {
        return (LiteMessageBuilder5) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UsageInfo();
            case NEW_BUILDER:
                return new LiteMessageBuilder5(defaultInstance());
            case BUILD_MESSAGE_INFO:
                // Field names in the order the encoded schema string refers to them.
                Object[] fields = new Object[]{"bitField0_", "usageStatus_", "timestamp_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u1009\u0000", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UsageInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new UsageInfo();
        GeneratedMessageLite.registerDefaultInstance(UsageInfo.class, DEFAULT_INSTANCE);
    }
}
