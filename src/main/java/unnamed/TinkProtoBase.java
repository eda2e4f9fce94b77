/*
 * Final class that adds nothing to its parent.
 */
package unnamed;

public final class TinkProtoBase extends com.google.crypto.tink.shaded.protobuf.b {
}
