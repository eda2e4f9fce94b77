package com.google.android.horologist.data;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import unnamed.LaunchSource;
import unnamed.LiteBuilder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LaunchRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACTIVITY_FIELD_NUMBER = 3;
    public static final int COMPANION_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int OWN_APP_FIELD_NUMBER = 1;
    private static final LaunchRequest DEFAULT_INSTANCE = new LaunchRequest();
    private Object launchConfig_;
    private int launchConfigCase_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(LaunchRequest.class, DEFAULT_INSTANCE);
    }

    private LaunchRequest() {}

    private void clearActivity() {
        if (this.launchConfigCase_ == 3) {
            this.launchConfigCase_ = 0;
            this.launchConfig_ = null;
        }

    }

    private void clearCompanion() {
        if (this.launchConfigCase_ == 2) {
            this.launchConfigCase_ = 0;
            this.launchConfig_ = null;
        }

    }

    private void clearLaunchConfig() {
        this.launchConfigCase_ = 0;
        this.launchConfig_ = null;
    }

    private void clearOwnApp() {
        if (this.launchConfigCase_ == 1) {
            this.launchConfigCase_ = 0;
            this.launchConfig_ = null;
        }

    }

    public static LaunchRequest getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LaunchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeActivity(ActivityConfig value) {
        value.getClass();
        int configCase = this.launchConfigCase_;
        if (configCase == 3 && this.launchConfig_ != ActivityConfig.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = ActivityConfig.newBuilder((ActivityConfig)this.launchConfig_);
            builder.mergeFrom(value);
            this.launchConfig_ = builder.buildPartial();
        } else {
            this.launchConfig_ = value;
        }

        this.launchConfigCase_ = 3;
    }

    private void mergeCompanion(CompanionConfig value) {
        value.getClass();
        int configCase = this.launchConfigCase_;
        if (configCase == 2 && this.launchConfig_ != CompanionConfig.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = CompanionConfig.newBuilder((CompanionConfig)this.launchConfig_);
            builder.mergeFrom(value);
            this.launchConfig_ = builder.buildPartial();
        } else {
            this.launchConfig_ = value;
        }

        this.launchConfigCase_ = 2;
    }

    private void mergeOwnApp(OwnAppConfig value) {
        value.getClass();
        int configCase = this.launchConfigCase_;
        if (configCase == 1 && this.launchConfig_ != OwnAppConfig.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = OwnAppConfig.newBuilder((OwnAppConfig)this.launchConfig_);
            builder.mergeFrom(value);
            this.launchConfig_ = builder.buildPartial();
        } else {
            this.launchConfig_ = value;
        }

        this.launchConfigCase_ = 1;
    }

    public static LiteBuilder newBuilder() {
        return (LiteBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LaunchRequest parseDelimitedFrom(InputStream input) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LaunchRequest parseFrom(ByteBuffer data) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setActivity(ActivityConfig value) {
        value.getClass();
        this.launchConfig_ = value;
        this.launchConfigCase_ = 3;
    }

    private void setCompanion(CompanionConfig value) {
        value.getClass();
        this.launchConfig_ = value;
        this.launchConfigCase_ = 2;
    }

    private void setOwnApp(OwnAppConfig value) {
        value.getClass();
        this.launchConfig_ = value;
        this.launchConfigCase_ = 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LaunchRequest();
            case NEW_BUILDER:
                return new LiteBuilder(getInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"launchConfig_", "launchConfigCase_", OwnAppConfig.class, CompanionConfig.class, ActivityConfig.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LaunchRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    public ActivityConfig getActivity() {
        if (this.launchConfigCase_ == 3) {
            return (ActivityConfig)this.launchConfig_;
        } else {
            return ActivityConfig.getDefaultInstance();
        }
    }

    public CompanionConfig getCompanion() {
        if (this.launchConfigCase_ == 2) {
            return (CompanionConfig)this.launchConfig_;
        } else {
            return CompanionConfig.getDefaultInstance();
        }
    }

    public LaunchSource getLaunchConfigCase() {
        return LaunchSource.forNumber(this.launchConfigCase_);
    }

    public OwnAppConfig getOwnApp() {
        if (this.launchConfigCase_ == 1) {
            return (OwnAppConfig)this.launchConfig_;
        } else {
            return OwnAppConfig.getDefaultInstance();
        }
    }

    public boolean hasActivity() {
        return this.launchConfigCase_ == 3;
    }

    public boolean hasCompanion() {
        return this.launchConfigCase_ == 2;
    }

    public boolean hasOwnApp() {
        return this.launchConfigCase_ == 1;
    }

    public static LiteBuilder newBuilder(LaunchRequest prototype) {
        return (LiteBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LaunchRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LaunchRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LaunchRequest parseFrom(ByteString data) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LaunchRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LaunchRequest parseFrom(byte[] data) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LaunchRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LaunchRequest parseFrom(InputStream input) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LaunchRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LaunchRequest parseFrom(CodedInputStream input) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LaunchRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
