package com.google.android.horologist.data;

import com.google.protobuf.G;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.FeatureMarker;
import unnamed.GeneratedLiteWrapper;
import unnamed.KO0;
import unnamed.Uw2;
import unnamed.c30;
import unnamed.dR;
import unnamed.j51;
import unnamed.r51;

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
  public dR getNameBytes() {
    return dR.h(name_);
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
      dR value) {
    checkByteStringIsUtf8(value);
    name_ = value.p();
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
      G builder = Timestamp.newBuilder(timestamp_);
      builder.j(value);
      timestamp_ = (Timestamp) builder.B();
    } else {
      timestamp_ = value;
    }
    bitField0_ |= 1;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      r51 method,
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
        Uw2 prevParser = PARSER;
        if (prevParser == null) {
          synchronized (TileInfo.class) {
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
      dR data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TileInfo parseFrom(
      dR data,
      KO0 extensionRegistry) {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TileInfo parseFrom(byte[] data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TileInfo parseFrom(
      byte[] data,
      KO0 extensionRegistry) {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TileInfo parseFrom(InputStream input) {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TileInfo parseFrom(
      InputStream input,
      KO0 extensionRegistry) {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TileInfo parseFrom(c30 input) {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TileInfo parseFrom(
      c30 input,
      KO0 extensionRegistry) {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TileInfo parseDelimitedFrom(InputStream input) {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TileInfo parseDelimitedFrom(
      InputStream input,
      KO0 extensionRegistry) {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TileInfo parseFrom(ByteBuffer data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TileInfo parseFrom(
      ByteBuffer data,
      KO0 extensionRegistry) {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Uw2 parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static final TileInfo DEFAULT_INSTANCE;
  static {
    TileInfo defaultInstance = new TileInfo();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(TileInfo.class, defaultInstance);
  }

  private static volatile Uw2 PARSER;
}
