package com.mirarel.nextory.audio.common.preferences;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import unnamed.AudioPreferencesBuilder;

/**
 * Preferences for audio.
 */
public final class AudioPreferences extends GeneratedMessageLite<AudioPreferences,
        AudioPreferencesBuilder>
        implements
        MessageLiteOrBuilder {
    private static volatile Parser<AudioPreferences> PARSER;
    public static final int RECENT_BOOK_ID_FIELD_NUMBER = 1;
    public static final int RECENT_FORMAT_ID_FIELD_NUMBER = 2;
    private static final AudioPreferences DEFAULT_INSTANCE;
    private long recentBookId_;
    private long recentFormatId_;
    private int bitField0_;

    static {
        AudioPreferences defaultInstance = new AudioPreferences();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AudioPreferences.class, defaultInstance);
    }

    private AudioPreferences() {
    }

    private void clearRecentBookId() {
        bitField0_ &= ~1;
        recentBookId_ = 0L;
    }

    private void clearRecentFormatId() {
        bitField0_ &= ~2;
        recentFormatId_ = 0L;
    }

    /**
     * @return The recentBookId.
     */
    public long getRecentBookId() {
        return recentBookId_;
    }

    /**
     * @param value The recentBookId to set.
     */
    private void setRecentBookId(long value) {
        bitField0_ |= 1;
        recentBookId_ = value;
    }

    /**
     * @return The recentFormatId.
     */
    public long getRecentFormatId() {
        return recentFormatId_;
    }

    /**
     * @param value The recentFormatId to set.
     */
    private void setRecentFormatId(long value) {
        bitField0_ |= 2;
        recentFormatId_ = value;
    }

    public static AudioPreferences parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AudioPreferences parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AudioPreferences parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AudioPreferences parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);}

    public static AudioPreferencesBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AudioPreferences parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AudioPreferences parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AudioPreferences getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    public static AudioPreferencesBuilder newBuilder(
            AudioPreferences prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AudioPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AudioPreferences parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AudioPreferences parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AudioPreferences parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "recentBookId_",
                        "recentFormatId_",
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000"
                                +
                                "\u0002\u1002\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new AudioPreferences();
            }
            case NEW_BUILDER: {
                return new AudioPreferencesBuilder(getDefaultInstanceShared());
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AudioPreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (AudioPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<AudioPreferences>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public boolean hasRecentBookId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public static void clearRecentBookId(AudioPreferences prefs) {
        prefs.clearRecentBookId();
    }

    public static void setRecentBookId(AudioPreferences prefs, long recentBookId) {
        prefs.setRecentBookId(recentBookId);
    }

    public static void clearRecentFormatId(AudioPreferences prefs) {
        prefs.clearRecentFormatId();
    }

    public static void setRecentFormatId(AudioPreferences prefs, long recentFormatId) {
        prefs.setRecentFormatId(recentFormatId);
    }

    public static AudioPreferences parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Parser<AudioPreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AudioPreferences parseFrom(
            CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AudioPreferences parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public boolean hasRecentFormatId() {
        return ((bitField0_ & 0x00000002) != 0);
    }
}
