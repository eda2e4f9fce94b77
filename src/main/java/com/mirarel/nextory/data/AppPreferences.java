package com.mirarel.nextory.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import unnamed.AppPreferencesBuilder;

public final class AppPreferences extends GeneratedMessageLite<AppPreferences, AppPreferencesBuilder> implements MessageLiteOrBuilder {
    public static final int ANALYTICS_ENABLED_FIELD_NUMBER = 2;
    public static final int APP_LANGUAGE_FIELD_NUMBER = 9;
    public static final int APP_THEME_FIELD_NUMBER = 3;
    public static final int DARK_MODE_SETTING_HAS_BEEN_CHANGED_FIELD_NUMBER = 8;
    public static final int FORCE_DARK_MODE_FIELD_NUMBER = 7;
    public static final int LAST_ONLINE_TIME_FIELD_NUMBER = 4;
    private static volatile Parser PARSER;
    private boolean analyticsEnabled_;
    private boolean darkModeSettingHasBeenChanged_;
    private boolean forceDarkMode_;
    private long lastOnlineTime_;
    private static final AppPreferences DEFAULT_INSTANCE = new AppPreferences();
    private java.lang.String appTheme_ = "";
    private java.lang.String appLanguage_ = "";

    private AppPreferences() {
    }

    private void clearAnalyticsEnabled() {
        this.analyticsEnabled_ = false;
    }

    private void clearAppLanguage() {
        this.appLanguage_ = getDefaultInstance().getAppLanguage();
    }

    private void clearAppTheme() {
        this.appTheme_ = getDefaultInstance().getAppTheme();
    }

    private void clearDarkModeSettingHasBeenChanged() {
        this.darkModeSettingHasBeenChanged_ = false;
    }

    private void clearForceDarkMode() {
        this.forceDarkMode_ = false;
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

    public static void withAppLanguage(AppPreferences appPreferences, java.lang.String language) {
        appPreferences.setAppLanguage(language);
    }

    public static void withLastOnlineTime(AppPreferences appPreferences, long time) {
        appPreferences.setLastOnlineTime(time);
    }

    public static AppPreferencesBuilder newBuilder() {
        return (AppPreferencesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppPreferences parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppPreferences parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setAnalyticsEnabled(boolean value) {
        this.analyticsEnabled_ = value;
    }

    private void setAppLanguage(java.lang.String value) {
        value.getClass();
        this.appLanguage_ = value;
    }

    private void setAppLanguageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appLanguage_ = byteString.toStringUtf8();
    }

    private void setAppTheme(java.lang.String value) {
        value.getClass();
        this.appTheme_ = value;
    }

    private void setAppThemeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appTheme_ = byteString.toStringUtf8();
    }

    private void setDarkModeSettingHasBeenChanged(boolean value) {
        this.darkModeSettingHasBeenChanged_ = value;
    }

    private void setForceDarkMode(boolean value) {
        this.forceDarkMode_ = value;
    }

    private void setLastOnlineTime(long value) {
        this.lastOnlineTime_ = value;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AppPreferences.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke dynamicMethod, Object input, Object extra) {
        switch (dynamicMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new AppPreferences();
            case NEW_BUILDER:
                return new AppPreferencesBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0002\t\u0006\0\0\0\u0002\u0007\u0003\u0208\u0004\u0002\u0007\u0007\b\u0007\t\u0208", new Object[]{"analyticsEnabled_", "appTheme_", "lastOnlineTime_", "forceDarkMode_", "darkModeSettingHasBeenChanged_", "appLanguage_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AppPreferences.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public boolean getAnalyticsEnabled() {
        return this.analyticsEnabled_;
    }

    public java.lang.String getAppLanguage() {
        return this.appLanguage_;
    }

    public ByteString getAppLanguageBytes() {
        return ByteString.copyFromUtf8(this.appLanguage_);
    }

    public java.lang.String getAppTheme() {
        return this.appTheme_;
    }

    public ByteString getAppThemeBytes() {
        return ByteString.copyFromUtf8(this.appTheme_);
    }

    public boolean getDarkModeSettingHasBeenChanged() {
        return this.darkModeSettingHasBeenChanged_;
    }

    public boolean getForceDarkMode() {
        return this.forceDarkMode_;
    }

    public long getLastOnlineTime() {
        return this.lastOnlineTime_;
    }

    public static AppPreferencesBuilder newBuilder(AppPreferences appPreferences) {
        return DEFAULT_INSTANCE.createBuilder(appPreferences);
    }

    public static AppPreferences parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite sharedConfig) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, sharedConfig);
    }

    public static AppPreferences parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite sharedConfig) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, sharedConfig);
    }

    public static AppPreferences parseFrom(ByteString byteString, ExtensionRegistryLite sharedConfig) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, sharedConfig);
    }

    public static AppPreferences parseFrom(byte[] bytes, ExtensionRegistryLite sharedConfig) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, sharedConfig);
    }

    public static AppPreferences parseFrom(CodedInputStream codedInput, ExtensionRegistryLite sharedConfig) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, sharedConfig);
    }

    public static AppPreferences defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppPreferences parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AppPreferences parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static AppPreferences parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppPreferences parseFrom(InputStream inputStream, ExtensionRegistryLite sharedConfig) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, sharedConfig);
    }

    public static AppPreferences parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
