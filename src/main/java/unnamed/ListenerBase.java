/*
 * Abstract protobuf message base whose nested Builder routes the generic mergeFrom and clone entry
 * points to two abstract methods. Subclasses implement mergeFromInput, which may throw
 * InvalidProtocolBufferException, and copyBuilder, whose result clone returns.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public abstract class ListenerBase implements ProtoMessage {

   public abstract static class Builder implements MessageBuilder {
      @Override
      public MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
         return mergeFromInput(input, registry);
      }

      @Override
      public Object clone() {
         return copyBuilder();
      }

      public abstract Builder copyBuilder();

      public abstract Builder mergeFromInput(CodedInput input, ExtensionRegistry registry) throws InvalidProtocolBufferException;
   }
}
