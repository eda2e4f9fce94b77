/*
 * Protobuf-lite builder for TransportInfo that starts from its default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.firebase.perf.v1.TransportInfo;

/**
 * It adds nothing beyond the inherited builder methods.
 */
public final class TransportInfoMessage extends GeneratedMessageLite.Builder implements
      MessageLiteOrBuilder  {
   public TransportInfoMessage(int unused) {
      super(TransportInfo.DEFAULT_INSTANCE);
   }
}
