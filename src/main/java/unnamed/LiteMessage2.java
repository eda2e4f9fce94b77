/*
 * Protobuf lite builder over the given message, adding nothing to the base builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessage2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public LiteMessage2(GeneratedMessageLite message) {
      super(message);
   }
}
