/*
 * Value key that pairs a product id with a format id. Equality and hashing use both fields, so any
 * two instances holding the same pair act as the same map key.
 */
package unnamed;

public final class AudioBookProductKey {
  public final long productId;
  public final long formatId;

  public AudioBookProductKey(long productId, long formatId) {
    super();
    this.productId = productId;
    this.formatId = formatId;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof AudioBookProductKey)) {
      return false;
    }

    if (this.productId != ((AudioBookProductKey) object).productId) {
      return false;
    }

    return this.formatId == ((AudioBookProductKey) object).formatId;
  }

  @Override
  public final int hashCode() {
    // Each long is folded to an int by XORing its high 32 bits into its low 32, then combined as
    // 31 * product + format.
    return (int) (this.productId ^ this.productId >>> 0x20) * 0x1F
        + (int) (this.formatId ^ this.formatId >>> 0x20);
  }

  @Override
  public final String toString() {
    return "OpenNewAudioBook(productId="
        + this.productId
        + ", formatId="
        + this.formatId
        + ")";
  }
}
