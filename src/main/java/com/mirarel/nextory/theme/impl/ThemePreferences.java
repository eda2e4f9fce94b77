package com.mirarel.nextory.theme.impl;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import unnamed.ThemePreferencesBuilder;

public final class ThemePreferences extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final ThemePreferences DEFAULT_INSTANCE;

  private static volatile Parser PARSER = null;

  public static final int THEME_FIELD_NUMBER = 1;

  private String theme_;

  static {
    ThemePreferences themePreferences = new ThemePreferences();
    DEFAULT_INSTANCE = themePreferences;
    GeneratedMessageLite.registerDefaultInstance(ThemePreferences.class, themePreferences);
  }

  private ThemePreferences() {
    theme_ = "";
  }

  private void clearTheme() {
    theme_ = getDefaultInstance().getTheme();
  }

  public static ThemePreferences defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ThemePreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ThemePreferencesBuilder newBuilder() {
    return (ThemePreferencesBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ThemePreferencesBuilder newBuilder(ThemePreferences themePreferences) {
    return (ThemePreferencesBuilder) DEFAULT_INSTANCE.createBuilder(themePreferences);
  }

  public static ThemePreferences parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static ThemePreferences parseDelimitedFrom(
      InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static ThemePreferences parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static ThemePreferences parseFrom(
      ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static ThemePreferences parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static ThemePreferences parseFrom(
      byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
  }

  public static ThemePreferences parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static ThemePreferences parseFrom(
      InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static ThemePreferences parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
  }

  public static ThemePreferences parseFrom(
      CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, codedInput, extensionRegistryLite);
  }

  public static ThemePreferences parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static ThemePreferences parseFrom(
      ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setTheme(String str) {
    Objects.requireNonNull(str);
    theme_ = str;
  }

  private void setThemeBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    theme_ = byteString.toStringUtf8();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke messageMethod, Object obj, Object obj2) {
    switch (messageMethod) {
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE,
            "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[] {
              "theme_"
            });

      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ThemePreferences.class) {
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
      case NEW_BUILDER:
        return new ThemePreferencesBuilder(defaultInstance());
      case NEW_MUTABLE_INSTANCE:
        return new ThemePreferences();
      default:
        throw null;
    }
  }

  public String getTheme() {
    return theme_;
  }

  public ByteString getThemeBytes() {
    return ByteString.copyFromUtf8(theme_);
  }
}
