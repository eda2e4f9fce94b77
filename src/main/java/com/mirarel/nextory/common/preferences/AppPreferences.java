package com.mirarel.nextory.common.preferences;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.AppPreferencesBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import unnamed.PreferencesOrBuilder;
import com.google.protobuf.ByteString;

public final class AppPreferences extends GeneratedMessageLite implements PreferencesOrBuilder {
    public static final int ANALYTICS_ENABLED_FIELD_NUMBER = 2;
    public static final int APP_THEME_FIELD_NUMBER = 3;
    public static final int LAST_ONLINE_TIME_FIELD_NUMBER = 4;
    private static final AppPreferences DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private boolean analyticsEnabled_;
    private long lastOnlineTime_;
    private String appTheme_ = "";

    static {
        AppPreferences defaultInstance = new AppPreferences();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AppPreferences.class, defaultInstance);
    }

    private AppPreferences() {
    }

    private void clearAnalyticsEnabled() {
        this.analyticsEnabled_ = false;
    }

    private void clearAppTheme() {
        this.appTheme_ = getDefaultInstance().getAppTheme();
    }

    private void clearLastOnlineTime() {
        this.lastOnlineTime_ = 0L;
    }

    public static void enableAnalytics(AppPreferences appPreferences) {
        appPreferences.setAnalyticsEnabled(true);
    }

    public static AppPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void withLastOnlineTime(AppPreferences appPreferences, long time) {
        appPreferences.setLastOnlineTime(time);
    }

    private void setAnalyticsEnabled(boolean value) {
        this.analyticsEnabled_ = value;
    }

    private void setAppTheme(String value) {
        value.getClass();
        this.appTheme_ = value;
    }

    private void setAppThemeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.appTheme_ = value.toStringUtf8();
    }

    private void setLastOnlineTime(long value) {
        this.lastOnlineTime_ = value;
    }

    public static AppPreferencesBuilder newBuilder() {
        return (AppPreferencesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppPreferences parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static AppPreferences defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0002\u0004\u0003\0\0\0\u0002\u0007\u0003\u0208\u0004\u0002", new Object[]{"analyticsEnabled_", "appTheme_", "lastOnlineTime_"});
            case NEW_MUTABLE_INSTANCE:
                return new AppPreferences();
            case NEW_BUILDER:
                return new AppPreferencesBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean getAnalyticsEnabled() {
        return this.analyticsEnabled_;
    }

    public String getAppTheme() {
        return this.appTheme_;
    }

    public ByteString getAppThemeBytes() {
        return ByteString.copyFromUtf8(this.appTheme_);
    }

    public long getLastOnlineTime() {
        return this.lastOnlineTime_;
    }

    public static AppPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AppPreferencesBuilder newBuilder(AppPreferences appPreferences) {
        return (AppPreferencesBuilder) DEFAULT_INSTANCE.createBuilder(appPreferences);
    }

    public static AppPreferences parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static AppPreferences parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppPreferences parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static AppPreferences parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static AppPreferences parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static AppPreferences parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static AppPreferences parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static AppPreferences parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppPreferences parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppPreferences parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }
}
