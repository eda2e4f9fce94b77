/*
 * Immutable pair of enabled and visible flags with value equality and a shared all-false DEFAULT
 * instance. It also holds two string keys built at class load: the digits 0 and 1 written in base
 * 36.
 */
package unnamed;

import java.util.Objects;

public final class BooleanPair {

  public static final BooleanPair DEFAULT = new BooleanPair(false, false);

  public final boolean enabled;

  public final boolean visible;

  public BooleanPair(boolean enabled, boolean visible) {
    this.enabled = enabled;
    this.visible = visible;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BooleanPair)) {
      return false;
    }
    BooleanPair other = (BooleanPair) obj;
    return this.enabled == other.enabled && this.visible == other.visible;
  }

  @Override
  public int hashCode() {
    // Objects.hash boxes both flags, so pairs that are equal under equals always get the same
    // hash.
    return java.util.Objects.hash(enabled, visible);
  }

  public static final String ZERO_KEY;

  static {
    int i = ArrayUtils2.LEVEL;
    // Integer.toString in base 36 gives "0" here and "1" below.
    ZERO_KEY = Integer.toString(0, 36);
  }

  public static final String ONE_KEY;

  static {
    ONE_KEY = Integer.toString(1, 36);
  }
}
