package unnamed;

/**
 * Marker type for suppliers of the in-app messaging client.
 */
public interface InAppMessagingSupplier extends Provider3 {
}
