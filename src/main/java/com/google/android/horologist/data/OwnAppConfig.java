package com.google.android.horologist.data;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.OwnAppConfigBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;

public final class OwnAppConfig extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  private OwnAppConfig() {}
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OwnAppConfig();
      }
      case NEW_BUILDER: {
        return new OwnAppConfigBuilder(getInstance());
      }
      case BUILD_MESSAGE_INFO: {
        // This message has no fields, so there is no field table.
        Object[] objects = null;
        String info =
            "\u0000\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser prevParser = PARSER;
        if (prevParser == null) {
          synchronized (OwnAppConfig.class) {
            prevParser = PARSER;
            if (prevParser == null) {
              PARSER = prevParser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return prevParser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static OwnAppConfig getInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OwnAppConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OwnAppConfigBuilder newBuilder() {
    return (OwnAppConfigBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static OwnAppConfigBuilder newBuilder(OwnAppConfig prototype) {
    return (OwnAppConfigBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static OwnAppConfig parseFrom(
      ByteString data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OwnAppConfig parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OwnAppConfig parseFrom(byte[] data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OwnAppConfig parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OwnAppConfig parseFrom(InputStream input) {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OwnAppConfig parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OwnAppConfig parseFrom(CodedInputStream input) {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OwnAppConfig parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static OwnAppConfig parseDelimitedFrom(InputStream input) {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OwnAppConfig parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OwnAppConfig parseFrom(ByteBuffer data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OwnAppConfig parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static final OwnAppConfig DEFAULT_INSTANCE;
  static {
    OwnAppConfig defaultInstance = new OwnAppConfig();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(OwnAppConfig.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
