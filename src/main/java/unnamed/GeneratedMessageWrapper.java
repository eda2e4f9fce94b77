/*
 * Protobuf lite builder whose constructor passes the given message straight to the base builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class GeneratedMessageWrapper extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public GeneratedMessageWrapper(GeneratedMessageLite message) {
      super(message);
   }
}
