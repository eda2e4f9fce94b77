/*
 * Marker interface that adds nothing to protobuf's MessageLiteOrBuilder.
 */
package unnamed;

public interface StateHolderContract extends com.google.protobuf.MessageLiteOrBuilder {
}
