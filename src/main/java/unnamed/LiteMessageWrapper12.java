/*
 * Adds nothing to GeneratedMessageLite.Builder; its constructor hands the given message straight
 * to the superclass.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

// Builder of a protobuf lite message.
public final class LiteMessageWrapper12
  extends GeneratedMessageLite.Builder
  implements MessageLiteOrBuilder {
  public LiteMessageWrapper12(GeneratedMessageLite p) {
    super(p);
  }
}
