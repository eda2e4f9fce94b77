/*
 * Protobuf lite builder that adds nothing of its own and starts from the given default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class GeneratedMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public GeneratedMessageBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
