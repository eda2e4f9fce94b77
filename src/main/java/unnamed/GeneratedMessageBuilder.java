package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over the default message instance passed in.
 */
public final class GeneratedMessageBuilder extends GeneratedMessageLite.Builder implements LiteMessageOrBuilder {
   public GeneratedMessageBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
