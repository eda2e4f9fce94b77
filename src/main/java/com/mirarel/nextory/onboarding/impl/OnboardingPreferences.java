package com.mirarel.nextory.onboarding.impl;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import unnamed.OnboardingPreferencesBuilder;

public final class OnboardingPreferences extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final OnboardingPreferences DEFAULT_INSTANCE;
    public static final int KIDS_MODE_UPSELL_BANNER_FIELD_NUMBER = 9;
    public static final int NOTIFICATIONS_ONBOARDED_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    private boolean kidsModeUpsellBanner_;
    private boolean notificationsOnboarded_;

    private OnboardingPreferences() {
    }

    private void clearKidsModeUpsellBanner() {
        this.kidsModeUpsellBanner_ = false;
    }

    private void clearNotificationsOnboarded() {
        this.notificationsOnboarded_ = false;
    }

    public static void writeKidsModeUpsellBanner(OnboardingPreferences onboardingPreferences, boolean z) {
        onboardingPreferences.setKidsModeUpsellBanner(z);
    }

    public static void writeNotificationsOnboarded(OnboardingPreferences onboardingPreferences, boolean z) {
        onboardingPreferences.setNotificationsOnboarded(z);
    }

    public static OnboardingPreferences defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OnboardingPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OnboardingPreferencesBuilder newBuilder() {
        return (OnboardingPreferencesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OnboardingPreferences parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OnboardingPreferences parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setKidsModeUpsellBanner(boolean z) {
        this.kidsModeUpsellBanner_ = z;
    }

    private void setNotificationsOnboarded(boolean z) {
        this.notificationsOnboarded_ = z;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke messageMethod, Object obj, Object obj2) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new OnboardingPreferences();
            case NEW_BUILDER:
                return new OnboardingPreferencesBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0003\t\u0002\u0000\u0000\u0000\u0003\u0007\t\u0007", new Object[]{"notificationsOnboarded_", "kidsModeUpsellBanner_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (OnboardingPreferences.class) {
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

    public boolean getKidsModeUpsellBanner() {
        return this.kidsModeUpsellBanner_;
    }

    public boolean getNotificationsOnboarded() {
        return this.notificationsOnboarded_;
    }

    public static OnboardingPreferencesBuilder newBuilder(OnboardingPreferences onboardingPreferences) {
        return (OnboardingPreferencesBuilder) DEFAULT_INSTANCE.createBuilder(onboardingPreferences);
    }

    public static OnboardingPreferences parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OnboardingPreferences parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static OnboardingPreferences parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static OnboardingPreferences parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static OnboardingPreferences parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static OnboardingPreferences parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OnboardingPreferences parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static OnboardingPreferences parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OnboardingPreferences parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static OnboardingPreferences parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistryLite);
    }

    static {
        OnboardingPreferences onboardingPreferences = new OnboardingPreferences();
        DEFAULT_INSTANCE = onboardingPreferences;
        GeneratedMessageLite.registerDefaultInstance(OnboardingPreferences.class, onboardingPreferences);
    }
}
