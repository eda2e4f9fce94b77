/*
 * Final class whose only constructor passes its argument to the parent.
 */
package unnamed;

public final class TinkProtoWrapper extends com.google.crypto.tink.shaded.protobuf.g {
   public TinkProtoWrapper(com.google.crypto.tink.shaded.protobuf.h source) {
      super(source);
   }
}
