/*
 * Protobuf-lite builder with no added behaviour; it only passes the message to the base builder
 * constructor.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageWrapper14 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public LiteMessageWrapper14(GeneratedMessageLite message) {
      super(message);
   }
}
