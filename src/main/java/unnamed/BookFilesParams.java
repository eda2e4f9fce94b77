/*
 * Immutable value holding a product id, a format id and a preview flag; it is compared, hashed and
 * printed by all three fields together, so equal instances can act as the same map key.
 */
package unnamed;

public final class BookFilesParams {
  public final long productId;
  public final long formatId;
  public final boolean preview;

  public BookFilesParams(long productId, long formatId, boolean preview) {
    this.productId = productId;
    this.formatId = formatId;
    this.preview = preview;
  }

  public final long getProductId() {
    return productId;
  }

  public final long getFormatId() {
    return formatId;
  }

  public final boolean getPreview() {
    return preview;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BookFilesParams)) {
      return false;
    } else {
      BookFilesParams params = (BookFilesParams) other;
      if (this.productId != params.productId) {
        return false;
      } else if (this.formatId != params.formatId) {
        return false;
      } else {
        return this.preview == params.preview;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Each long is folded to an int by XOR of its high and low halves, and preview hashes as 1231
    // or 1237. For example, productId 1, formatId 2 and preview false give (1*31+2)*31+1237 =
    // 2260.
    long productId = this.productId;
    long formatId = this.formatId;
    return ((int) (productId ^ productId >>> 32) * 31 + (int) (formatId >>> 32 ^ formatId)) * 31
        + (preview ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    return new StringBuilder("BookFilesParams(productId=")
        .append(this.productId).append(", formatId=").append(this.formatId)
        .append(", preview=").append(this.preview).append(")").toString();
  }
}
