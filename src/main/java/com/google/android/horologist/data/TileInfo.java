package com.google.android.horologist.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.FeatureMarker;
import unnamed.GeneratedLiteWrapper;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;

public final class TileInfo extends GeneratedMessageLite implements FeatureMarker {
  private TileInfo() {
    name_ = "";
  }
  private int bitField0_;
  public static final int NAME_FIELD_NUMBER = 2;
  private String name_;
  public String getName() {
    return name_;
  }
  public ByteString getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  private void setName(
      String value) {
    value.getClass();
  
    name_ = value;
  }
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  private void setNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 3;
  private Timestamp timestamp_;
  public boolean hasTimestamp() {
    return ((bitField0_ & 1) != 0);
  }
  public Timestamp getTimestamp() {
    return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
  }
  private void setTimestamp(Timestamp value) {
    value.getClass();
  timestamp_ = value;
    bitField0_ |= 1;
  }
  private void clearTimestamp() {  timestamp_ = null;
    bitField0_ = (bitField0_ & ~1);
  }
  private void mergeTimestamp(Timestamp value) {
    value.getClass();
  if (timestamp_ != null &&
        timestamp_ != Timestamp.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = Timestamp.newBuilder(timestamp_);
      builder.mergeFrom(value);
      timestamp_ = (Timestamp) builder.buildPartial();
    } else {
      timestamp_ = value;
    }
    bitField0_ |= 1;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TileInfo();
      }
      case NEW_BUILDER: {
        return new GeneratedLiteWrapper(getInstance());
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "bitField0_",
          "name_",
          "timestamp_",
        };
        String info =
            "\u0000\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u0208\u0003" +
            "\u1009\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser prevParser = PARSER;
        if (prevParser == null) {
          synchronized (TileInfo.class) {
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


  public static TileInfo getInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TileInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GeneratedLiteWrapper newBuilder() {
    return (GeneratedLiteWrapper) DEFAULT_INSTANCE.createBuilder();
  }
  public static GeneratedLiteWrapper newBuilder(TileInfo prototype) {
    return (GeneratedLiteWrapper) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static TileInfo parseFrom(
      ByteString data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TileInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TileInfo parseFrom(byte[] data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TileInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TileInfo parseFrom(InputStream input) {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TileInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TileInfo parseFrom(CodedInputStream input) {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TileInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TileInfo parseDelimitedFrom(InputStream input) {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TileInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TileInfo parseFrom(ByteBuffer data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TileInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static final TileInfo DEFAULT_INSTANCE;
  static {
    TileInfo defaultInstance = new TileInfo();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(TileInfo.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
