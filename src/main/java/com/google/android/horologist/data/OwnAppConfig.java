package com.google.android.horologist.data;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.KO0;
import unnamed.LiteMessageOrBuilder;
import unnamed.OwnAppConfigBuilder;
import unnamed.Uw2;
import unnamed.c30;
import unnamed.dR;
import unnamed.j51;
import unnamed.r51;

public final class OwnAppConfig extends GeneratedMessageLite
    implements LiteMessageOrBuilder {
  private OwnAppConfig() {}
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      r51 method,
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
        Uw2 prevParser = PARSER;
        if (prevParser == null) {
          synchronized (OwnAppConfig.class) {
            prevParser = PARSER;
            if (prevParser == null) {
              PARSER = prevParser =
                  new j51(DEFAULT_INSTANCE);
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
      dR data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OwnAppConfig parseFrom(
      dR data,
      KO0 extensionRegistry) {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OwnAppConfig parseFrom(byte[] data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OwnAppConfig parseFrom(
      byte[] data,
      KO0 extensionRegistry) {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OwnAppConfig parseFrom(InputStream input) {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OwnAppConfig parseFrom(
      InputStream input,
      KO0 extensionRegistry) {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OwnAppConfig parseFrom(c30 input) {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OwnAppConfig parseFrom(
      c30 input,
      KO0 extensionRegistry) {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static OwnAppConfig parseDelimitedFrom(InputStream input) {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OwnAppConfig parseDelimitedFrom(
      InputStream input,
      KO0 extensionRegistry) {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OwnAppConfig parseFrom(ByteBuffer data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OwnAppConfig parseFrom(
      ByteBuffer data,
      KO0 extensionRegistry) {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Uw2 parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static final OwnAppConfig DEFAULT_INSTANCE;
  static {
    OwnAppConfig defaultInstance = new OwnAppConfig();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(OwnAppConfig.class, defaultInstance);
  }

  private static volatile Uw2 PARSER;
}
