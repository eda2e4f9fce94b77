/*
 * Protobuf lite builder built from a message instance that goes unchanged to the base builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class GeneratedMessageWrapperV2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public GeneratedMessageWrapperV2(GeneratedMessageLite message) {
      super(message);
   }
}
