/*
 * A protobuf lite builder that adds nothing beyond passing the given message to the base builder
 * and implementing SchemaProvider.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageBuilder extends GeneratedMessageLite.Builder implements SchemaProvider {
   public ProtoMessageBuilder(GeneratedMessageLite lite) {
      super(lite);
   }
}
