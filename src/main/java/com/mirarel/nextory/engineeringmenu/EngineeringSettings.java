package com.mirarel.nextory.engineeringmenu;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.KO0;
import unnamed.SI0;
import unnamed.U52;
import unnamed.Uw2;
import unnamed.c30;
import unnamed.dR;
import unnamed.j51;
import unnamed.r51;

public final class EngineeringSettings extends GeneratedMessageLite implements U52 {
    private static final EngineeringSettings DEFAULT_INSTANCE;
    private static volatile Uw2 PARSER;

    static {
        EngineeringSettings engineeringSettings = new EngineeringSettings();
        DEFAULT_INSTANCE = engineeringSettings;
        GeneratedMessageLite.registerDefaultInstance(EngineeringSettings.class, engineeringSettings);
    }

    private EngineeringSettings() {
    }

    public static EngineeringSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SI0 newBuilder() {
        return (SI0) DEFAULT_INSTANCE.createBuilder();
    }

    public static EngineeringSettings parseDelimitedFrom(InputStream inputStream) {
        return (EngineeringSettings) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EngineeringSettings parseFrom(ByteBuffer byteBuffer) {
        return (EngineeringSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Uw2 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(r51 method, Object obj, Object obj2) {
        Uw2 messageParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EngineeringSettings();
            case NEW_BUILDER:
                return new SI0(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Uw2 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    synchronized (EngineeringSettings.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new j51(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                    messageParser2 = messageParser;
                }
                return messageParser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static EngineeringSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SI0 newBuilder(EngineeringSettings engineeringSettings) {
        return (SI0) DEFAULT_INSTANCE.createBuilder(engineeringSettings);
    }

    public static EngineeringSettings parseDelimitedFrom(InputStream inputStream, KO0 extensionRegistryLite) {
        return (EngineeringSettings) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EngineeringSettings parseFrom(ByteBuffer byteBuffer, KO0 extensionRegistryLite) {
        return (EngineeringSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EngineeringSettings parseFrom(dR byteString) {
        return (EngineeringSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EngineeringSettings parseFrom(dR byteString, KO0 extensionRegistryLite) {
        return (EngineeringSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EngineeringSettings parseFrom(byte[] bArr) {
        return (EngineeringSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EngineeringSettings parseFrom(byte[] bArr, KO0 extensionRegistryLite) {
        return (EngineeringSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static EngineeringSettings parseFrom(InputStream inputStream) {
        return (EngineeringSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EngineeringSettings parseFrom(InputStream inputStream, KO0 extensionRegistryLite) {
        return (EngineeringSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EngineeringSettings parseFrom(c30 codedInput) {
        return (EngineeringSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static EngineeringSettings parseFrom(c30 codedInput, KO0 extensionRegistryLite) {
        return (EngineeringSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistryLite);
    }
}
